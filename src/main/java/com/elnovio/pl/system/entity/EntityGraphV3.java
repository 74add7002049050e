/*
 * Builds a dependency graph of TableInfo nodes, keyed by entity name, outward from one entity
 * type's table. buildGraph adds a node for a table, then recurses into every table holding a
 * direct link to it. For link columns it also recurses into tables on the far side of one-to-one
 * relationships. addReference hands each resulting TableReference to both end nodes. _tableMap is
 * the only state: it memoizes nodes and stops cycles. getAllEdges, getDBTablesInGraph and
 * findTableInfoByName read it after construction.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Dependency graph of tables, built outward from an entity type.
 * <p/>
 * Runs through the db columns to find entries that are links to other tables.
 */
public class EntityGraphV3 {
  /**
   * Raw map from entity name to TableInfo, so reads need a cast; the no-argument constructor
   * leaves it empty.
   */
  private Map _tableMap = new HashMap(); //map of entityname to TableInfo

  /**
   * Creates an empty graph.
   */
  public EntityGraphV3() {
  }

  /**
   * The whole graph is built eagerly here from the entity type's table.
   */
  public EntityGraphV3(IEntityType entityType) {
    TableMetadata table = TableMetadata.getTableMetadata(entityType);
    buildGraph(table);
  }

  /**
   * Returns the existing node when the name is already mapped, so each entity name yields exactly
   * one TableInfo however many paths reach it.
   */
  private TableInfo buildGraph(TableMetadata table) {
    String currentEntityName = table.getEntityName();

    TableInfo info = (TableInfo) _tableMap.get(currentEntityName);
    if (info != null) {
      return info;
    }
    info = new TableInfo(table);

    // registered before recursing so that cyclic references end here
    _tableMap.put(currentEntityName, info);

    //add incoming foreign keys
    Collection<IEntityPropertyInfo> referenceToTable = table.getDirectLinkReferencesTo();
    for (IEntityPropertyInfo propertyInfo : referenceToTable) {
      // The table owning the incoming link becomes a node. The edge is recorded with info as the
      // target and the owning table as the source.
      TableInfo foreignTableInfo = buildReferenceGraph(propertyInfo);
      this.addReference(info, foreignTableInfo);
    }

    //now scan fields. We need to pull in entities that are one-to-one related to this one.
    Collection columns = table.getColumns();
    // Fetched once and compared against each column below, so the table's own primary column never
    // creates an edge back to itself.
    DBColumnMetadata primaryColumn = table.getPrimaryColumn();
    for (Iterator iterator = columns.iterator(); iterator.hasNext();) {
      DBColumnMetadata columnInfo = (DBColumnMetadata) iterator.next();
      if (columnInfo.isLink()) {
        for (IEntityPropertyInfo entityPropertyInfo : columnInfo.getPropertyInfos()) {
          // These are the properties on the other side of this link, which are checked for a
          // one-to-one relationship.
          List<? extends IEntityPropertyInfo> associatedProperties = getAssociatedProperties(entityPropertyInfo);
          for (IEntityPropertyInfo remoteColumn : associatedProperties) {
            if (!isOneToOne(remoteColumn)) {
              continue;
            }

            //makes sure we don't grab the primary column, otherwise this tableInfo would have a dependency on itself
            if (columnInfo.equals(primaryColumn)) {
              continue;
            }

            TableMetadata primaryTableMetadata = tableForPropertyInfo(remoteColumn.getOwnersType());
            System.out.print("pulling in " + primaryTableMetadata.getEntityName()
                    + " from " + info.getName());

            // Diagnostic output only; buildReferenceGraph runs either way and returns the cached
            // node if present.
            if (_tableMap.containsKey(primaryTableMetadata.getEntityName())) {
              System.out.println(" already in graph");
            } else {
              System.out.println(" not in graph");
            }
            TableInfo primaryTable = buildReferenceGraph(remoteColumn);
            // Direction is reversed from the incoming-link case: the one-to-one partner is the
            // target and info is the source.
            addReference(primaryTable, info);
          }
        }
      }
    }
    return info;
  }

  /**
   * A link yields its associated arrays. An array yields its associated property as a one-element
   * list, or an empty list when there is none. Any other property yields an empty list.
   */
  private List<? extends IEntityPropertyInfo> getAssociatedProperties(IEntityPropertyInfo property) {
    List<? extends IEntityPropertyInfo> result;
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
      result = InternalMethods.asIEntityPropInfoInternal(property).asLink().getAssociatedArrays();
    } else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      IEntityPropertyInfo associated = InternalMethods.asIEntityPropInfoInternal(property).asArray().getAssociatedProperty();
      if (associated != null) {
        result = Collections.singletonList(associated);
      } else {
        result = Collections.<IEntityPropertyInfo>emptyList();
      }
    } else {
      result = Collections.emptyList();
    }
    return result;
  }

  private void addReference(TableInfo toTable, TableInfo fromTable) {
    TableReference tableReference = toTable.addReferenceToMeFrom(fromTable);
    fromTable.addAReferenceFromMe(tableReference);
  }

  /**
   * A null property counts as not one-to-one, so callers can pass possibly missing associations
   * directly.
   */
  private boolean isOneToOne(IEntityPropertyInfo remoteColumn) {
    if (remoteColumn == null) {
      return false;
    }

    return
            (InternalMethods.asIQueryablePropertyInfoInternal(remoteColumn).isArray() && InternalMethods.asIEntityPropInfoInternal(remoteColumn).asArray().isOneToOneArray()) ||
            (InternalMethods.asIQueryablePropertyInfoInternal(remoteColumn).isLink() && InternalMethods.asIEntityPropInfoInternal(remoteColumn).asLink().isOneToOneLink());
  }

  /**
   * Resolves the table of the property's owning type and returns its node, building it on first
   * sight.
   */
  private TableInfo buildReferenceGraph(IEntityPropertyInfo propertyInfo) {
    TableMetadata foreignTable = this.tableForPropertyInfo(propertyInfo.getOwnersType());

    return buildGraph(foreignTable);
  }

  private TableMetadata tableForPropertyInfo(IEntityType type) {
    return TableMetadata.getTableMetadata(type);
  }

  /**
   * Collects only each node's incoming references, so every edge is taken from its target's side.
   */
  public List getAllEdges() {
    List list = new ArrayList();
    for (Iterator iterator = _tableMap.values().iterator(); iterator.hasNext();) {
      TableInfo tableInfo = (TableInfo) iterator.next();
      list.addAll(tableInfo.getAllReferencesToMe());
    }
    return list;
  }

  /**
   * HashMap.values() is a live view, so later graph building would show through it.
   */
  public Collection getDBTablesInGraph() {
    return _tableMap.values();
  }

  /**
   * Returns null when no table with that entity name is in the graph.
   */
  public TableInfo findTableInfoByName(String objectName) {
    return (TableInfo) _tableMap.get(objectName);
  }
}
