/*
 * Joins the internal event-aware and inbound-history contracts with the SOAP call history
 * accessors, adding no members of its own.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.profiler.impl.InboundHistoryInternal;

public interface SoapCallHistoryInternalStubI
    extends EventAwareInternal, SoapCallHistoryStubI, InboundHistoryInternal
{
}
