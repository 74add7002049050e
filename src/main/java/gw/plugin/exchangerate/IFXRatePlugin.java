/*
 * Declares an internal plugin for currency conversion rates. The canConvert method asks whether a
 * currency pair is supported. The getFXRate overloads look up the rate for a pair, optionally
 * narrowed by effective date, rate market or both, or given as a single context object.
 */
package gw.plugin.exchangerate;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.currency.fxrate.FXRate;
import gw.currency.fxrate.FXRateContext;
import gw.pl.currency.typekey.Currency;
import gw.pl.currency.typekey.FXRateMarket;

import java.util.Date;

public interface IFXRatePlugin extends InternalPlugin {

  public boolean canConvert(Currency fromCur, Currency toCur) ;

  public FXRate getFXRate(Currency fromCur, Currency toCur) ;
 
  public FXRate getFXRate(Currency fromCurrency, Currency toCurrency, Date effectiveDate) ;

  public FXRate getFXRate(Currency fromCurrency, Currency toCurrency, FXRateMarket market) ;
  
  public FXRate getFXRate(Currency fromCurrency, Currency toCurrency, Date effectiveDate, FXRateMarket market) ;
  
  public FXRate getFXRate(FXRateContext context) ;
  
}
