package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * ListView cell for money values with an optional exchange-rate override.
 */
public class CurrencyCellNode extends ValueCellTypeNode implements AbstractCellNode
{
  /**
   * If specified, this number will be used instead of the default exchange rate when calculating the amount
   * for the secondary value. Only meaningful when the underlying value is linked to a secondary
   * monetary value with a different currency.
   * <p>
   * <b>Normally, you do NOT want to specify this attribute, in which case the widget will look up the proper
   * exchange rate from the primary currency to the secondary currency. Use with caution.</b>
   */
  public static final XMLAttributeDeclaration<String> EXCHANGE_RATE;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Stored as a String expression but checked as a Gosu Double; when left unset the widget's own
    // rate lookup is used.
    EXCHANGE_RATE = builder.attribute( "exchangeRate", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Double.class.getName() )
            .withDescription( "If specified, this number will be used instead of the default exchange " +
              "rate when calculating the amount for the secondary value. Only meaningful when the underlying value is linked to a secondary " +
              "monetary value with a different currency. <p> " +
              "<b>Normally, you do NOT want to specify this attribute, in which case the widget will look up the proper " +
              "exchange rate from the primary currency to the secondary currency. Use with caution.</b>")
            .build();
  }

  /**
   *
   * @hide
   *
   */
  @Override
  public String getDefaultElementName()
  {
    return "CurrencyCell";
  }
}
