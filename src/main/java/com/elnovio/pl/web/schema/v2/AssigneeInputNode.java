package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ContactInput specialized for Contact fields on a Claim. This input has a pre-defined ContactDetails page,
 * AddressBookPicker page, NewContact page, and NewContact menu
 */
public class AssigneeInputNode extends RangeInputBaseNode implements AbstractInputNode {
  /**
   * Required expression typed only as Object, so any value the Gosu expression returns compiles
   * here.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE = new PCFXMLNodeMetadataBuilder().attribute("assignable", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).build();
  /**
   * Optional statement typed void; it is run for its effect and any value is not used.
   */
  public static final XMLAttributeDeclaration<String> ACTION = new PCFXMLNodeMetadataBuilder().attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").build();

  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on a Claim. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu";
  }

  /**
   * Element name used for this node in the PCF XML.
   */
  public String getDefaultElementName() {
    return "AssigneeInput";
  }
}
