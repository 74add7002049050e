package com.elnovio.pl.domain.currency.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view of an ExchangeRate that adds the load command ID and raw set key on top of the
 * public stub.
 */
@SuppressWarnings({"WeakerAccess"})
public interface ExchangeRateInternalStubI extends ExchangeRateStubI, RetireableInternal
{

  /** only for use by generated code */
  void setLoadCommandID(Long loadCommandID);

  /**
   * Returns the ID of the associated ExchangeRateSet. Should only be used by Policy Library code. For the common cases,
   * {@link #getExchangeRateSet()} should be used instead.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  Key getExchangeRateSetID();

  /**
   * Set the ExchangeRateSet Key. Should only be used by Policy Library code. For common cases, the
   * {@link #setExchangeRateSet(gw.pl.currency.entity.ExchangeRateSet)} method should be used instead.
   */
  void setExchangeRateSetID(Key id);
}
