package gw.currency.fxrate;

import gw.pl.currency.typekey.Currency;
import gw.pl.currency.typekey.FXRateMarket;
import gw.util.Pair;

import java.util.Date;
import java.util.Set;

/**
 * Source of FX rates and the market configuration around them; implementations supply the data.
 */
public interface FXRateService {

  /**
   * Retrieve a currency FXRate according to a number of parameters, in particular the market conditions and timing that apply when the rate is
   * to be applied. (See {@link FXRateContext})
   *
   * @return an object representing the FXRate that matches the provided FXRateContext
   */
  FXRate getFXRate(FXRateContext fxRateContext);

  /**
   * Retrieve all configured FX Rate markets. Markets are a critical anchor for FX Rates as they identify distinct sources for FX Rates and in
   * some cases, ranges of time for which market values are valid.
   *
   * @return all (distinct) FxRateMarket instances corresponding to markets that the application has been configured to query for FX Rates. This
   * SHOULD NOT be a hardcoded set of values, but, rather retrieved from an external data source (e.g.: database or properties file)
   */
  Set<FXRateMarket> allConfiguredMarkets();

  /**
   * Retrieve all currencies that will be considered by the application for FX rates. Currencies appearing in this set will be considered by
   * other functions of FXRateService as both a valid "from" and "to" currencies.
   *
   * @return all (distinct) currencies that may be used with this service. This SHOULD NOT be a hardcoded set of values but, rather, retrieved
   * from an external data source (e.g.: database or properties file)
   */
  Set<Currency> allConfiguredCurrencies();

  /**
   * @param fxRateMarket the FX Rate Market for which we are seeking the supported currencies.
   * @return the currencies configured for the given FX Rate Market. Such set SHOULD NOT be hardcoded at the implementation-level. It's values
   * should be retrieved from an external data source (e.g.: properties file, database, etc...)
   */
  Set<Currency> findConfiguredCurrencies(FXRateMarket fxRateMarket);

  /**
   * @param fxRateMarket the FX Rate Market for which we are seeking the available currency conversions
   * @param baseCurrency the currency for which we are seeking the supported currency conversions
   * @return the set of "from" currencies and "to" currencies configured for the given FX Rate Market and base currency. For instance, calling
   * this method with USD as the base currency should produce something like: (USD-EUR, USD-GBD, EUR-USD, GDB-USD). Such set SHOULD NOT
   * be hardcoded at the implementation-level. It's values should be retrieved from an external data source (e.g.: properties file, database,
   * etc...)
   */
  Set<Pair<Currency, Currency>> findAvailableConversions(FXRateMarket fxRateMarket, Currency baseCurrency);

  /**
   * @param from the "from" currency to be considered
   * @param to   the "to" currency to be considered
   * @return the conversion ability between 2 currencies. Returning `true` means that {@link FXRateService#getFXRate} is capable of providing an
   * FXRate for converting amounts in currency {@code from} to currency {@code to}.
   */
  boolean canConvert(Currency from, Currency to);

  /**
   * @param from the "from" currency to be considered
   * @param to   the "to" currency to be considered
   * @return the set of FXRateMarket instances configured for the currencies. If currency conversion is not supported and any of the 2
   * currencies is present in this set, this method will / should return an empty set.
   */
  Set<FXRateMarket> findAvailableMarkets(Currency from, Currency to);

  /**
   * Given a FXRate Context, determine the time window under which an FX Rate will be applicable. E.g.: an implementation could decide to
   * provide an FX Rate valid over a 24 hours span starting at the 10AM of every given day for the UK_London market, leading to the method
   * returning something like this: 2019-12-15T10:00:00.000Z
   *
   * @param from           the "from" currency to be considered
   * @param to             the "to" currency to be considered
   * @param fxRateMarket   the FX market for which the FX Rate will be considered applicable
   * @param retrievalDate  the date/time at which the unspecified FX Rate is being retrieved
   * @return the Date from which the FX Rate would be applicable
   */
  Date findMarketTime(Currency from, Currency to, FXRateMarket fxRateMarket, Date retrievalDate);

  /**
   * Given a FXRate Context, such as defined by {@link FXRateService#findMarketTime(Currency, Currency, FXRateMarket, Date)}, determine the next
   * time that FXRate is expected to change from its current value. E.g.: an implementation could decide to provide an FX Rate that is valid
   * over a 24 hours span starting at the 10AM of every given day for the UK_London market, leading to the method returning something like this:
   * 2019-12-16T10:00:00.000Z. Such implementation would be one where the FX Rate may have been updated
   * on an ongoing basis during the day but future FX Rate updates will only take place at 10AM UTC/GMT. So when asked at any time during
   * the day, this method will return the following day's 10AM. Asking on the following day of the same period, this method will once again
   * return the following day's 10AM.
   *
   * @param from           the "from" currency to be considered
   * @param to             the "to" currency to be considered
   * @param fxRateMarket   the FX market for which the FX Rate will be considered applicable
   * @param marketTime     for a timing-constrained FX Rate such as defined by {@link FXRateService#findMarketTime(Currency, Currency,
   *                       FXRateMarket, Date)}, the timing starting point that constrains the FX Rate.
   * @return the Date on which the FX Rate would next change
   */
  Date findNextMarketUpdateTime(Currency from, Currency to, FXRateMarket fxRateMarket, Date marketTime);

  /**
   * Retrieve a human-readable name for the given FXRateMarket
   *
   * @param fxRateMarket the FX Rate market for which a name is being sought
   * @return the human-readable name, or null if unknown.
   */
  String getMarketName(FXRateMarket fxRateMarket);

  /**
   * Retrieve a human-readable description for the given FXRateMarket
   *
   * @param fxRateMarket the FX Rate market for which a description is being sought
   * @return the human-readable description, or null if unknown.
   */
  String getMarketDescription(FXRateMarket fxRateMarket);

  /**
   * Retrieve the earliest date available for a given FX market.
   *
   * @param fxRateMarket the FX Rate market for which the earliest available date is sought
   * @return the Date representing the earliest date available for the given FX Rate market
   */
  Date findEarliestAvailableRateDate(FXRateMarket fxRateMarket);

  /**
   * Retrieve the latest date available for a given FX market.
   *
   * @param fxRateMarket the FX Rate market for which the latest available date is sought
   * @return the Date representing the latest date available for the given FX Rate market
   */
  Date findLatestAvailableRateDate(FXRateMarket fxRateMarket);

}
