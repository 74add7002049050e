/*
 * Concrete TableUpdateStats class; TableUpdateStatsStub supplies all of its behaviour.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableUpdateStatsStub;

public class TableUpdateStatsImpl extends TableUpdateStatsStub
implements TableUpdateStatsInternal {
  
}
