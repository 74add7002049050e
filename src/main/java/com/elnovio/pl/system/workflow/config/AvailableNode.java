/*
 * Declares an element with a single required test attribute, a Gosu boolean expression that
 * decides whether the enclosing Trigger can be selected. The class has no accessors, so the value
 * is read through the generic attribute API.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AvailableNode extends PLXMLNode {
	public static String getClassDescription() {
		return "\nAllows you to put conditions on the availability of a given Trigger\n";
	}

	@Override
	public String getDefaultElementName() {
		return "Available";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> TEST = b.attribute("test", String.class)
			.required()
			.withDescription("\nGosu expression which must evaluate to a boolean. If false, the enclosing Trigger cannot be selected.\n")
			.build();
}
