/*
 * Declares the CurrencyInput element, a value input using the shared currency attributes.
 */
package com.elnovio.pl.web.schema.current;

public class CurrencyInputNode extends ValueInputTypeNode implements AbstractInputNode, CurrencyAttributes
{
  @Override
  public String getDefaultElementName() {
    return "CurrencyInput";
  }
}
