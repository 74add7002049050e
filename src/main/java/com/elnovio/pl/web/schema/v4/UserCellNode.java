/*
 * Declares the UserCell element of this schema version as a value cell with two extra string
 * attributes, searchLocation and selectLocation. Each attribute carries a default popup
 * expression, and the class also provides a description and its default element name.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class UserCellNode
    extends ValueCellTypeNode
    implements AbstractCellNode
 {
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION;

  static {
    new XMLNodeMetadataBuilder();
    // Built with the plain XML builder and no expression subtype or Gosu expression type, unlike
    // the same two attributes on UserInputNode, which use the PCF builder with a Location
    // expression type.
    SEARCH_LOCATION = XMLNodeMetadataBuilder.attribute("searchLocation", String.class)
            .withDefault("pcf.UserSearchPopup.push()")
            .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
            .build();
    SELECT_LOCATION = XMLNodeMetadataBuilder.attribute("selectLocation", String.class)
            .withDefault("pcf.UserSelectPopup.push()")
            .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
            .build();
  }

  public static String getClassDescription() {
    return "A Cell that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  @Override
  public String getDefaultElementName() {
    return "UserCell";
  }
}
