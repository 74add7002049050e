/*
 * Adds nothing to DatabaseUpdateStatsStub beyond implementing DatabaseUpdateStatsInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DatabaseUpdateStatsStub;

public class DatabaseUpdateStatsImpl extends DatabaseUpdateStatsStub implements DatabaseUpdateStatsInternal {

}
