/*
 * Defines a step element that branches immediately. On top of whatever init declares, it holds
 * only a list of one or more Go children.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AutoStepNode extends StepNode {
	public static String getClassDescription() {
		return "\nA workflow Step that will immediately branch to another step.\n"
				+ "The \"Go\" elements in the AutoStep are evaluated one at a time; the first whose \"if\" evaluates to true is taken."
				+ "  Note that the last \"Go\" element must not have an \"if\" attribute.\n";
	}

	@Override
	public String getDefaultElementName() {
		return "AutoStep";
	}

	@Override
	public StepType getType() {
		return StepType.AUTO;
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	static {
		// Static initializers run in textual order, so init's declarations are added to the
		// builder before GOS.
		init(b);
	}

	public static final XMLChildListDeclaration<GoNode> GOS = b.childList("Go", GoNode.class)
			.atLeastOne()
			.build();
}
