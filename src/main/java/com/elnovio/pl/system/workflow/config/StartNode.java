/*
 * Defines the Start element of a workflow: a required firstStep attribute naming the step a new
 * instance enters, plus a required text value of Gosu run at start. As a WorkflowResource it
 * derives its id from its parent. StepNode reads firstStep to decide which step is the start and
 * rewrites it when that step is renamed.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;
import static gw.xml.parser2.XMLNodeMetadataBuilder.value;

@SuppressWarnings({"serial"})
public class StartNode extends PLXMLNode implements WorkflowResource {

  /**
   * Property attribute "firstStep" [Required]
   * The first Step to go to in the application.
   * Type: StringType
   */
  public final static XMLAttributeDeclaration<String> FIRST_STEP;

  /**
   * Property value "value"  required Type: StringType
   */
  public final static XMLNodeValueDeclaration VALUE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    FIRST_STEP = attribute("firstStep", String.class).required().withDescription("\n" +
      "The first Step to go to in the application.\n").build();
    VALUE = value("value", String.class).required().build();

  }

  public static String getClassDescription() {
    return "\nThe first step and any inital Gosu executed when the workflow is started.\n";
  }

  public String getDefaultElementName() { return "Start"; }

  // Null while detached. Otherwise it is the parent's string form plus a fixed suffix, so a parent
  // that renders as wf gives wf.<Start>.
  public String getResourceId() {
    return getParent() == null ? null : getParent() + ".<Start>";
  }

  public String getFirstStep() {
    return getAttributeValue(FIRST_STEP);
  }

  // StepNode.renameStepId calls this so the start keeps pointing at a renamed step.
  public void setFirstStep(String firstStep) {
    setAttributeValue(FIRST_STEP, firstStep);
  }

}
