/*
 * Shared attribute declarations for currency widgets, picked up by the cell and input nodes that
 * implement this interface. One is an optional Double exchange-rate expression, the other a plain
 * Integer character limit.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface CurrencyAttributes {
  /**
   * Stored as String because the value is Gosu source; its declared result type is Double.
   */
  XMLAttributeDeclaration<String> EXCHANGE_RATE = PCFXMLNodeMetadataBuilder.attribute( "exchangeRate", String.class )
    .basic().asSubType("expression")
    .withGosuExpressionType(Double.class.getName())
    .withDescription( "An optional expression to return a number. If specified, the return value will be used to override " +
                      "the default exchange rate when calculating amount for the secondary MoneyComponent. Only meaningful, " +
                      "when the underlying MoneyComponent is linked to a secondary MoneyComponent with a different currency." +
                      " <p> <b>Normally, you do NOT want to specify this attribute, thus allow the widget to look up the proper " +
                      "exchange rate from the primary currency to the secondary currency. Use with caution.</b>" )
    .build();

    /**
     * Unlike EXCHANGE_RATE this is a literal Integer attribute, not an expression, and its default
     * is the text "0".
     */
    XMLAttributeDeclaration<Integer> MAX_CHARS = PCFXMLNodeMetadataBuilder.attribute( "maxChars", Integer.class )
        .withDefault("0")
        .withDescription("The maximum number of characters allowed for an input field.")
        .build();
}
