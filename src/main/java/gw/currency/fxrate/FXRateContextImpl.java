/*
 * Immutable FXRateContext whose currencies are required and whose market and market time are
 * optional. The nested Builder checks both currencies when it is constructed. Its chainable
 * with-methods then set the optional fields, which start as null. buildContext copies the
 * builder's four values into a new instance through the private constructor.
 */
package gw.currency.fxrate;

import gw.pl.currency.typekey.Currency;
import gw.pl.currency.typekey.FXRateMarket;
import gw.pl.util.ArgCheck;

import java.util.Date;

public final class FXRateContextImpl implements FXRateContext {

  public final Currency FromCurrency;
  public final Currency ToCurrency;
  public final FXRateMarket Market;
  public final Date MarketTime;

  /**
   * Private, so the only way to get an instance is Builder.buildContext, which guarantees both
   * currencies were null-checked.
   */
  private FXRateContextImpl(final Builder builder) {
    this.FromCurrency = builder.FromCurrency;
    this.ToCurrency = builder.ToCurrency;
    this.Market = builder._market;
    this.MarketTime = builder._marketTime;
  }

  @Override
  public Currency getFromCurrency() {
    return FromCurrency;
  }

  @Override
  public Currency getToCurrency() {
    return ToCurrency;
  }

  @Override
  public FXRateMarket getMarket() {
    return Market;
  }

  @Override
  public Date getMarketTime() {
    return MarketTime;
  }

  public static class Builder {
    public final Currency FromCurrency;
    public final Currency ToCurrency;

    private FXRateMarket _market = null;
    private Date _marketTime = null;

    public Builder(final Currency fromCurrency, final Currency toCurrency) {
      String requiredArgMessage = "Must be non-null (FXRateContextImpl.Builder)";
      ArgCheck.nonNull(fromCurrency, "fromCurrency", requiredArgMessage);
      ArgCheck.nonNull(toCurrency, "toCurrency", requiredArgMessage);
      this.FromCurrency = fromCurrency;
      this.ToCurrency = toCurrency;
    }

    /**
     * Copies an existing context; the currencies go through the checked constructor, and the
     * optional fields are copied afterwards by withOptionalContext.
     */
    public Builder(final FXRateContext fxRateContext) {
      this(fxRateContext.getFromCurrency(), fxRateContext.getToCurrency());
      withOptionalContext(fxRateContext);
    }

    public final Currency getFromCurrency() {
      return FromCurrency;
    }

    public final Currency getToCurrency() {
      return ToCurrency;
    }

    public final FXRateMarket getMarket() {
      return _market;
    }

    public final Date getMarketTime() {
      return _marketTime;
    }

    /**
     * Overwrites both optional fields, including setting them to null when the source context has
     * none.
     */
    public final Builder withOptionalContext(final FXRateContext fxRateContext) {
      return this
          .withMarket(fxRateContext.getMarket())
          .withMarketTime(fxRateContext.getMarketTime())
          ;
    }

    public final Builder withMarket(final FXRateMarket market) {
      this._market = market;
      return this;
    }

    public final Builder withMarketTime(final Date marketTime) {
      this._marketTime = marketTime;
      return this;
    }

    /**
     * Returns the resulting FXRateContextImpl instance.
     */
    public final FXRateContext buildContext() {
      // Each call makes a new instance from the builder's current values, so later with-calls do
      // not change contexts that were already built.
      return new FXRateContextImpl(this);
    }
  }
}
