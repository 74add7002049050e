/*
 * Provides one plain string attribute, height, to widget types that implement the interface; it
 * has no expression subtype, Gosu type or default.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SizedPanel
{
  public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class)
                                                        .withDescription("Height of the widget, in pixels. Experimental for new rendering framework ONLY.")
                                                        .build();
}
