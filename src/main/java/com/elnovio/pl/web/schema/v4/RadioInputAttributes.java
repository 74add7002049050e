/*
 * Single attribute shared by radio inputs: stacked is a Boolean Gosu expression rather than a
 * literal, and when it is true the buttons are laid out vertically.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Mixin interface for attributes shared by radio button inputs.
 */
public interface RadioInputAttributes {
  public static final XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder.attribute("stacked", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("If true, the radio buttons are stacked vertically.")
    .build();

}
