/*
 * Declares the schema for GroupInput, an input whose value is picked from a list of groups and
 * which offers search and select menu items. The static initializer builds three optional
 * expression attributes, each with a default Gosu expression. Two are typed as Location and name
 * the popups the menu items open; the third, typed as Object, supplies the list of values. The
 * remaining input attributes are inherited from ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class GroupInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION;
  public static final XMLAttributeDeclaration<String> VALUE_RANGE;

  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    // With this default, leaving out searchLocation falls back to pushing the group search popup.
    // A replacement must still evaluate to a Location, written as a location name followed by
    // .push().
    SEARCH_LOCATION = attribute("searchLocation", String.class)
      .asSubType("expression")              
      .withGosuExpressionType(Location.class.getName())
      .withDefault("pcf.GroupSearchPopup.push()")
      .withDescription("The location of the group search item as a Gosu expression of the form \"[location name].push()\"")
      .build();

    SELECT_LOCATION = attribute("selectLocation", String.class)
      .asSubType("expression")              
      .withGosuExpressionType(Location.class.getName())
      .withDefault("pcf.OrganizationGroupTreePopup.push()")
      .withDescription("The location of the group select items as a Gosu expression of the form \"[location name].push()\"")
      .build();
    
    // The default calls a helper that returns the groups for the current user. The declared type
    // is Object, so the declaration does not restrict the expression to a particular collection
    // type.
    VALUE_RANGE = attribute("valueRange", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDefault("gw.api.admin.BaseAdminUtil.getGroupsForCurrentUser()")
      .withDescription("A list of possible values as a Gosu")
      .build();
  }

  public static String getClassDescription()
  {
    return "An Input that includes a drop-down list of groups, and a menu containing Select Group and Search Group items.  " +
    "The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  public String getDefaultElementName()
  {
    return "GroupInput";
  }

}
