/*
 * Declares the schema for a PickerMenuItem: two optional expression-subtyped attributes, onPick
 * and value, on top of HierarchicalActionTypeNode, with element name "PickerMenuItem" and no class
 * description text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PickerMenuItemNode extends HierarchicalActionTypeNode implements AbstractMenuItemNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static String getClassDescription() {
		return null;
	}

	/**
	 * Neither attribute is required. PickerMenuItemValueTrigger folds value into onPick during
	 * upgrade, so an upgraded node keeps only onPick.
	 */
	public static final XMLAttributeDeclaration<String> ON_PICK = builder.attribute("onPick", String.class).asSubType("expression")
		.withDescription("The expression to execute on pick.  Either this or the value expression must be specified.")
		.build();

	public static final XMLAttributeDeclaration<String> VALUE = builder.attribute("value", String.class).asSubType("expression")
		.withDescription("The value expression to write to on pick.  If this expression is not a valid L-value, then this " +
		"widget will not be visible.  Either this or the onPick expression must be specified.")
		.build();

	@Override
	public String getDefaultElementName() {
		return "PickerMenuItem";
	}
}
