/*
 * Defines a step element that holds one or more Activity children, optional Trigger and Timeout
 * lists, and one or more Go branches. Its child lists are declared on this class's builder after
 * init has run on it. addActivity keeps newly added activities grouped together with the existing
 * ones.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ActivityStepNode extends StepNode {
	public static String getClassDescription() {
		return "\nA workflow Step that will branch to another step only after one or more Activities are completed.\n"
				+ "  Once all Activities are complete, the \"Go\" elements in the ActivityStep are evaluated one at a time; the first whose \"if\" evaluates to true is taken."
				+ "  Note that the last \"Go\" element must not have an \"if\" attribute.\n";
	}

	@Override
	public String getDefaultElementName() {
		return "ActivityStep";
	}

	@Override
	public StepType getType() {
		return StepType.ACTIVITY;
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	static {
		// Static initializers run in textual order, so init runs on the builder before any child
		// list below is declared.
		init(b);
	}

	public static final XMLChildListDeclaration<ActivityNode> ACTIVITYS = b.childList("Activity", ActivityNode.class)
			.atLeastOne()
			.build();

	public static final XMLChildListDeclaration<TriggerNode> TRIGGERS = b.childList("Trigger", TriggerNode.class)
			.build();
	public static final XMLChildListDeclaration<TimeoutNode> TIMEOUTS = b.childList("Timeout", TimeoutNode.class)
			.build();
	public static final XMLChildListDeclaration<GoNode> GOS = b.childList("Go", GoNode.class)
			.atLeastOne()
			.build();

	/**
	 * Only an ActivityNode added to a non-empty activity list is placed by index, directly after
	 * the last existing activity. An empty list, or any other activity subtype, falls back to the
	 * base behavior.
	 */
	@Override
	public void addActivity(ActivityBaseNode wfActivity) {
		// add the activities right after the last activity to preserve the order
		// if activity is added after timeout or trigger its order amongst other activities gets messed up
		if (wfActivity instanceof ActivityNode && !getChildList(ACTIVITYS).isEmpty())
			addChild(wfActivity, getIndexOfLastNodeInList(getChildList(ACTIVITYS)) + 1);
		else
			super.addActivity(wfActivity);
	}
}
