/*
 * Declares the schema for a PickerLink action element, adding an icon, a style class, a
 * default-button flag and a required onPick expression to what ActionBaseNode declares; the
 * element name is "PickerLink".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PickerLinkNode extends ActionBaseNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> ICON = builder.attribute("icon", String.class)
		.withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file")
		.build();

	/**
	 * Typed as WidgetStyleClass rather than String, so the attribute is read as a WidgetStyleClass
	 * value instead of free text.
	 */
	public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = builder.attribute("styleClass", WidgetStyleClass.class)
		.withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button")
		.build();

	/**
	 * Unlike the Boolean picker flags in the other classes, this has no withDefault, so an absent
	 * attribute leaves it unset.
	 */
	public static final XMLAttributeDeclaration<Boolean> DEFAULT = builder.attribute("default", Boolean.class)
		.withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter")
		.build();

	public static final XMLAttributeDeclaration<String> ON_PICK = builder.attribute("onPick", String.class).required()
		.withDescription("A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.")
		.build();

	public static String getClassDescription() { return "Like \"Link\" but supports value picking from a Popup"; }

	@Override
	public String getDefaultElementName() {
		return "PickerLink";
	}
}
