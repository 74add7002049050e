/*
 * Declares the operations of a table taking part in a query: its primary entity type, its
 * restrictions including one for having, its columns, hints and alias store, and joins, casts,
 * outer and reverse joins that each return another TableObject, so joins can be chained from table
 * to table.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.TableAliasStore;

import gw.api.database.QueryHint;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryColumn;

public interface TableObject {
  IEntityType getPrimaryObjectType();

  TableObject findExistingJoin(ILinkPropertyInfo linkPI);

  TableObject cast(IEntityType subtype);

  Restriction getRestriction();

  DBRestriction getHavingRestriction();

  boolean hasHavingRestriction();

  TableObjectColumn getColumn(IQueryColumn column);

  TableObject join(ILinkPropertyInfo linkPI);

  TableObject join(IEntityPropertyInfo key1, IEntityPropertyInfo key2);

  TableObject reverseJoin(ILinkPropertyInfo linkPI);

  /**
   * Joins another Query as an inline view, pairing leftKey on this table with queryKey on that
   * query.
   */
  TableObject joinQueryAsInlineView(IEntityPropertyInfo leftKey, Query query, IEntityPropertyInfo queryKey);

  TableObject outerJoin(ILinkPropertyInfo linkPI);

  TableObject reverseOuterJoin(ILinkPropertyInfo linkPI);

  void addHint(QueryHint hint);

  boolean hasSpatialSearch();

  boolean hasProximitySearch();

  TableAliasStore getTableAliasStore();
}
