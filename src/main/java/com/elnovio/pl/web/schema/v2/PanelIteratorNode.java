/*
 * Declares the schema of an element that repeats its panel content. It takes a required value
 * expression naming what to iterate over, an optional type override, and a visibility expression
 * that defaults to "true". Its children are variables or iterator sorts, followed by panels or
 * panel definitions, and getOrderedFields appends that order after the inherited one. Because it
 * implements AbstractPanelNode, it fits the AbstractPanel child lists of PanelColumnNode and of
 * another PanelIteratorNode.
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

/** Creates as many copies of its Panel content as there are components in the array referenced by "value".
    Supplies the component value to the created content as "elementName". */
public class PanelIteratorNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, AbstractIteratorNode {
	
	public static final XMLAttributeDeclaration<String>  VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
	/**
	 * Required, and typed only as Object for Gosu, so the declaration accepts any value type; the
	 * element type exposed to the content can instead be set through the type attribute.
	 */
	public static final XMLAttributeDeclaration<String>  VALUE   = new PCFXMLNodeMetadataBuilder().attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
	public static final XMLAttributeDeclaration<String>  TYPE    = new PCFXMLNodeMetadataBuilder().attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
	
	public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder().childList("Variable", VariableNode.class).build();
	public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS =
			new PCFXMLNodeMetadataBuilder().childList("IteratorSort", IteratorSortNode.class).build();
	public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
			new PCFXMLNodeMetadataBuilder().childList("AbstractPanel", AbstractPanelNode.class).build();
	public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
			new PCFXMLNodeMetadataBuilder().childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

	/**
	 * Private, unlike the public FIELD_ORDER in PanelColumnNode and PageNode. It holds two choice
	 * groups in sequence: first Variable or IteratorSort, then AbstractPanel or AbstractPanelDef,
	 * so variables and sorts come before any panel content.
	 */
	private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(new XMLFieldChoiceGroup(VARIABLES, ITERATOR_SORTS), new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS));

	@SuppressWarnings({"UnusedDeclaration"})
	public static String getClassDescription() {
		return "Creates as many copies of its Panel content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\".";
	}

	@Override
	public List<XMLFieldOrderingElement> getOrderedFields() {
		// Inherited fields come first, then the two groups; copying first leaves the list from
		// super unchanged.
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	@Override
	public String getDefaultElementName() {
		return "PanelIterator";
	}
}
