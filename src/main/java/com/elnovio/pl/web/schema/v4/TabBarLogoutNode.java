/*
 * Defines the TabBarLogout element, which adds only a class description and an element name to
 * what ActionBaseNode declares.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TabBarLogoutNode extends ActionBaseNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return "A special Logout link in the right area of the TabBar";
  }

  @Override
  public String getDefaultElementName() {
    return "TabBarLogout";
  }
}
