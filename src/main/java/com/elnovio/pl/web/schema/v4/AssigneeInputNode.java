/*
 * Declares schema metadata for AssigneeInput, adding two attributes to those of
 * RangeInputBaseNode. Both are built during class initialization, after the static block has run
 * the builder constructor, and the class also supplies a description and a default tag name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public class AssigneeInputNode extends RangeInputBaseNode implements AbstractInputNode   { //## extends "RangeInputBaseNode"

  // the builder instance is not kept; only its constructor runs
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Same settings as AssigneeCellNode's assignable attribute, except that required() is called
   * here before asSubType rather than after.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE = PCFXMLNodeMetadataBuilder.attribute("assignable", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).build();
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").build();

  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on an Assignable entity. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu";
  }



  @Override
  public String getDefaultElementName() {
    return "AssigneeInput";
  }
  
}
