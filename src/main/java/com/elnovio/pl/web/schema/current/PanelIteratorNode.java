/*
 * Declares the schema for the PanelIterator element. It defines three expression-valued String
 * attributes (visible, value and type), an Integer pageSize, and child lists for variables,
 * iterator sorts, panels and panel definitions. All of these are static constants, built once when
 * the class is initialized through the builder's attribute and childList helpers. getOrderedFields
 * returns the four child lists as two choice groups, appended after whatever ordering the
 * superclass supplies.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class PanelIteratorNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, AbstractIteratorNode {

	static {
		// Static initializers run in textual order, so the builder's constructor runs before any
		// of the field declarations below are built. The constructed instance is not kept.
		new PCFXMLNodeMetadataBuilder();
	}

	// ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
	public static final XMLAttributeDeclaration<String> VISIBLE =
		attribute("visible", String.class).asSubType(
			"expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription(
			"Boolean expression which, if false, completely hides the widget and all its children").build();

	/**
	 * The only attribute in this class marked required. VISIBLE instead carries a default of
	 * "true", and TYPE and PAGE_SIZE declare neither.
	 */
	public static final XMLAttributeDeclaration<String> VALUE =
		attribute("value", String.class).basic().asSubType(
			"expression").withGosuExpressionType(Object.class.getName()).required().withDescription(
			"A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
			.build();
	public static final XMLAttributeDeclaration<String> TYPE =
		attribute("type", String.class).asSubType(
			"typeRef").withDescription(
			"Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
			.build();

	public static final XMLChildListDeclaration<VariableNode> VARIABLES = childList("Variable", VariableNode.class).build();
	public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = childList("IteratorSort", IteratorSortNode.class).build();
	/**
	 * Declared as an Integer attribute, not as an expression-subtyped String like the attributes
	 * above. No default is set for it.
	 */
	public static final XMLAttributeDeclaration<Integer> PAGE_SIZE =
    attribute("pageSize", Integer.class).withDescription(
            "The number of elements in a single page, or 0 to disable paging.").build();
	public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = childList("AbstractPanel", AbstractPanelNode.class).build();
	public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

	// ------------------------ CUSTOM NODE METHODS ----------------------------
	

	private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
				new XMLFieldChoiceGroup(VARIABLES, ITERATOR_SORTS),
				new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS)
			);

	public static String getClassDescription() {
		return "Creates as many copies of its Panel content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\".";
	}

	/**
	 * Copies the superclass's ordering into a new ArrayList and appends FIELD_ORDER. Inherited
	 * fields therefore come first, then the Variable/IteratorSort group, then the
	 * AbstractPanel/AbstractPanelDef group. Appending to a fresh list leaves the inherited list
	 * and the fixed-size Arrays.asList constant unchanged.
	 */
	@Override
	public List<XMLFieldOrderingElement> getOrderedFields() {
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	@Override
	public String getDefaultElementName() {
		return "PanelIterator";
	}
}
