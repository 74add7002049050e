/*
 * Declares one shared void-statement attribute, onResume, for code that runs when a location
 * implementing the interface is restored from the autosave cache.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAutoSaveAttributes {
  XMLAttributeDeclaration<String> ON_RESUME =
      PCFXMLNodeMetadataBuilder.attribute( "onResume", String.class )
          .asSubType("statement" )
          .withGosuExpressionType( "void" )
          .withDescription( "A Gosu expression to run when this location is resumed from the autosave cache." )
          .build();
}
