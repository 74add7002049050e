/*
 * Declares an element whose required text value holds Gosu that runs when the workflow completes.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.pl.system.workflow.resource.WorkflowResource;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class FinishNode extends PLXMLNode implements WorkflowResource {
	public static String getClassDescription() {
		return "\nGosu executed when the workflow completes (i.e., reaches and goes through one of its Outcome states).\n";
	}

	@Override
	public String getDefaultElementName() {
		return "Finish";
	}

	@Override
	public String getResourceId() {
		// Returns null when detached. Otherwise it appends ".<Finish>" to the parent's string
		// form, not to its resource id.
		return getParent() == null ? null : getParent() + ".<Finish>";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLNodeValueDeclaration VALUE = b.value("value", String.class).required().build();
}
