/*
 * Serves the table data distributions of a database as several name-sorted, filtered arrays and
 * two lookup maps. Every array view starts from getTableDataDistsOrderedByName, which sorts the
 * array from getTableDataDists by table name; the filtered views keep that order. Each result is
 * computed on the first call and stored in a field, and no method here clears those fields, so
 * later calls return the same array or map.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DatabaseDataDistStub;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.database.entity.TableDataDist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseDataDistImpl extends DatabaseDataDistStub implements DatabaseDataDistInternal {
  /**
   * Lazily filled map from table name to entry, holding only entries that are not subtypes; null
   * until getTableDataDistByName first runs.
   */
  private Map _dataDistsByName = null;
  /**
   * Lazily filled map keyed by table name followed directly by entity name, holding every entry
   * including subtypes.
   */
  private Map _dataDistsByNameAndEntity = null;
  /**
   * Cached name-sorted array, and the source of every filtered array below.
   */
  private TableDataDist[] _dataDistsOrderedByName = null;
  private TableDataDist[] _typeListDataDistsOrderedByName = null;
  private TableDataDist[] _stagingTableDataDistsOrderedByName = null;
  private TableDataDist[] _userTableDataDistsOrderedByName = null;
  private TableDataDist[] _adminPlatformTableDataDistsOrderedByName = null;
  private TableDataDist[] _parentDataDistsByName = null;


  /**
   * Sorts by String.compareTo on table names, which is case-sensitive, so "Zeta" sorts before
   * "alpha". The array returned by getTableDataDists is sorted in place here rather than copied
   * first.
   */
  public TableDataDist[] getTableDataDistsOrderedByName() {
    if (_dataDistsOrderedByName == null) {
      _dataDistsOrderedByName = getTableDataDists();
      Arrays.sort(_dataDistsOrderedByName, new Comparator() {
        public int compare(Object o1, Object o2) {
          return ((TableDataDist) o1).getTableName().compareTo(((TableDataDist) o2).getTableName());
        }
      });
    }
    return _dataDistsOrderedByName;
  }

  public TableDataDist[] getParentDataDistsOrderedByName() {
    if (_parentDataDistsByName == null) {
      List userTables = new ArrayList();
      TableDataDist[] dataDistsOrderedByName = getTableDataDistsOrderedByName();
      //Filter out all subtypes of any table, by name.
      for (int i = 0; i < dataDistsOrderedByName.length; i++) {
        TableDataDist tableDataDist = dataDistsOrderedByName[i];
        // Subtype entries are dropped, so the result holds just the parent tables, still in name
        // order.
        if (!InternalMethods.asTableDataDistInternal(tableDataDist).isSubType()) {
          userTables.add(tableDataDist);
        }
      }

      _parentDataDistsByName =  (TableDataDist[]) userTables.toArray(new TableDataDist[userTables.size()]);
    }
    return _parentDataDistsByName;
  }

  public TableDataDist[] getUserTableDataDistsOrderedByName() {
    if (_userTableDataDistsOrderedByName == null) {
      List userTables = new ArrayList();
      TableDataDist[] dataDistsOrderedByName = getTableDataDistsOrderedByName();
      //Filter out all admin & platform tables, by name.
      for (int i = 0; i < dataDistsOrderedByName.length; i++) {
        TableDataDist tableDataDist = dataDistsOrderedByName[i];
        // Keeps entries that are neither admin nor platform tables;
        // getAdminPlatformTableDataDistsOrderedByName tests the exact negation, so each entry
        // lands in exactly one of the two arrays.
        if (!tableDataDist.isAdminTable() && !tableDataDist.isPlatformTable()) {
          userTables.add(tableDataDist);
        }
      }

      _userTableDataDistsOrderedByName =  (TableDataDist[]) userTables.toArray(new TableDataDist[userTables.size()]);
    }
    return _userTableDataDistsOrderedByName;
  }

  public TableDataDist[] getAdminPlatformTableDataDistsOrderedByName() {
    if (_adminPlatformTableDataDistsOrderedByName == null) {
      List adminPlatformTables = new ArrayList();
      TableDataDist[] dataDistsOrderedByName = getTableDataDistsOrderedByName();
      //Keep only admin & platform tables, by name.
      for (int i = 0; i < dataDistsOrderedByName.length; i++) {
        TableDataDist tableDataDist = dataDistsOrderedByName[i];
        if (tableDataDist.isAdminTable() || tableDataDist.isPlatformTable()) {
          adminPlatformTables.add(tableDataDist);
        }
      }

      _adminPlatformTableDataDistsOrderedByName =  (TableDataDist[]) adminPlatformTables.toArray(new TableDataDist[adminPlatformTables.size()]);
    }
    return _adminPlatformTableDataDistsOrderedByName;
  }

  public TableDataDist getTableDataDistByName(String tableName) {
    if (null == _dataDistsByName) {
      // Initialize it
      _dataDistsByName = new HashMap();
      // Built from the unsorted array; if two non-subtype entries share a table name, the later
      // put wins. An unknown name returns null.
      TableDataDist[] tableDataDists = getTableDataDists();
      for (int i = 0; i < tableDataDists.length; i++) {
        TableDataDist tableDataDist = tableDataDists[i];
        if (!InternalMethods.asTableDataDistInternal(tableDataDist).isSubType()) {
          _dataDistsByName.put(tableDataDist.getTableName(), tableDataDist);
        }
      }
    }
    return (TableDataDist) _dataDistsByName.get(tableName);
  }

  public TableDataDist getTableDataDistByNameAndEntity(String tableName, String entityName) {
    if (null == _dataDistsByNameAndEntity) {
      // Initialize it
      _dataDistsByNameAndEntity = new HashMap();
      TableDataDist[] tableDataDists = getTableDataDists();
      for (int i = 0; i < tableDataDists.length; i++) {
        TableDataDist tableDataDist = tableDataDists[i];
        // Keys join the two names with no separator, so table "ab" with entity "c" and table "a"
        // with entity "bc" both become "abc" and the later entry wins.
        _dataDistsByNameAndEntity.put(tableDataDist.getTableName() + tableDataDist.getEntityName(), tableDataDist);
      }
    }
    // The lookup key is built the same way, so both arguments must match exactly; a null
    // entityName is appended as the text "null".
    return (TableDataDist) _dataDistsByNameAndEntity.get(tableName + entityName);

  }

  public TableDataDist[] getTypeListDataDistsOrderedByName() {
    if (_typeListDataDistsOrderedByName == null) {
      TableDataDist[] tableDataDists = getTableDataDistsOrderedByName();
      List tlList = new ArrayList();
      for (int i = 0; i < tableDataDists.length; i++) {
        TableDataDist tableDataDist = tableDataDists[i];
        // Only the type-list flag is tested; kept entries retain the name order of the sorted
        // array.
        if (tableDataDist.isTypeListTableDist()) {
          tlList.add(tableDataDist);
        }
      }

      _typeListDataDistsOrderedByName =  (TableDataDist[]) tlList.toArray(new TableDataDist[tlList.size()]);
    }
    return _typeListDataDistsOrderedByName;
  }

  public TableDataDist[] getStagingTableDataDistsOrderedByName() {
    if (_stagingTableDataDistsOrderedByName == null) {
      TableDataDist[] tableDataDists = getTableDataDistsOrderedByName();
      List stagingTables = new ArrayList();
      for (int i = 0; i < tableDataDists.length; i++) {
        TableDataDist tableDataDist = tableDataDists[i];
        if (tableDataDist.isStagingTableDist()) {
          stagingTables.add(tableDataDist);
        }
      }

      _stagingTableDataDistsOrderedByName =  (TableDataDist[]) stagingTables.toArray(new TableDataDist[stagingTables.size()]);
    }
    return _stagingTableDataDistsOrderedByName;
  }
}
