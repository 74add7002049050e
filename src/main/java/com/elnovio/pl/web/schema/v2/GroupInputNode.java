/*
 * Extends ValueInputTypeNode's metadata for the GroupInput element with two attributes: the
 * Location expressions pushed by the search and select menu items. Each is a Gosu expression whose
 * expected type is Location and which has a default, so a GroupInput may omit both.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class GroupInputNode extends ValueInputTypeNode implements AbstractInputNode {
  public static String getClassDescription() {
    return "An Input that includes a drop-down list of groups, and a menu containing Select Group and Search Group items.  The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }


  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION;


  static {
    PCFXMLNodeMetadataBuilder<GroupInputNode> builder = new PCFXMLNodeMetadataBuilder<GroupInputNode>();
    // Location.class.getName() gives the fully qualified name of Location as the type the
    // expression must produce. The default pushes pcf.GroupSearchPopup.
    SEARCH_LOCATION = builder.attribute("searchLocation", String.class).asSubType("expression")
        .withGosuExpressionType(Location.class.getName())
        .withDefault("pcf.GroupSearchPopup.push()")
        .withDescription("The location of the group search item as a Gosu expression of the form \"[location name].push()\"")
        .build();

    // Built the same way as searchLocation, but the default pushes pcf.OrganizationGroupTreePopup.
    SELECT_LOCATION = builder.attribute("selectLocation", String.class).asSubType("expression")
        .withGosuExpressionType(Location.class.getName())
        .withDefault("pcf.OrganizationGroupTreePopup.push()")
        .withDescription("The location of the group select items as a Gosu expression of the form \"[location name].push()\"")
        .build();


  }

  /**
   * Used as the XML tag for this input.
   */
  public String getDefaultElementName() {
    return "GroupInput";
  }
}
