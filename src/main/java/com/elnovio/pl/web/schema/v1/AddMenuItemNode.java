package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A menu item to add new entries for the nearest iterator control after.
 */
public class AddMenuItemNode extends AddActionTypeNode implements AbstractAddMenuItemNode {
  /**
   * The text returned here repeats the class Javadoc, so keep the two in step.
   */
  public static String getClassDescription() {
    return "A menu item to add new entries for the nearest iterator control after.";
  }

    public String getDefaultElementName() {
      return "AddMenuItem";
    }


  static {
    // No attributes are added here; every attribute comes from AddActionTypeNode.
    new XMLNodeMetadataBuilder();
  }
}
