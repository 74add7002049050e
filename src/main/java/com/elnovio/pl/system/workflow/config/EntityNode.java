/*
 * Declares an element naming an entity used by the workflow. Its required name and type attributes
 * are both restricted to name tokens, with plain getters and setters over them.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class EntityNode extends PLXMLNode {
	public static String getClassDescription() {
		// Returns null, so this element has no class description.
		return null;
	}

	@Override
	public String getDefaultElementName() {
		return "Entity";
	}

	private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> NAME = b.attribute("name", String.class)
			.required()
			.asSubType("nmtoken")
			.withDescription("The name used for this entity in the workflow.")
			.build();

	/**
	 * ContextNode reads this attribute's name when it resolves Symbol types.
	 */
	public static final XMLAttributeDeclaration<String> TYPE = b.attribute("type", String.class)
			.required()
			.asSubType("nmtoken")
			.withDescription("The type of this entity.")
			.build();

	public String getName() {
		return getAttributeValue(NAME);
	}
	public String getType() {
		return getAttributeValue(TYPE);
	}

	public void setName(String text) {
		setAttributeValue(NAME, text);
	}
	public void setType(String text) {
		setAttributeValue(TYPE, text);
	}
}
