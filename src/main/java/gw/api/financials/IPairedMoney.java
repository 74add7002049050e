package gw.api.financials;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

@PublishInGosu
public interface IPairedMoney extends IMoney {
  /**
   * May be null when there is no secondary amount.
   */
  public IMoney getSecondaryMoneyComponent();

  // WARNING! This calc only takes into account the primary and secondary components of this class.
  // If there are subcomponents, then this amount will not take those components into account.
  public BigDecimal calcSecondaryAmount(BigDecimal primaryAmount);
}
