/*
 * Declares the schema for a PickerInput form input: the attributes of ValueInputTypeNode plus the
 * same four picker attributes declared in PickerCellNode and PickerCellTypeNode, held here as its
 * own copies. AbstractInputNode marks it as an input element, and the element name is
 * "PickerInput".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PickerInputNode extends ValueInputTypeNode implements AbstractInputNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = builder.attribute("freeInputEnabled", Boolean.class).withDefault("true")
		.withDescription("If true, the user may enter a free-text value.")
		.build();

	/**
	 * Required, so a PickerInput without pickLocation does not satisfy this schema; the expression
	 * names the popup and pushes it.
	 */
	public static final XMLAttributeDeclaration<String> PICK_LOCATION = builder.attribute("pickLocation", String.class).required()
		.withDescription("The Location to use for user search criteria input, as a Gosu expression of the form \"[popup name].push()\".")
		.build();

	/**
	 * Defaults to "true", so the clear icon appears unless the attribute is set to false.
	 */
	public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = builder.attribute("clearEnabled", Boolean.class).withDefault("true")
		.withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.")
		.build();

	public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = builder.attribute("conversionExpression", String.class)
		.withDescription("A Gosu expression used to convert the custom picker search results object into the value type needed by this input widget. The picked value will be exposed as a symbol with the name 'PickedValue'.")
		.build();

	public static String getClassDescription() { return "An input with a picker icon"; }

	@Override
	public String getDefaultElementName() {
		return "PickerInput";
	}

}
