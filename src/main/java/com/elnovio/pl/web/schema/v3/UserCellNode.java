/*
 * Describes "UserCell", a ListView cell with a user drop-down and Select User and Search User menu
 * items. Two attributes, each with a default, give the navigation target of each item.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class UserCellNode extends ValueCellTypeNode implements AbstractCellNode {

  /**
   * Built with XMLNodeMetadataBuilder directly and with no expression subtype, unlike the
   * same-named attributes in UserInputNode, which are Gosu expressions typed as Location.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION =
      XMLNodeMetadataBuilder.attribute("searchLocation", String.class)
          .withDefault("pcf.UserSearchPopup.push()")
          .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
          .build();

  /**
   * Defaults to a push() on UserSelectPopup, which mirrors searchLocation's default on
   * UserSearchPopup.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION =
      XMLNodeMetadataBuilder.attribute("selectLocation", String.class)
          .withDefault("pcf.UserSelectPopup.push()")
          .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
          .build();

  public static String getClassDescription() {
    return "A Cell that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items."
        + "  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  /**
   * Returns the fixed tag name "UserCell".
   */
  @Override
  public String getDefaultElementName() {
    return "UserCell";
  }

}
