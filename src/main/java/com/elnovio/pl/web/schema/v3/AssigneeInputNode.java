package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ContactInput specialized for Contact fields on an Assignable entity. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu
 */
public class AssigneeInputNode extends RangeInputBaseNode implements AbstractInputNode {
  // Creates the metadata builder before the declarations below are built
  static {
    // The static block must run before the attribute declarations below, because they are built
    // through PCFXMLNodeMetadataBuilder.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A required expression giving the assignable object.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE =
      PCFXMLNodeMetadataBuilder.attribute( "assignable", String.class )
          .basic()
          .required()
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .build();
  /**
   * An action to execute when the value of this widget changes.
   */
  public static final XMLAttributeDeclaration<String> ACTION =
      PCFXMLNodeMetadataBuilder.attribute( "action", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .build();


  /**
   * This text differs from the class Javadoc only if one of them is edited alone, so change both
   * together.
   */
  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on an Assignable entity. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu";
  }

  /**
   * This is the element name used to match this node in PCF XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AssigneeInput";
  }
}
