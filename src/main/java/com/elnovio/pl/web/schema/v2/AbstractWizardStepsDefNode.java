/*
 * Empty marker that makes its implementers top-level elements through AbstractTopElementNode.
 */
package com.elnovio.pl.web.schema.v2;

public interface AbstractWizardStepsDefNode
  extends AbstractTopElementNode
{
}
