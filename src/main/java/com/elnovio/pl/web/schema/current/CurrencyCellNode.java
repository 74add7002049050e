/*
 * Declares the CurrencyCell element, a value cell using the shared currency attributes.
 */
package com.elnovio.pl.web.schema.current;

public class CurrencyCellNode extends ValueCellTypeNode implements AbstractCellNode, CurrencyAttributes
{
  @Override
  public String getDefaultElementName() {
    return "CurrencyCell";
  }
}
