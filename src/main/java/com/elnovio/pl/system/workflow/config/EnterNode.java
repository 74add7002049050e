/*
 * Declares an element whose required text value holds Gosu that runs on entry to a step. It has no
 * attributes or accessors of its own.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class EnterNode extends PLXMLNode {
	public static String getClassDescription() {
		return "\nGosu executed on entry to a Step.\n";
	}

	@Override
	public String getDefaultElementName() {
		return "Enter";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLNodeValueDeclaration VALUE = b.value("value", String.class).required().build();
}
