/*
 * Abstract schema type declaring four picker attributes for picker-style list-view cells on top of
 * ValueCellTypeNode. Being abstract, it is never instantiated itself. Any concrete subclass that
 * does not override getDefaultElementName inherits the element name "PickerCellType".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class PickerCellTypeNode extends ValueCellTypeNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = builder.attribute("freeInputEnabled", Boolean.class).withDefault("true")
		.withDescription("If true, the user may enter a free-text value.")
		.build();

	/**
	 * pickLocation is the only required attribute in this class; its text is a Gosu expression
	 * that pushes the popup supplying the picked value.
	 */
	public static final XMLAttributeDeclaration<String> PICK_LOCATION = builder.attribute("pickLocation", String.class).required()
		.withDescription("The Location to use for user search criteria input, as a Gosu expression of the form \"[popup name].push()\".")
		.build();

	/**
	 * Like freeInputEnabled, this defaults to "true", so both the clear icon and free text are on
	 * unless turned off.
	 */
	public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = builder.attribute("clearEnabled", Boolean.class).withDefault("true")
		.withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.")
		.build();

	public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = builder.attribute("conversionExpression", String.class)
		.withDescription("A Gosu expression used to convert the custom picker search results object into the value type needed by this input widget. The picked value will be exposed as a symbol with the name 'PickedValue'.")
		.build();

	public static String getClassDescription() { return "Base type for all ListView cells that have a picker icon"; }

	@Override
	public String getDefaultElementName() {
		return "PickerCellType";
	}
}
