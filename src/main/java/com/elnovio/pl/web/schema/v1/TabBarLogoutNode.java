package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "TabBarLogout". All of its attributes come from ActionBaseNode.
 */
public class TabBarLogoutNode extends ActionBaseNode {

  // A metadata builder is created when the class is initialized
  static {
    // The builder is created when the class is initialized.
    new XMLNodeMetadataBuilder();
  }
  
  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "A special Logout link in the right area of the TabBar";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "TabBarLogout";
  }

}
