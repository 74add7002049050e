/*
 * Declares the UserInput element, a value input that adds two optional attributes, each holding a
 * Gosu navigation expression with a popup default.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class UserInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Both location attributes carry a default expression string, so an element that omits them
   * still has a location. Unlike the filter attributes elsewhere, neither is marked with the
   * expression subtype.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = XMLNodeMetadataBuilder.attribute("searchLocation", String.class)
    .withDefault("pcf.UserSearchPopup.push()")
    .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
    .build();
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = XMLNodeMetadataBuilder.attribute("selectLocation", String.class)
    .withDefault("pcf.UserSelectPopup.push()")
    .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
    .build();

  public static String getClassDescription() {
    return "An Input that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  @Override
  public String getDefaultElementName() {
    return "UserInput";
  }
}
