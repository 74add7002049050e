/*
 * Supplies a single void statement attribute, onResume, as a constant for locations that implement
 * this interface.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAutoSaveAttributes {
  public static final XMLAttributeDeclaration<String> ON_RESUME = PCFXMLNodeMetadataBuilder.attribute("onResume", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression to run when this location is resumed from the autosave cache.")
      .build();
}
