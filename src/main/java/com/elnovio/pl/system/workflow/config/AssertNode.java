/*
 * Models an assertion element with a required Gosu condition attribute, an optional message
 * attribute and an optional text value. Getters and setters for the condition and message go
 * straight to the attribute declarations built on this class's metadata builder.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class AssertNode extends PLXMLNode {
	public static String getClassDescription() {
		return "\nAt the beginning of a step, verifies that \"condition\" is true and fails with an error if it is not.\n";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> CONDITION = b.attribute("condition", String.class)
			.required()
			.withDescription("The Gosu condition that must be true.  Should evaluate to a Boolean.")
			.build();

	/**
	 * Only the literal string is stored here; nothing in this class evaluates either it or the
	 * condition.
	 */
	public static final XMLAttributeDeclaration<String> MESSAGE = b.attribute("message", String.class)
			.withDescription("String literal error message that is logged if the assertion failes (i.e. condition != true)")
			.build();

	/**
	 * The element's text value is optional; the condition attribute holds the check.
	 */
	public static final XMLNodeValueDeclaration VALUE = b.value("value", String.class)
			.build();

	@Override
	public String getDefaultElementName() {
		return "Assert";
	}

	/**
	 * Returns the condition as unevaluated text; compiling and checking it happens elsewhere.
	 */
	public String getCondition() {
		return getAttributeValue(CONDITION);
	}

	public String getMessage() {
		return getAttributeValue(MESSAGE);
	}

	public void setCondition(String text) {
		setAttributeValue(CONDITION, text);
	}

	public void setMessage(String text) {
		setAttributeValue(MESSAGE, text);
	}
}
