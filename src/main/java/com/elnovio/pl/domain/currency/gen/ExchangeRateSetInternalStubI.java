/*
 * Adds a load command ID setter and the internal retireable contract to the exchange rate set
 * interface.
 */
package com.elnovio.pl.domain.currency.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings({"WeakerAccess"})
public interface ExchangeRateSetInternalStubI extends ExchangeRateSetStubI, RetireableInternal
{

  /** only for use by generated code */
  void setLoadCommandID(Long loadCommandID);
}
