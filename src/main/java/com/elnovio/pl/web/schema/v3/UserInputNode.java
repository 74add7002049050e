/*
 * Describes "UserInput", an input with a user drop-down and Select User and Search User menu
 * items. Its searchLocation and selectLocation attributes are Gosu expressions that must evaluate
 * to a Location, and they default to push() calls on UserSearchPopup and UserSelectPopup.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class UserInputNode extends ValueInputTypeNode implements AbstractInputNode {

  /**
   * The expected type comes from Location.class.getName(), so the expression is checked against
   * the navigation Location class, not against String.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION =
      PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class).asSubType("expression")
          .withGosuExpressionType(Location.class.getName())
          .withDefault("pcf.UserSearchPopup.push()")
          .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
          .build();

  public static final XMLAttributeDeclaration<String> SELECT_LOCATION =
      PCFXMLNodeMetadataBuilder.attribute("selectLocation", String.class).asSubType("expression")
          .withGosuExpressionType(Location.class.getName())
          .withDefault("pcf.UserSelectPopup.push()")
          .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
          .build();

  public static String getClassDescription() {
    return "An Input that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items."
        + "  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  /**
   * Returns the fixed tag name "UserInput".
   */
  @Override
  public String getDefaultElementName() {
    return "UserInput";
  }
}
