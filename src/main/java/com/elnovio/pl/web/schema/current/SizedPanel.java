package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Mixin carrying only the height attribute, which its own description marks as not to be used.
 */
public  interface SizedPanel{

/**
          * Do not use, set the height at parent ListView level instead.
        */
  public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class).withDescription("Do not use, set the height at parent ListView level instead.").build();
}
