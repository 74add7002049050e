/*
 * Combines the public DatabaseUpdateStats accessors with KeyableBeanInternal under one type.
 */
package com.elnovio.pl.domain.database.gen;

public interface DatabaseUpdateStatsInternalStubI extends com.elnovio.pl.domain.database.gen.DatabaseUpdateStatsStubI, com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal {
}
