/*
 * Declares no attributes of its own; it reuses everything ActionBaseNode declares and supplies
 * only a description and the element name "TabBarLogout".
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TabBarLogoutNode extends ActionBaseNode
{
  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "A special Logout link in the right area of the TabBar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TabBarLogout";
  }
}
