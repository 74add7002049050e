/*
 * Declares an input for choosing a group, which has three Gosu expression attributes. Each
 * attribute has a default, so an element that omits one still gets a value. Two of them are
 * Location expressions for the search and select menu items. The third, valueRange, supplies the
 * list of groups to choose from.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class GroupInputNode extends ValueInputTypeNode implements AbstractInputNode {
  public static String getClassDescription() {
    return "An Input that includes a drop-down list of groups, and a menu containing Select Group and " +
        "Search Group items.  The locations to which those items navigate are specified by the " +
        "searchLocation and selectionLocation attributes.";
  }

  public String getDefaultElementName() {
    return "GroupInput";
  }

  static {
    // The static initializer adds nothing, because the attributes below are the node's only
    // declarations.
    new PCFXMLNodeMetadataBuilder();
    /* no child lists or single-element-children */
  }

  /**
   * Typed as a Location expression. The default pushes GroupSearchPopup, and the description
   * expects the "[location name].push()" form.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION =
    PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class)
           .asSubType("expression")
           .withGosuExpressionType(Location.class.getName())
           .withDefault("pcf.GroupSearchPopup.push()")
           .withDescription("The location of the group search item as a Gosu expression of the form " +
               "\"[location name].push()\"")
           .build();
  
  /**
   * Follows the same pattern as searchLocation, but its default pushes OrganizationGroupTreePopup
   * for the select item.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION =
    PCFXMLNodeMetadataBuilder.attribute("selectLocation", String.class)
           .asSubType("expression")
           .withGosuExpressionType(Location.class.getName())
           .withDefault("pcf.OrganizationGroupTreePopup.push()")
           .withDescription("The location of the group select items as a Gosu expression of the form " +
               "\"[location name].push()\"")
           .build();

  /**
   * Typed only as Object, so this declaration does not check any element type. By default it calls
   * getGroupsForCurrentUser.
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE =
    PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class)
           .asSubType("expression")
           .withGosuExpressionType(Object.class.getName())
           .withDefault("gw.api.admin.BaseAdminUtil.getGroupsForCurrentUser()")
           .withDescription("A list of possible values as a Gosu")
           .build();
  
}
