/*
 * Declares the schema for a PickerToolbarButton, a ToolbarButtonTypeNode with one added, required
 * onPick expression; the element name is "PickerToolbarButton".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PickerToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static String getClassDescription() { return "A toolbar button that executes some expression on pick"; }

	/**
	 * Required, unlike the optional onPick on PickerMenuItemNode, so a button without it does not
	 * satisfy the schema.
	 */
	public static final XMLAttributeDeclaration<String> ON_PICK = builder.attribute("onPick", String.class).required()
		.withDescription("A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.")
		.build();

	@Override
	public String getDefaultElementName() {
		return "PickerToolbarButton";
	}
}
