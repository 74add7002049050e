package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * DetailView input for money values with the same optional exchange-rate override as
 * CurrencyCellNode.
 */
public class CurrencyInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  /**
   * An optional expression to return a number. If specified, the return value will be used
   * to override the default exchange rate when calculating amount for the secondary MoneyComponent.
   * Only meaningful, when the underlying MoneyComponent is linked to a secondary
   * MoneyComponent with a different currency.
   * <p>
   * <b>Normally, you do NOT want to specify this attribute, thus allow the widget to look up the proper
   * exchange rate from the primary currency to the secondary currency. Use with caution.</b>
   */
  public static final XMLAttributeDeclaration<String> EXCHANGE_RATE;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Expression text typed as Double in Gosu; it only matters when a secondary amount in another
    // currency is linked.
    EXCHANGE_RATE = builder.attribute( "exchangeRate", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Double.class.getName() )
            .withDescription( "An optional expression to return a number. If specified, the return value will be used " +
                    "to override the default exchange rate when calculating amount for the secondary MoneyComponent. " +
                    "Only meaningful, when the underlying MoneyComponent is linked to a secondary " +
                    "MoneyComponent with a different currency. <p> " +
                    "<b>Normally, you do NOT want to specify this attribute, thus allow the widget to look up the proper " +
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
    return "CurrencyInput";
  }
}
