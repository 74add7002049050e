/*
 * Declares the CurrencyCell element, a value cell that adds the shared currency attributes.
 */
package com.elnovio.pl.web.schema.v3;

public class CurrencyCellNode  extends ValueCellTypeNode implements AbstractCellNode, CurrencyAttributes {

  @Override
  public String getDefaultElementName() {
    return "CurrencyCell";
  }
}
