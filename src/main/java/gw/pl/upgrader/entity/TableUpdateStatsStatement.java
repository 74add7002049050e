package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.TableUpdateStatsStatementStubI;

import gw.lang.PublishInGosu;

/**
 * Stores the actual SQL statement and related info for statistics update for a given table.
 */
@PublishInGosu
public interface TableUpdateStatsStatement extends TableUpdateStatsStatementStubI {
}
