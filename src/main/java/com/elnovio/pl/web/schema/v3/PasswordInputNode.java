/*
 * Declares a PasswordInput element that takes every attribute and child ordering from
 * TextInputNode, changing only the element name and giving a null class description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

@SuppressWarnings({ "UnusedDeclaration" })
public class PasswordInputNode extends TextInputNode
{
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PasswordInput";
  }

  public static String getClassDescription()
  {
    return null;
  }
}
