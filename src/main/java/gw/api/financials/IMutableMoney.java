/*
 * Money whose amount can be changed after creation as well as read.
 */
package gw.api.financials;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

@PublishInGosu
public interface IMutableMoney extends IMoney {
  @Override
  BigDecimal getAmount();

  void setAmount(BigDecimal amount);
}
