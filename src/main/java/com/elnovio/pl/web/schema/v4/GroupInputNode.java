/*
 * Describes the schema of a GroupInput element, which adds three Gosu-expression attributes to the
 * inherited value-input attributes. Two of them name locations, and one supplies the selectable
 * values. Each has a default expression, so the element works without setting any of them.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class GroupInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as a Location expression; when omitted, the default expression pushes the group search
   * popup.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class)
      .asSubType("expression").withGosuExpressionType(Location.class.getName()).withDefault("pcf.GroupSearchPopup.push()")
      .withDescription("The location of the group search item as a Gosu expression of the form \"[location name].push()\"").build();

  /**
   * Also typed as a Location expression; when omitted, the default expression pushes the
   * organization group tree popup.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = PCFXMLNodeMetadataBuilder.attribute("selectLocation", String.class)
      .asSubType("expression").withGosuExpressionType(Location.class.getName()).withDefault("pcf.OrganizationGroupTreePopup.push()")
      .withDescription("The location of the group select items as a Gosu expression of the form \"[location name].push()\"").build();

  /**
   * Typed only as Object, so the schema itself does not restrict what kind of collection is
   * returned. The default calls a helper that returns the current user's groups.
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE = PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDefault("gw.api.admin.BaseAdminUtil.getGroupsForCurrentUser()")
      .withDescription("A list of possible values as a Gosu").build();

  @Override
  public String getDefaultElementName() {
    return "GroupInput";
  }

  public static String getClassDescription() {
    return "An Input that includes a drop-down list of groups, and a menu containing Select Group and Search Group items.  "
           + "The locations to which those items navigate are specified by the searchLocation and selectionLocation attributes.";
  }
}
