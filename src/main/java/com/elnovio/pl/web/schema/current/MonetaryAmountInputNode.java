/*
 * Declares the "MonetaryAmountInput" element by combining a value input with the monetary
 * attributes.
 */
package com.elnovio.pl.web.schema.current;

public class MonetaryAmountInputNode extends ValueInputTypeNode implements AbstractInputNode, MonetaryAmountAttributes
{
  @Override
  public String getDefaultElementName()
  {
    return "MonetaryAmountInput";
  }
}
