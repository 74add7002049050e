/*
 * Joins the generated internal stub interface with the public TableUpdateStatsStatement entity
 * type, for the implementation class to implement.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.TableUpdateStatsStatementInternalStubI;

import gw.pl.upgrader.entity.TableUpdateStatsStatement;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface TableUpdateStatsStatementInternal extends TableUpdateStatsStatementInternalStubI, TableUpdateStatsStatement {
}
