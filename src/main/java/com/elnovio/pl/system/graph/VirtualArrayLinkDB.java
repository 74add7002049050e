/*
 * Virtual array link resolved in the database. Queries start at the array owner's type, and a
 * subquery on the element's back-reference property selects the owners whose elements meet later
 * conditions.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Set;

public class VirtualArrayLinkDB extends AbstractVirtualArrayLink implements ChainableDBLink
{
  public VirtualArrayLinkDB(IArrayPropertyInfo arrayData) {
    super(arrayData);
  }

  public Set getSourceIds(Key target) {
    return ChainableDBLinkUtil.getSourceIds(this, target);
  }

  public Query initQuery() {
    return new QueryImpl(getSourceType());
  }

  public TableObject joinWith(TableObject sourceTable) {
    // Instead of joining to the array's element table, use an IN-subquery predicate on the array's associated
    // property in the WHERE clause
    IEntityPropertyInfo linkProperty = InternalMethods.asIEntityPropInfoInternal(getLinkData()).asArray().getAssociatedProperty();
    return sourceTable.getRestriction().reverseJoinThroughSubquery(linkProperty);
  }

  public void restrictToTarget(TableObject sourceTable, Key target) {
    // Restriction reuses joinWith to reach the element table, then matches the element's ID
    // property against the target. The owners returned are therefore those that hold that element.
    TableObject targetTable = joinWith(sourceTable);
    targetTable.getRestriction().compareEquals(InternalMethods.asIEntityTypeInternal(getTargetType()).getIDProperty(), target, true);
  }
}
