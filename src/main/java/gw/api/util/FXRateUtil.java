package gw.api.util;

import gw.api.financials.CurrencyAmount;
import gw.currency.fxrate.FXRate;
import gw.currency.fxrate.FXRateContext;
import gw.currency.fxrate.FXRateContextImpl;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.currency.typekey.FXRateMarket;
import gw.pl.util.ArgCheck;
import gw.plugin.Plugins;
import gw.plugin.exchangerate.IFXRatePlugin;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Static helpers for currency conversion through the IFXRatePlugin and for building FXRateContext
 * builders.
 */
public class FXRateUtil
{
  // CONVERTAMOUNT METHODS

  /**
   * Converts a MonetaryAmount from the from Currency to the to Currency.
   * @param convertFrom the amount to convert from
   * @param convertTo the currency to convert to
   * @return the converted amount
   */
  public static MonetaryAmount convertAmount(MonetaryAmount convertFrom, Currency convertTo)
  {
    // With the same currency, the input object itself is returned and the plugin is never called,
    // so no rate is needed.
    if (convertFrom.getCurrency().equals(convertTo))
    {
      return convertFrom;
    }

    // The plugin is looked up on every call, not cached.
    IFXRatePlugin plugin = Plugins.get(IFXRatePlugin.class);
    return convertAmount(convertFrom, plugin.getFXRate(convertFrom.getCurrency(), convertTo));
  }

  /**
   * Converts a MonetaryAmount from a Currency to another Currency, specifying the FXRateMarket.
   * @param convertFrom the amount to convert from
   * @param convertTo the currency to convert to
   * @param usingMarket the FXRateMarket to be passed to the IFXRatePlugin
   * @return the converted amount
   */
  public static MonetaryAmount convertAmount(MonetaryAmount convertFrom, Currency convertTo, FXRateMarket usingMarket)
  {
    if (convertFrom.getCurrency().equals(convertTo))
    {
      return convertFrom;
    }

    IFXRatePlugin plugin = Plugins.get(IFXRatePlugin.class);
    return convertAmount(convertFrom, plugin.getFXRate(convertFrom.getCurrency(), convertTo, usingMarket));
  }

  /**
   * Converts a MonetaryAmount from the from Currency to the to Currency at a given Date's FX Rate.
   * @param convertFrom the amount to convert from
   * @param convertTo the currency to convert to
   * @param marketTime the Date to be passed to the IFXRatePlugin
   * @return the converted amount
   */
  public static MonetaryAmount convertAmount(MonetaryAmount convertFrom, Currency convertTo, Date marketTime)
  {
    if (convertFrom.getCurrency().equals(convertTo))
    {
      return convertFrom;
    }

    IFXRatePlugin plugin = Plugins.get(IFXRatePlugin.class);
    return convertAmount(convertFrom, plugin.getFXRate(convertFrom.getCurrency(), convertTo, marketTime));
  }

  /**
   * Converts a MonetaryAmount from a Currency to another Currency, specifying the Date and FXRateMarket.
   * @param convertFrom the amount to convert from
   * @param convertTo the currency to convert to
   * @param marketTime the Date to be passed to the IFXRatePlugin
   * @param usingMarket the FXRateMarket to be passed to the IFXRatePlugin
   * @return the converted amount
   */
  public static MonetaryAmount convertAmount(MonetaryAmount convertFrom, Currency convertTo, Date marketTime, FXRateMarket usingMarket)
  {
    if (convertFrom.getCurrency().equals(convertTo))
    {
      return convertFrom;
    }

    IFXRatePlugin plugin = Plugins.get(IFXRatePlugin.class);
    return convertAmount(convertFrom, plugin.getFXRate(convertFrom.getCurrency(), convertTo, marketTime, usingMarket));
  }

  /**
   * Converts a MonetaryAmount using the given FXRate provided. The amount MonetaryAmount
   * currency should always be the from currency.
   * @param convertFrom the amount to convert from.
   * @param fxRate the FX Rate to use for conversion.
   * @return the converted amount.
   */
  public static MonetaryAmount convertAmount(MonetaryAmount convertFrom, FXRate fxRate)
  {
    // Fails fast when the amount's currency differs from the rate's from currency; otherwise the
    // product would be labelled with a wrong currency.
    ArgCheck.satisfiesCriteria(convertFrom.getCurrency().equals(fxRate.getFromCurrency()),
      "FXRateUtil: Amount currency <" + convertFrom.getCurrency() + "> must match rate from currency <" + fxRate.getFromCurrency() + ">.");

    // The result is amount times rate with no rounding here, e.g. 100.00 at rate 1.2345 gives
    // 123.450000, so scale grows with the rate's scale.
    BigDecimal convertedAmount = convertFrom.getAmount().multiply(fxRate.getRate());
    return new MonetaryAmount(convertedAmount, fxRate.getToCurrency());
  }

  @Deprecated
  public static CurrencyAmount convertAmount(CurrencyAmount convertFrom, FXRate fxRate)
  {
    ArgCheck.satisfiesCriteria(convertFrom.getCurrency().equals(fxRate.getFromCurrency()),
      "FXRateUtil: Amount currency <" + convertFrom.getCurrency() + "> must match rate from currency <" + fxRate.getFromCurrency() + ">.");

    // Unlike the MonetaryAmount overload, a rate whose from and to currencies match returns the
    // input unchanged, ignoring the rate value.
    if (fxRate.getFromCurrency().equals(fxRate.getToCurrency()))
    {
      return convertFrom;
    }

    BigDecimal convertedAmount = convertFrom.getAmount().multiply(fxRate.getRate());
    return new CurrencyAmount(convertedAmount, fxRate.getToCurrency());
  }

  // CONTEXT BUILDER

  /**
   * Extends an existing FXRateContext using a builder. This allows the context to be
   * extended with additional parameters as needed.
   * @param context the context to extend.
   * @return the builder.
   */
  public static FXRateContextImpl.Builder makeContextBuilder(FXRateContext context)
  {
    // The new builder takes the from and to currencies from the existing context and then copies
    // its optional settings.
    return makeContextBuilder(context.getFromCurrency(), context.getToCurrency()).withOptionalContext(context);
  }

  /**
   * Creates an FXRateContext builder using the given Currencies. Currently both from and to are required.
   * @param fromCurrency the currency to convert from.
   * @param toCurrency the currency to convert to.
   * @return the builder.
   */
  public static FXRateContextImpl.Builder makeContextBuilder(Currency fromCurrency, Currency toCurrency)
  {
    // Both currencies are checked here, so a null fails with a message naming this method instead
    // of failing later inside the builder.
    String nullCheck = "Must be non-null (FXRateUtil.makeContextBuilder)";
    ArgCheck.nonNull(fromCurrency, "fromCurrency", nullCheck);
    ArgCheck.nonNull(toCurrency, "toCurrency", nullCheck);

    return new FXRateContextImpl.Builder(fromCurrency, toCurrency);
  }

}
