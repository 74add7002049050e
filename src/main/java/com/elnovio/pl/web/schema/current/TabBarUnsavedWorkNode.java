/*
 * Schema node for the TabBar link that leads to unsaved work. Its only attribute of its own is a
 * required id, masked to letters, digits and underscores.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public  class TabBarUnsavedWorkNode extends AbstractPCFXMLNode{

  static {
    // Runs before ID is built, because static initializers execute in source order.
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * id of the widget. Must be unique among the siblings
        */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").required().withDescription("id of the widget. Must be unique among the siblings").build();

  public static String getClassDescription() {
    return "Tab bar link leads to unsaved work";
  }

  public String getDefaultElementName() {
    return "TabBarUnsavedWork";
  }

}
