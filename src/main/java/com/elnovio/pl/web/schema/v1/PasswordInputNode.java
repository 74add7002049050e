/*
 * Declares the "PasswordInput" element, which reuses TextInputNode's declarations, adds none of
 * its own and returns a null class description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PasswordInputNode  extends TextInputNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "PasswordInput";
  }
}
