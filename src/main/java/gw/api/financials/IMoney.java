package gw.api.financials;

import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Represents some amount of money in a given currency.
 */
@PublishInGosu
public interface IMoney {
  /**
   * Amount of money.
   * @return Amount of money.
   */
  public BigDecimal getAmount();

  /**
   * Currency that this instance is represented in.
   * @return Currency that this instance is represented in.
   */
  public Currency getCurrency();
}
