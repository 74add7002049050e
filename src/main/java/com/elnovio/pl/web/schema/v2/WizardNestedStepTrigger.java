package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

/*
When upgrading a Wizard step with child steps, this trigger will create a StepGroup node wrapping the original step and hoist the children as direct
children of the StepGroup. If the original Step has a 'label' attribute, it gets set onto the new StepGroup. If a 'title' attribute is set, it too will
be used to set the label on the StepGroup, but only if the 'label' attribute is not present.
 */
public class WizardNestedStepTrigger implements PCFUpgradeTrigger {

  /**
   * The group id is the step id plus this suffix, e.g. "Review" becomes "Review_WizardStepGroup".
   */
  public static final String WIZARD_STEP_GROUP_SUFFIX = "_WizardStepGroup";

  @Override
  public void upgrade(PLXMLNode nd) {
    // Only steps that have nested step refs or defs are rewrapped; other nodes pass through
    // unchanged.
    if (nd instanceof WizardStepBaseNode && stepHasChildSteps(nd)) {
      createStepGroup((WizardStepBaseNode) nd);
    }
  }

  private boolean stepHasChildSteps(PLXMLNode nd){
    return !nd.getChildList(WizardStepBaseNode.ABSTRACT_WIZARD_STEPS_REFS).isEmpty() ||
        !nd.getChildList(WizardStepBaseNode.ABSTRACT_WIZARD_STEPS_DEFS).isEmpty();
  }

  private void createStepGroup(WizardStepBaseNode stepNode) {
    PLXMLNode parent = stepNode.getParent();
    WizardStepGroupNode groupNode = new WizardStepGroupNode();
    // If the step has no id, the concatenation gives "null_WizardStepGroup".
    String id = stepNode.getAttributeValue(WizardStepBaseNode.ID);
    groupNode.setAttributeValue(WizardStepGroupNode.ID, id + WIZARD_STEP_GROUP_SUFFIX);
    setGroupLabel(stepNode, groupNode);
    // The index is read before the step is removed, so the group takes the step's exact position
    // among its siblings.
    int stepIndex = parent.getIndexOfChild(stepNode);
    parent.removeChildElement(stepNode);
    parent.addChild(groupNode, stepIndex);
    groupNode.addChild(stepNode);

    // Children are copied first so that the loop does not change the list it is iterating while
    // nodes are moved.
    List<PLXMLNode> children = new ArrayList<>();
    children.addAll(stepNode.getChildren());
    for(PLXMLNode child : children){
      if(child instanceof AbstractWizardStepsRefNode || child instanceof AbstractWizardStepsDefNode) {
        stepNode.removeChildElement(child);
        groupNode.addChild(child);
        // Hoisted children that are themselves steps are upgraded recursively, so deeper nesting
        // turns into nested groups.
        if(child instanceof WizardStepBaseNode) {
          upgrade(child);
        }
      }
    }
  }

  /**
   * The label is used first and the title only when the label is null. If both are null, the group
   * label is set to null.
   */
  private void setGroupLabel(WizardStepBaseNode stepNode, WizardStepGroupNode groupNode){
    String stepLabel = stepNode.getAttributeValue(WizardStepNode.LABEL);
    if(stepLabel == null){
      stepLabel = stepNode.getAttributeValue(WizardStepNode.TITLE);
    }
    groupNode.setAttributeValue(WizardStepGroupNode.LABEL, stepLabel);
  }
}
