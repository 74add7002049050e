package com.elnovio.pl.domain.currency;

import gw.api.financials.CurrencyAmount;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

/**
 * A special type wrapper for Gosu to support the XSD marshalling for
 * the {@link gw.api.financials.CurrencyAmount} class.
 */
public class CurrencyAmountTypeWrapper extends XSDTypeWrapper
{
  /**
   * Stores the amount as its string form; fromStorage parses that same string back, so the two
   * must stay symmetric.
   */
  @Override
  public Object toStorage( Object value )
  {
    return value.toString();
  }

  public Object fromStorage( Object value )
  {
    // A non-String stored value fails here with a ClassCastException.
    return new CurrencyAmount((String)value);
  }

  public IType getType()
  {
    return TypeSystem.get(CurrencyAmount.class);
  }
}
