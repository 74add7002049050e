/*
 * Declares the schema of a column that holds panels. It has four optional attributes: a width, and
 * Boolean expressions for editability, visibility and availability. It also has child lists of
 * panels and of panel definitions. getOrderedFields appends a single choice group of those two
 * lists after the order inherited from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.
 */
public class PanelColumnNode extends WidgetBaseOptionalIDNode {
	
	/**
	 * Plain text, not an expression, and no character mask is declared, so both "30" and "40%" are
	 * taken as written.
	 */
	public static final XMLAttributeDeclaration<String> WIDTH     = new PCFXMLNodeMetadataBuilder().attribute("width", String.class).withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\"). Usually it looks better not to use this attribute and let the browser choose the width itself").build();
	public static final XMLAttributeDeclaration<String> EDITABLE  = new PCFXMLNodeMetadataBuilder().attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
	public static final XMLAttributeDeclaration<String> VISIBLE   = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
	/**
	 * None of these three expression attributes declares a default, unlike visible on
	 * PanelIteratorNode.
	 */
	public static final XMLAttributeDeclaration<String> AVAILABLE = new PCFXMLNodeMetadataBuilder().attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

	public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = new PCFXMLNodeMetadataBuilder().childList("AbstractPanel", AbstractPanelNode.class).build();
	public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
			new PCFXMLNodeMetadataBuilder().childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

	/**
	 * One choice group is the whole of this element's own order, and it goes after any inherited
	 * fields.
	 */
	public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS));

	@Override
	public List<XMLFieldOrderingElement> getOrderedFields() {
		// Copies before appending so the inherited list is left unchanged; the column's panel
		// choice always comes last.
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	@SuppressWarnings("unused")
	public static String getClassDescription() {
		return "A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.";
	}

	@Override
	public String getDefaultElementName() {
		return "PanelColumn";
	}
}
