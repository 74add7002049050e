/*
 * Input element named CurrencyInput that gets the currency attributes by implementing
 * CurrencyAttributes.
 */
package com.elnovio.pl.web.schema.v4;

public class CurrencyInputNode extends ValueInputTypeNode implements AbstractInputNode, CurrencyAttributes {
  @Override
  public String getDefaultElementName() {
    return "CurrencyInput";
  }
}
