/*
 * Empty marker interface extending AbstractTopElementNode, so wizard step definitions are
 * top-level element types.
 */
package com.elnovio.pl.web.schema.v3;

public interface AbstractWizardStepsDefNode extends AbstractTopElementNode
{
}
