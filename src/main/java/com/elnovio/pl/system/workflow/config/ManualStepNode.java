/*
 * Defines the ManualStep element, a step that may hold any number of Trigger and Timeout children
 * in addition to the common step declarations. getType reports MANUAL, so StepNode accepts every
 * branch type on it except GO.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

@SuppressWarnings({"serial"})
public class ManualStepNode extends StepNode {

  /**
   * Property child element "Trigger" [Zero or More]
   * Type: TriggerNode optional-list
   */
  public final static XMLChildListDeclaration<TriggerNode> TRIGGERS;

  /**
   * Property child element "Timeout" [Zero or More]
   * Type: TimeoutNode optional-list
   */
  public final static XMLChildListDeclaration<TimeoutNode> TIMEOUTS;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // init must run first so that StepNode's shared declarations, such as id and Enter, exist
    // before this class adds its own lists.
    init(b);
    TRIGGERS = childList("Trigger", TriggerNode.class).build();
    TIMEOUTS = childList("Timeout", TimeoutNode.class).build();

  }

  public static String getClassDescription() {
    return "\nA Step that waits for either a manual trigger to be invoked from outside workflow, or for a timeout to elapse.\n";
  }

  public String getDefaultElementName() { return "ManualStep"; }

  public StepType getType() {
    return StepType.MANUAL;
  }
}
