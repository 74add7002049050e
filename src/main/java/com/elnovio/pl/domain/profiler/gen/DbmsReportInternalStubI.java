/*
 * Internal contract for DbmsReport, adding keyable bean internals to the public stub interface.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

@SuppressWarnings("all")
public interface DbmsReportInternalStubI extends KeyableBeanInternal, DbmsReportStubI {
}
