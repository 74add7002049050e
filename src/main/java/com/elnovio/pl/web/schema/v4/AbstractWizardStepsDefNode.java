/*
 * Empty subtype of AbstractTopElementNode, so its implementers are also top-element nodes.
 */
package com.elnovio.pl.web.schema.v4;

public interface AbstractWizardStepsDefNode extends AbstractTopElementNode
{
}
