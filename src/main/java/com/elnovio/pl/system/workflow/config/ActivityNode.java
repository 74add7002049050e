/*
 * Concrete activity element named "Activity" that reuses all name, pattern and Init accessors from
 * its base.
 */
package com.elnovio.pl.system.workflow.config;

public class ActivityNode extends ActivityBaseNode {
    public static String getClassDescription() {
        return "\nGenerates a new blocking activity.\n";
    }

    @Override
    public String getDefaultElementName() {
        return "Activity";
    }
}
