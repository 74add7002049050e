/*
 * Declares the "MonetaryAmountCell" element by combining a value cell with the monetary
 * attributes.
 */
package com.elnovio.pl.web.schema.current;

public class MonetaryAmountCellNode extends ValueCellTypeNode implements AbstractCellNode, MonetaryAmountAttributes
{
  @Override
  public String getDefaultElementName()
  {
    return "MonetaryAmountCell";
  }
}
