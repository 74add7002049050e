/*
 * List cell element named CurrencyCell that gets the currency attributes by implementing
 * CurrencyAttributes.
 */
package com.elnovio.pl.web.schema.v4;

public class CurrencyCellNode extends ValueCellTypeNode implements AbstractCellNode, CurrencyAttributes {
  @Override
  public String getDefaultElementName() {
    return "CurrencyCell";
  }
}
