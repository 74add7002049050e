/*
 * Declares the LocationRefIterator element, which LocationGroupNode accepts as a child and which
 * repeats its LocationRef children once per element of the value expression. A static initializer
 * builds the attribute and child declarations. getOrderedFields appends the single LocationRef
 * list after whatever the parent class orders. Unlike LocationGroupNode, this class does not add
 * itself to ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationRefIteratorNode
extends WidgetBaseOptionalIDNode 
implements AbstractIteratorNode

{
	// Attribute declarations
	
	public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY;
	public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE;
	public static final XMLAttributeDeclaration<String> VISIBLE;
	public static final XMLAttributeDeclaration<String> VALUE;
	public static final XMLAttributeDeclaration<String> TYPE;
	
	// Child declarations
	
	public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS;
	
	/**
	 * Field order for the <code>LocationRefIterator</code> element.
	 */
	public static final List<XMLFieldOrderingElement> FIELD_ORDER;
	
	static {
		PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder() ;
		// hideIfReadOnly and hideIfEditable are built with prohibited() and no description,
		// marking them as not allowed on this element.
		HIDE_IF_READ_ONLY = b.attribute("hideIfReadOnly",Boolean.class).prohibited().build();
		HIDE_IF_EDITABLE = b.attribute("hideIfEditable",Boolean.class).prohibited().build();
		VISIBLE = b.attribute("visible",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
			.withDescription("Boolean expression which, if false, completely hides the widget and all its children")
			.build();
		// value is the only attribute marked required(). Its expression type is java.lang.Object
		// because, per the description, the result may be an array or a query result.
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
		
		LOCATION_REFS = b.childList("LocationRef", LocationRefNode.class).atLeastOne().build();
		
		// Field order
		
		FIELD_ORDER = Arrays.asList(
			(XMLFieldOrderingElement)LOCATION_REFS
		);
	}
	
	/**
	 * The LocationRef list is declared with atLeastOne(), so an iterator without LocationRef
	 * children does not satisfy the declaration. The ordering copies the parent's list before
	 * appending, leaving the shared FIELD_ORDER untouched.
	 */
	public List<XMLFieldOrderingElement> getOrderedFields() {
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}
	
	public static String getClassDescription() {
		return "Creates as many copies of its content as there are components in the array referenced by \"value\". " +
				" Supplies the component value to the created content as \"elementName\". " +
				"Used inside a LocationGroup.";
	}
	
	public String getDefaultElementName() {
		return "LocationRefIterator";
	}
	
 
}
