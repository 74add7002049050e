/*
 * Declares GroupInput, an input built on ValueInputTypeNode. It adds two location attributes, and
 * each defaults to a Gosu expression that pushes a popup.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class GroupInputNode
       extends ValueInputTypeNode
       implements AbstractInputNode {

  static {
    // Runs before the two attribute constants are created. The builder instance is not kept.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = XMLNodeMetadataBuilder.attribute( "searchLocation", String.class )
          .withDefault( "pcf.GroupSearchPopup.push()" )
          .withDescription(  "The location of the group search item as a Gosu expression of the form \"[location name].go()\""  )
          .build();

  /**
   * Like searchLocation, the default is stored as unevaluated expression text, so setting the
   * attribute replaces the whole call.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LOCATION = XMLNodeMetadataBuilder.attribute( "selectLocation", String.class )
          .withDefault( "pcf.OrganizationGroupTreePopup.push()" )
          .withDescription( "The location of the group select items as a Gosu expression of the form \"[location name].go()\"" )
          .build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    // Static, so the description can be read without creating a node.
    return "An Input that includes a drop-down list of groups, and a menu containing "
        + "Select Group and Search Group items.  The locations to which those items "
        + "navigate are specified by the searchLocation and selectionLocation attributes.";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "GroupInput";
  }
}
