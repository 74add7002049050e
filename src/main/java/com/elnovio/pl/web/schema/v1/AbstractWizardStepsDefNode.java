/*
 * Empty interface that narrows AbstractTopElementNode, so implementers are also top elements.
 */
package com.elnovio.pl.web.schema.v1;

public interface AbstractWizardStepsDefNode
    extends AbstractTopElementNode
{

}
