/*
 * Declares the schema for the TabBarUnsavedWork element, which TabBar accepts as a single child
 * and which carries one required ID.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TabBarUnsavedWorkNode extends AbstractPCFXMLNode {
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> ID = new PCFXMLNodeMetadataBuilder().attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*").required()
      .withDescription("id of the widget. Must be unique among the siblings").build();

  @Override
  public String getDefaultElementName() {
    return "TabBarUnsavedWork";
  }

  public static String getClassDescription() {
    return "Tab bar link leads to unsaved work";
  }
}
