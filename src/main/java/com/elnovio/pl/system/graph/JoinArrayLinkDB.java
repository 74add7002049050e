/*
 * Join array link resolved in the database. From the container table it reaches the join entity
 * through a subquery on the container key, then either joins along the link's foreign key or
 * compares that key with the target.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Set;

public class JoinArrayLinkDB extends AbstractJoinArrayLink implements ChainableDBLink
{
  public JoinArrayLinkDB(ILinkPropertyInfo fkData) {
    super(fkData);
  }

  public Set getSourceIds(Key target) {
    return ChainableDBLinkUtil.getSourceIds(this, target);
  }

  public Query initQuery() {
    return new QueryImpl(getSourceType());
  }

  public TableObject joinWith(TableObject sourceTable) {
    TableObject joinTable = getJoinTable(sourceTable);
    return joinTable.join((ILinkPropertyInfo) getLinkData());
  }

  public void restrictToTarget(TableObject sourceTable, Key target) {
    // The ids found are container keys: the target is matched on the join rows, and the subquery
    // selects the containers that own those rows.
    TableObject joinTable = getJoinTable(sourceTable);
    joinTable.getRestriction().compareEquals(getLinkData(), target, true);
  }

  private TableObject getJoinTable(TableObject sourceTable) {
    // Instead of joining from the join table to the container entity table, use an IN-subquery predicate in the container's
    // WHERE clause
    return sourceTable.getRestriction().reverseJoinThroughSubquery(getFKToContainer());
  }
}
