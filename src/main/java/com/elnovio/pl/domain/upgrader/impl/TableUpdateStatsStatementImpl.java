/*
 * Concrete TableUpdateStatsStatement entity class; all of its behaviour comes from the generated
 * stub it extends.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.TableUpdateStatsStatementStub;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class TableUpdateStatsStatementImpl extends TableUpdateStatsStatementStub implements TableUpdateStatsStatementInternal {
}
