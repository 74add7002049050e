/*
 * Defines the TabBarUnsavedWork element, which has a single required id attribute limited to
 * letters, digits and underscore; TabBarNode accepts one of these as a child.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TabBarUnsavedWorkNode extends AbstractPCFXMLNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  /**
   * Uses the same mask as TabBarNode's id, but here the attribute is required.
   */
  public static final XMLAttributeDeclaration<String> ID = M.attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("id of the widget. Must be unique among the siblings")
      .build();

  public static String getClassDescription() {
    return "Tab bar link leads to unsaved work";
  }

  @Override
  public String getDefaultElementName() {
    return "TabBarUnsavedWork";
  }
}
