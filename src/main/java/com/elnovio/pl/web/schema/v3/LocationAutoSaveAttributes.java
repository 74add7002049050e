/*
 * Holds onResume as an interface constant that implementers such as LocationGroupNode inherit; it
 * is a void Gosu statement, not a value-producing expression.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAutoSaveAttributes {
  public static final XMLAttributeDeclaration<String> ON_RESUME = PCFXMLNodeMetadataBuilder.attribute("onResume", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression to run when this location is resumed from the autosave cache.")
      .build();
}
