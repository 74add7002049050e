/*
 * Merges DatabaseUpdateStatsInternalStubI with the DatabaseUpdateStats entity interface, declaring
 * nothing more of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DatabaseUpdateStatsInternalStubI;

import gw.pl.database.entity.DatabaseUpdateStats;

public interface DatabaseUpdateStatsInternal extends DatabaseUpdateStatsInternalStubI, DatabaseUpdateStats {
}
