/*
 * Declares the UserCell element, a list-view cell offering related users plus Select and Search
 * menu items. Two attributes name where those items navigate, each with a popup default.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A representation of the UserCell element.
 */
public class UserCellNode extends ValueCellTypeNode implements AbstractCellNode
{

  /**
   * Built with the plain XMLNodeMetadataBuilder and without an expression subtype, unlike the
   * UserInputNode counterpart. Here the default call text is held as a plain String.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = new XMLNodeMetadataBuilder().attribute("searchLocation", String.class)
      .withDefault("pcf.UserSearchPopup.push()")
      .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
      .build();

  /**
   * When the attribute is omitted, the default pushes the user-select popup.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = new XMLNodeMetadataBuilder().attribute("selectLocation", String.class)
      .withDefault("pcf.UserSelectPopup.push()")
      .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
      .build();

  public UserCellNode()
  {
  }

  public static String getClassDescription()
  {
    return "A Cell that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "UserCell";
  }

}
