/*
 * Base for a mutable primary amount that keeps a secondary amount, in another currency, in step
 * with it. Subclasses store the primary amount and supply the exchange rate. setAmount writes the
 * primary amount first, then writes the converted value into the secondary component when that
 * component is mutable.
 */
package gw.api.financials;

import com.elnovio.pl.domain.currency.CurrencyAmountUtil;

import gw.api.util.CurrencyUtil;
import gw.lang.PublishInGosu;

import java.math.BigDecimal;

@PublishInGosu
public abstract class AbstractMutablePairedMoney implements IMutableMoney, IPairedMoney {

  /**
   * Sets the primary amount and then recalculates and sets the secondary amount.
   */
  @Override
  public void setAmount(BigDecimal value) {
    setPrimaryAmount(value);
    IMoney secondaryAmount = getSecondaryMoneyComponent();
    if (secondaryAmount instanceof IMutableMoney) {
      ((IMutableMoney) secondaryAmount).setAmount(calcSecondaryAmount(value));
    }
  }

  /**
   * Returns null when there is no secondary component. Otherwise it converts using this object's
   * exchange rate and CurrencyUtil's rounding mode.
   */
  @Override
  public BigDecimal calcSecondaryAmount(BigDecimal value) {
    IMoney secondaryAmount = getSecondaryMoneyComponent();
    return secondaryAmount == null ? null :
        CurrencyAmountUtil.getAmountOrNull(CurrencyUtil.convertAmount(value, getCurrency(), secondaryAmount.getCurrency(),
            getExchangeRate(), true, CurrencyUtil.getRoundingMode()));
  }

  protected abstract void setPrimaryAmount(BigDecimal value);

  protected abstract BigDecimal getExchangeRate();
}
