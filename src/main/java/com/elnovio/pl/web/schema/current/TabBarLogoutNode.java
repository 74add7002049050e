/*
 * Schema node for the TabBar's logout link. It inherits every attribute from ActionBaseNode and
 * only supplies a description and an element name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public  class TabBarLogoutNode extends ActionBaseNode{

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A special Logout link in the right area of the TabBar";
  }

  public String getDefaultElementName() {
    return "TabBarLogout";
  }

}
