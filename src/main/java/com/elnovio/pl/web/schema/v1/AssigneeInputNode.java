package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ContactInput specialized for Contact fields on a Claim. This input has a pre-defined ContactDetails page,
 *  AddressBookPicker page, NewContact page, and NewContact menu
 */
@SuppressWarnings("UnusedDeclaration")
public class AssigneeInputNode extends RangeInputBaseNode implements AbstractInputNode {

  /**
   * Here "assignable" is both required and an expression, whereas in AssigneeCell it is required
   * but has no subtype.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE;

  public static final XMLAttributeDeclaration<String> ACTION;

  /**
   * The description text speaks of a ContactInput, not an Assignee; this value is returned as it
   * stands.
   */
  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on a Claim. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu";
  }

  @Override
  public String getDefaultElementName() {
    return "AssigneeInput";
  }

  static {
    new XMLNodeMetadataBuilder();
    ASSIGNABLE = XMLNodeMetadataBuilder.attribute( "assignable", String.class ).required().asSubType("expression").build();
    ACTION = XMLNodeMetadataBuilder.attribute( "action", String.class ).asSubType("expression").build();
  }
}
