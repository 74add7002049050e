/*
 * Declares the CurrencyInput element, a value input that adds the shared currency attributes.
 */
package com.elnovio.pl.web.schema.v3;

public class CurrencyInputNode  extends ValueInputTypeNode implements AbstractInputNode, CurrencyAttributes {
  @Override
  public String getDefaultElementName() {
    return "CurrencyInput";
  }
}
