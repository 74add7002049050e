/*
 * Declares one required id attribute for the TabBarUnsavedWork element, limited by a character
 * mask to letters, digits and underscore.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class TabBarUnsavedWorkNode extends AbstractPCFXMLNode
{
  public static final XMLAttributeDeclaration<String> ID;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    // required() means the element must carry an id, unlike the optional id on TabBar.
    ID = attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").required().
        withDescription("id of the widget. Must be unique among the siblings").
        build();
  }

  public static String getClassDescription()
  {
    return "Tab bar link leads to unsaved work";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TabBarUnsavedWork";
  }
}
