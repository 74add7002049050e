/*
 * Declares, as an interface constant, the optionIcon attribute: a String-typed Gosu expression
 * yielding a String for each option, with symbols supplied by an OptionLabelSymbolProvider.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueGroupAttributes {
  public static final XMLAttributeDeclaration<String> OPTION_ICON = PCFXMLNodeMetadataBuilder.attribute("optionIcon", String.class)
          .asSubType("expression")
          .withSpecialSymbol(new OptionLabelSymbolProvider())
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional expression to specify an icon for each option. The option value is exposed as \"VALUE\". The result must be a valid image file.")
          .build();
}
