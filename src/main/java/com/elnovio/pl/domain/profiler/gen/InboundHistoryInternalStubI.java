/*
 * Internal contract for inbound history that joins event-aware and keyable bean internals with the
 * public stub interface.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.profiler.typekey.InboundHistory;

@SuppressWarnings("all")
public interface InboundHistoryInternalStubI extends EventAwareInternal, KeyableBeanInternal, InboundHistoryStubI {
  /**
   * The subtype can be set only through this internal interface; InboundHistoryStubI declares just
   * the getter.
   */
  void setSubtype( InboundHistory value );
}
