/*
 * Defines the concrete InputColumn element, which keeps InputColumnTypeNode's labelWidth
 * attribute, child lists and ordering and adds only a width attribute, kept as a plain String such
 * as 30 or 40%.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A single vertical column in the DetailView.
 *
 */
public class InputColumnNode
    extends InputColumnTypeNode {

  public String getDefaultElementName() {
    return "InputColumn";
  }

  // Attribute Tags
  
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class).withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\").").build();


  
}
