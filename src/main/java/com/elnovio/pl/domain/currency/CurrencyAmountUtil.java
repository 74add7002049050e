package com.elnovio.pl.domain.currency;

import gw.api.financials.CurrencyAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Creates new instances of CurrencyAmount which is a Gosu intrinsic.
 */
public class CurrencyAmountUtil
{
  private CurrencyAmountUtil()
  {
    //constructor for static class
  }

  /**
   * Creates a new instance of <code>CurrencyAmount</code> with given exact <code>BigDecimal</code> amount
   * and currency code.
   * @param amount amount
   * @param currency currency code
   * @return newly created currency amount
   */
  @Deprecated
  public static CurrencyAmount valueOf(final BigDecimal amount, final Currency currency) {
    return new CurrencyAmount(amount, currency);
  }

  /**
   * Null-safe unwrap: a null amount gives null rather than throwing.
   */
  public static BigDecimal getAmountOrNull( CurrencyAmount amount )
  {
    return amount == null ? null : amount.getAmount();
  }

  /**
   * Wraps a <code>BigDecimal</code> as a <code>CurrencyAmount</code>
   * @param amount amount
   * @return newly created currency amount
   */
  @Deprecated
  public static CurrencyAmount wrap(final BigDecimal amount) {
    // Null passes through as null, unlike the double overload, which always produces an amount.
    return amount == null ? null : new CurrencyAmount(amount);
  }

  /**
   * Wraps a <code>double</code> as a <code>CurrencyAmount</code>
   * @param amount amount
   * @return newly created currency amount
   */
  @Deprecated
  public static CurrencyAmount wrap(final double amount) {
    // A primitive double cannot be null, so this always returns a new amount boxed as a Double.
    return new CurrencyAmount(Double.valueOf(amount));
  }
}
