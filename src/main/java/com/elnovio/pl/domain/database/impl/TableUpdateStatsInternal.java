/*
 * Unites TableUpdateStatsInternalStubI and the TableUpdateStats entity interface, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableUpdateStatsInternalStubI;

import gw.pl.database.entity.TableUpdateStats;

public interface TableUpdateStatsInternal extends TableUpdateStatsInternalStubI, TableUpdateStats {
}
