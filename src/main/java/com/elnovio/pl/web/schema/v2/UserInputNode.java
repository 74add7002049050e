/*
 * Declares a user-picking input with two attributes, each a Gosu expression that must evaluate to
 * a Location. One is for the search item and one for the select item. Both declare a default
 * expression.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class UserInputNode extends ValueInputTypeNode implements AbstractInputNode {

  /**
   * The default is kept as Gosu source text, not as an evaluated Location.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = PCFXMLNodeMetadataBuilder
      .attribute("searchLocation", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Location.class.getName())
      .withDefault("pcf.UserSearchPopup.push()")
      .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
      .build();

  /**
   * This has the same shape as searchLocation and differs only in name, default popup and
   * description.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = PCFXMLNodeMetadataBuilder
      .attribute("selectLocation", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Location.class.getName())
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
