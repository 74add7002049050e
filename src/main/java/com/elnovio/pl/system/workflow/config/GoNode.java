/*
 * Defines the Go branch, which adds an optional if attribute holding a condition to the common
 * branch attributes and reports its type as GO. The rule that if is required on every Go except
 * the last is only described in the attribute text; this class does not enforce it.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class GoNode extends BranchNode {
	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> IF = b.attribute("if", String.class)
			.withDescription("\nA boolean-valued Gosu expression that controls when this branch is taken. "
					+ "This element is required for all \"Go\" elements in a list except the last one, "
					+ "where it is forbidden.\n")
			.build();

	public static String getClassDescription() {
		return "\nWithin a Step, directs to go to a different step if \"if\" is true.\n";
	}

	@Override
	public String getDefaultElementName() {
		return "Go";
	}

	@Override
	public void setNextStep(String nextStepId) {
		setAttributeValue(NEXT_STEP, nextStepId);
	}

	@Override
	public final BranchType getType() {
		return BranchType.GO;
	}
}
