/*
 * Combines DBPerfReportStubI with KeyableBeanInternal for DBPerfReportStub to implement.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface DBPerfReportInternalStubI
  extends DBPerfReportStubI, KeyableBeanInternal
{
}
