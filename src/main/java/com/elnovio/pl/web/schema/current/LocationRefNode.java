/*
 * Declares the LocationRef element, a leaf that points at one location and is listed as a child
 * type by both LocationGroupNode and LocationRefIteratorNode. Its static initializer builds four
 * attribute declarations and no child lists, so no field order is added. getLocationAttribute
 * reads back the location attribute.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LocationRefNode
extends AbstractPCFXMLNode
{
	// Attribute declarations
	
	public static final XMLAttributeDeclaration<String> LOCATION;
	public static final XMLAttributeDeclaration<String> LABEL;
	public static final XMLAttributeDeclaration<String> SHORTCUT;
	public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED;
	
	static {
		PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder() ;
		// location is the only attribute marked required(). Its locationRef subtype matches the
		// subtype LocationGroupNode uses for its content references.
		LOCATION = b.attribute("location",String.class).basic().asSubType("locationRef").required()
			.withDescription("A Gosu expression pointing to the location this element refers to, of the form \"[location name]([args])\"")
			.build();
		LABEL = b.attribute("label",String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
			.withDescription(
				"An optional Gosu expression the result of which is used as the label for the link " +
				"to this location. Normally <b>NOT</b> specified, therefore allow a default label " +
				"to be generated from the title of the target location.")
			.build();
		SHORTCUT = b.attribute("shortcut",String.class)
			.withDescription(
				"Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
				"If specifed, this will be used for default MenuLink generated for this LocationRef.")
			.build();
		// hideIfDisabled is stored as a String but declared as a Gosu expression of type
		// java.lang.Boolean. Like label it is evaluated, whereas shortcut is a plain string with
		// no subtype.
		HIDE_IF_DISABLED = b.attribute("hideIfDisabled",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
			.withDescription("An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled. Default to true.")
			.build();
	}
	
	public static String getClassDescription() {
		return "A reference to a location";
	}
	
	public String getDefaultElementName() {
		return "LocationRef";
	}
	
	public String getLocationAttribute() {
		return getAttributeValue(LOCATION);
	}
  
 
}
