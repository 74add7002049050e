/*
 * Declares the UserInput element, an input with a related-user dropdown and Select and Search menu
 * items. Both navigation targets are Gosu expressions typed as Location. When the attributes are
 * absent, defaults push the search or select popup.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A representation of the UserInput element.
 */
public class UserInputNode extends ValueInputTypeNode implements AbstractInputNode
{

  /**
   * The expression must evaluate to a Location, so the default "pcf.UserSearchPopup.push()" has to
   * type-check as one.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = new PCFXMLNodeMetadataBuilder().attribute("searchLocation", String.class)
      .asSubType("expression").withGosuExpressionType(Location.class.getName())
      .withDefault("pcf.UserSearchPopup.push()")
      .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
      .build();

  /**
   * Same typing and default scheme as SEARCH_LOCATION, but aimed at the select popup.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = new PCFXMLNodeMetadataBuilder().attribute("selectLocation", String.class)
      .asSubType("expression").withGosuExpressionType(Location.class.getName())
      .withDefault("pcf.UserSelectPopup.push()")
      .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
      .build();

  public UserInputNode()
  {
  }

  public static String getClassDescription()
  {
    return "An Input that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  @Override
  public String getDefaultElementName()
  {
    // The tag name is the only thing separating this element from UserCell, which declares the
    // same two attribute names.
    return "UserInput";
  }

}
