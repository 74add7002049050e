/*
 * Declares two attribute declarations shared by monetary amount widgets: a currency expression and
 * a character limit. MonetaryAmountCellNode and MonetaryAmountInputNode pick them up by
 * implementing this interface.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.currency.typekey.Currency;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface MonetaryAmountAttributes
{
  /**
   * Interface fields are implicitly public static final. This value is a Gosu expression that must
   * evaluate to a Currency typekey.
   */
  public static final XMLAttributeDeclaration<String> CURRENCY = PCFXMLNodeMetadataBuilder.attribute( "currency", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Currency.class.getName() )
          .withDescription( "An expression to define the default currency when creating new MonetaryAmounts" ).build();
  /**
   * Typed as Integer, and the default is supplied as the text "0".
   */
  public static final XMLAttributeDeclaration<Integer> MAX_CHARS = PCFXMLNodeMetadataBuilder.attribute( "maxChars", Integer.class )
          .withDefault( "0" )
          .withDescription( "The maximum number of characters allowed for an input field." ).build();
}
