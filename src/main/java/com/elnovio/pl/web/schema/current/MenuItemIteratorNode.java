/*
 * Declares the MenuItemIterator element, which repeats its menu children once per element of the
 * value expression. The static initializer builds three attributes and two child lists.
 * getOrderedFields appends IteratorSort and then the menu items after the parent's fields. Because
 * this class also implements StandardMenuElementNode, one iterator may appear among another
 * iterator's menu children.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemIteratorNode
extends WidgetBaseOptionalIDNode
implements StandardMenuElementNode, AbstractIteratorNode

{
	// Attributes
	
	public static final XMLAttributeDeclaration<String> VISIBLE;
	public static final XMLAttributeDeclaration<String> VALUE;
	public static final XMLAttributeDeclaration<String> TYPE;
	
	// Child Declarations
	
	public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS;
	public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;
	
	/**
	 * Private, unlike the public FIELD_ORDER of LocationRefIteratorNode, so this order can only be
	 * reached through getOrderedFields.
	 */
	private static final List<XMLFieldOrderingElement> FIELD_ORDER;
	
	static {
		PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder() ;
		VISIBLE = b.attribute("visible",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
			.withDescription("Boolean expression which, if false, completely hides the widget and all its children")
			.build();
		VALUE = b.attribute("value",String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
			.withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
			.build();
		TYPE = b.attribute("type",String.class).asSubType("typeRef")
			.withDescription(
				"Lets you manually specify the type of element exposed as \"elementName\".  This is " +
				"useful if you have special knowledge about the type of element returned by \"value\": " +
				"for example, if the field referred to returns an array of Contacts but you happen " +
				"to know that they are guaranteed to all be Persons")
			.build();
		
		// Child Declarations
		
		ABSTRACT_MENU_ITEMS = b.childList("StandardMenuElement", StandardMenuElementNode.class).atLeastOne().build();
		// The menu list above is typed by the StandardMenuElementNode interface, so any
		// implementing node qualifies, MenuItemDividerNode for example, and atLeastOne() asks for
		// one or more. IteratorSort children have no such bound and come first in FIELD_ORDER.
		ITERATOR_SORTS = b.childList("IteratorSort",IteratorSortNode.class).build();
		
		// Field order
		
		FIELD_ORDER = Arrays.asList(
			(XMLFieldOrderingElement)ITERATOR_SORTS,
			ABSTRACT_MENU_ITEMS
		);
	}
	
	public static String getClassDescription() {
		return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\". " +
				" Supplies the component value to the created content as \"elementName\". " +
				"Used inside a hierarchical menu.";
	}
	
	/**
	 * Returns a new list on each call, ordered as the parent's fields, then IteratorSort, then the
	 * menu items, so callers can change it without touching the shared order.
	 */
	public List<XMLFieldOrderingElement> getOrderedFields() {
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}
	
	public String getDefaultElementName() {
		return "MenuItemIterator";
	}
  
 
}
