/*
 * Declares "stacked", a Boolean Gosu expression that an input gains by implementing this interface
 * and that, when true, lays its radio buttons out vertically.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface RadioInputAttributes {
  public final static XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder.attribute("stacked", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, the radio buttons are stacked vertically.")
      .build();

}
