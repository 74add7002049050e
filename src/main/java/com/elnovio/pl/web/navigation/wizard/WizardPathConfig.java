/*
 * A SectionWidgetConfig subclass with no members of its own, so it behaves exactly like its
 * parent.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidgetConfig;

public class WizardPathConfig extends SectionWidgetConfig {

}
