/*
 * Declares the name-sorted listings and name lookups that DatabaseDataDistImpl provides on top of
 * the DatabaseDataDist entity interface.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DatabaseDataDistInternalStubI;

import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.TableDataDist;

public interface DatabaseDataDistInternal extends DatabaseDataDistInternalStubI, DatabaseDataDist {

  TableDataDist[] getTableDataDistsOrderedByName();

  TableDataDist[] getParentDataDistsOrderedByName();

  TableDataDist getTableDataDistByName(String tableName);

  /**
   * In DatabaseDataDistImpl the lookup key is tableName followed directly by entityName, and a
   * miss returns null.
   */
  TableDataDist getTableDataDistByNameAndEntity(String tableName, String entityName);

  TableDataDist[] getUserTableDataDistsOrderedByName();

  TableDataDist[] getAdminPlatformTableDataDistsOrderedByName();

  TableDataDist[] getTypeListDataDistsOrderedByName();

  TableDataDist[] getStagingTableDataDistsOrderedByName();

}
