/*
 * Memberless subtype of AbstractTopElementNode, so implementers are top-element types too.
 */
package com.elnovio.pl.web.schema.current;

public interface AbstractWizardStepsDefNode extends AbstractTopElementNode {
}
