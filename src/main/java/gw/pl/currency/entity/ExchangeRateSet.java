package gw.pl.currency.entity;

import com.elnovio.pl.domain.currency.gen.ExchangeRateSetStubI;

import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Gets a set of {@link entity.ExchangeRate exchange rates} from one currency to another.
 */
@PublishInGosu
public interface ExchangeRateSet extends ExchangeRateSetStubI {
  /**
   * Note that this is a one-way exchange rate, i.e. calling getExchangeRate( USD, GBP )
   * is not mathematically related to the result from getExchangeRate( GBP, USD ). 
   * If you would like to change back and forth between currencies, you can only do so
   * with rates of the same effective / expiration date, inverting the "from" and "to" currencies.  
   * @param from the currency to exchange from
   * @param to the currency to exchange to
   * @return the value of the from currency in the to currency
   *
   */
  public BigDecimal getExchangeRate (final Currency from, final Currency to);

  /**
   * Note that this is a one-way exchange rate, i.e. calling getExchangeRate( USD, GBP )
   * is not mathematically related to the result from getExchangeRate( GBP, USD ). 
   * If you would like to change back and forth between currencies, you can only do so
   * with rates of the same effective / expiration date, inverting the "from" and "to" currencies.  
   * @param from the currency to exchange from
   * @param to the currency to exchange to
   * @return the {@link ExchangeRate} entity representing the information in the difference rate
   *
   */
  public ExchangeRate getExchangeRateEntity (final Currency from, final Currency to);

}
