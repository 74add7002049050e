/*
 * Declares a divider element for use among panels, whose only attribute of its own is a visibility
 * expression. Implementing AbstractPanelNode fits it to the type that PanelColumnNode and
 * PanelIteratorNode use for their AbstractPanel child lists.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A horizontal line for separating panels
 */
public class PanelDividerNode extends WidgetBaseNode implements AbstractPanelNode {	
	
	public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

	@Override
	public String getDefaultElementName() {
		return "PanelDivider";
	}	
	
	@SuppressWarnings({"UnusedDeclaration"})
	public static String getClassDescription() {
		return "A horizontal line for separating panels";
	}
}
