package gw.pl.currency.entity;

import com.elnovio.pl.domain.currency.gen.ExchangeRateStubI;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

/**
 * Represents an {@link entity.ExchangeRate exchange rate} from one currency to another.
 */
@PublishInGosu
public interface ExchangeRate extends ExchangeRateStubI {

  /**
   * Exchange rate amount.
   * @return the BigDecimal representing the rate amount in the "from" currency valued in the "to" currency.
   */
  public BigDecimal getRate();



  /**
   * Exchange rate amount.
   * @param rate the rate amount in the "from" currency valued in the "to" currency
   */
  public void setRate(BigDecimal rate);

}
