/*
 * Declares a single add-menu-item element that inherits all attribute handling from
 * AddActionTypeNode and supplies only its element name and description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class AddMenuItemNode extends AddActionTypeNode implements AbstractAddMenuItemNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A menu item to add new entries for the nearest iterator control after.";
  }

  @Override
  public String getDefaultElementName() {
    return "AddMenuItem";
  }
}
