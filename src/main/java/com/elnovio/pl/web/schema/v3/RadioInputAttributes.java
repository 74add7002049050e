/*
 * Holds the stacked attribute shared by radio inputs, an optional expression whose Gosu result
 * type is "java.lang.Boolean" and which declares no default.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface RadioInputAttributes {
  public static final XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder
          .attribute("stacked", String.class)
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription("If true, the radio buttons are stacked vertically.")
          .build();
}
