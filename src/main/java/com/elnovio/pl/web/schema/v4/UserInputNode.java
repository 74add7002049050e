/*
 * Declares the UserInput element of this schema version as a value input with searchLocation and
 * selectLocation attributes. Both default to popup push expressions and are typed as Gosu
 * expressions of Location, and the class also supplies a description and the default element name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class UserInputNode
    extends ValueInputTypeNode
    implements AbstractInputNode
 {
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION;

  static {
    new PCFXMLNodeMetadataBuilder();
    // Declared with the "expression" subtype and Location's class name as the Gosu expression
    // type, where UserCellNode declares the same attribute names as plain strings.
    SEARCH_LOCATION = PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Location.class.getName())
            .withDefault("pcf.UserSearchPopup.push()")
            .withDescription("The location of the user search item as a Gosu expression of the form \"[location name].go()\"")
            .build();
    SELECT_LOCATION = PCFXMLNodeMetadataBuilder.attribute("selectLocation", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Location.class.getName())
            .withDefault("pcf.UserSelectPopup.push()")
            .withDescription("The location of the user select items as a Gosu expression of the form \"[location name].go()\"")
            .build();
  }

  public static String getClassDescription() {
    return "An Input that includes a drop-down list of users related to the current user, and a menu containing Select User and Search User items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  @Override
  public String getDefaultElementName() {
    return "UserInput";
  }
}
