/*
 * Defines the Outcome element, a terminal step that carries only the shared step declarations. Its
 * OUTCOME type makes stepTypeSupportsBranchType reject every branch type, so an outcome has no
 * outgoing branches.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings({"serial"})
public class OutcomeNode extends StepNode {

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    init(b);

  }

  public static String getClassDescription() {
    return "\nIdentifies a workflow outcome, or terminal state.\nWhen a workflow instance enters any Outcome, the workflow is complete, and its Enter element (if any) is executed. A workflow may have multiple outcomes.\n";
  }

  public String getDefaultElementName() { return "Outcome"; }

  public StepType getType() {
    return StepType.OUTCOME;
  }
}
