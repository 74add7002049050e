package gw.api.financials;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

@PublishInGosu
public interface MoneyComponentFacade extends IPairedMoney, IMutableMoney {
  @Override
  BigDecimal getAmount();

  /**
   * Sets the primary amount and then recalculates and sets the secondary amount. It does this by reading the exchange rate of the embedded
   * base component.
   * @param amount The new amount.
   */
  @Override
  void setAmount(BigDecimal amount);

  /**
   * Sets the primary amount and then recalculates and sets the secondary amount. It does this by using the supplied exchange rate and then
   * updating the embedded base component.
   * @param amount The new amount.
   * @param exchangeRateOverride The exchange override.
   */
  void setAmount(BigDecimal amount, BigDecimal exchangeRateOverride);

  /**
   * Recalculates the secondary amount using the supplied primary amount and exchange rate.
   * @param primaryAmount The primary amount.
   * @param exchangeRateOverride The exchange rate override.
   * @return The secondary amount.
   */
  BigDecimal calcSecondaryAmount(BigDecimal primaryAmount, BigDecimal exchangeRateOverride);

  /**
   * Returns the embedded secondary money component
   * @return The secondary money component.
   */
  MoneyComponentFacade getSecondaryMoneyComponent();
}
