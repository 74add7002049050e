/*
 * Adds the stacked layout attribute to any radio input that implements this interface, as
 * RangeRadioInputNode does.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface RadioInputAttributes {
  /**
   * An optional Gosu expression of Boolean type, not a literal flag.
   */
  public static XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder
      .attribute("stacked", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, the radio buttons are stacked vertically.")
      .build();
}
