/*
 * Converts a primary amount into the currency of the component's secondary part, using an exchange
 * rate and rounding mode given by the caller. Returns null when the secondary component or the
 * amount is null, so callers need not check first.
 */
package gw.api.financials;

import com.elnovio.pl.domain.currency.CurrencyAmountUtil;

import gw.api.util.CurrencyUtil;
import gw.lang.PublishInGosu;

import java.math.BigDecimal;
import java.math.RoundingMode;

@PublishInGosu
public class MoneyComponentFacadeHelper {
  public static BigDecimal calcSecondaryAmount(IPairedMoney primaryComponent, BigDecimal primaryAmount, BigDecimal exchangeRateOverride, RoundingMode roundingMode) {
    IMoney secondaryComponent = primaryComponent.getSecondaryMoneyComponent();
    return secondaryComponent != null && primaryAmount != null ? CurrencyAmountUtil.getAmountOrNull(CurrencyUtil.convertAmount(primaryAmount,
            primaryComponent.getCurrency(), secondaryComponent.getCurrency(), exchangeRateOverride, true, roundingMode)) : null;
  }
}
