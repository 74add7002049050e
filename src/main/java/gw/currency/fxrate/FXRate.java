package gw.currency.fxrate;

import java.math.BigDecimal;
import java.util.Date;

/**
 * An FX context plus the retrieved rate and the time it was retrieved.
 */
public interface FXRate extends FXRateContext {

  /**
   * The value by which 1 unit of {@code #getFromCurrency} maps to {@code #getToCurrency}
   */
  BigDecimal getRate();

  /**
   * The time at which this FX rate was retrieved by the application.
   */
  public Date getRetrievedAt();
}
