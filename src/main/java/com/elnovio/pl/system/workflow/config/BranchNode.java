/*
 * Base for branch elements inside a step, sharing id, required nextStep, desc and layoutid
 * attributes. The id falls back to nextStep. The resource id joins the parent step's resource id
 * with that id. The layout id is created on first read and is used to look up the branch's arrow
 * in the workflow's layout node.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class BranchNode extends PLXMLNode implements WorkflowResource {
	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> ID = b.attribute("id", String.class)
		.withDescription("\nThe id by which the branch is referred to.\n"
				+ "Defaults to the value of \"nextStep\" if not stated.\n")
		.build();
	public static final XMLAttributeDeclaration<String> NEXT_STEP = b.attribute("nextStep", String.class)
		.required()
		.withDescription("\nID of the step to go to if the timeout is invoked/\n")
		.build();

	public static final XMLAttributeDeclaration<String> DESC = b.attribute("desc", String.class)
		.withDescription("Optional internal description with no actual effect on behavior")
		.build();

	public static final XMLAttributeDeclaration<String> LAYOUTID = b.attribute("layoutid", String.class)
		.withDescription("Optional layoutid used to associate a ui component with this branch")
		.build();

	public static enum BranchType {
		GO,
		TRIGGER,
		TIMEOUT
	}

	public void setNextStep(String nextStepId) {
		setAttributeValue(NEXT_STEP, nextStepId);
	}

	@Override
	public String getResourceId() {
		// Yields null when the branch has no parent step. Otherwise a step resource id S and a
		// branch id "Done" give "S.Done".
		StepNode fromStep = getFromStep();
		return fromStep == null ? null : fromStep.getResourceId() + "." + getId();
	}

	public StepNode getFromStep() {
		// Casts the parent, so a branch under a non-step parent throws ClassCastException.
		return (StepNode)getParent();
	}

	public String getLayoutId() {
		String layoutId = getAttributeValue(LAYOUTID);
		// Generates the id from hashCode and writes it back, so later reads return the stored
		// value.
		if (layoutId == null) {
			layoutId = Integer.toString(hashCode());
			setAttributeValue(LAYOUTID, layoutId);
		}

		return layoutId;
	}

	public String getId() {
		String id = getAttributeValue(ID);
		if (id == null)
			id = getNextStep();
		return id;
	}

	public void setId(String id) {
		setAttributeValue(ID, id);
	}

	public ArrowUINode getArrowUI() {
		// Assumes the branch sits two levels below a WorkflowNode; a branch without a parent
		// throws NullPointerException here.
		PLXMLNode parent = getParent();
		WorkflowNode workflow = (WorkflowNode) parent.getParent();
		return workflow.getLayoutNode().getArrow(getLayoutId());
	}

	public String getNextStep() {
		return getAttributeValue(NEXT_STEP);
	}

	public abstract BranchType getType();
}
