/*
 * Holds a table with its inserted and deleted row counts. All three are fixed at construction and
 * readable only through protected getters, within this package or from subclasses.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.datamodel.AbstractDBTable;

public class DBStatisticsTableInfo
{
  private AbstractDBTable _table;
  private long _inserts;
  private long _deletes;

  public DBStatisticsTableInfo( AbstractDBTable table, long inserts, long deletes )
  {
    _table = table;
    _inserts = inserts;
    _deletes = deletes;
  }

  protected AbstractDBTable getDBTable()
  {
    return _table;
  }

  protected long getInserts()
  {
    return _inserts;
  }

  protected long getDeletes()
  {
    return _deletes;
  }
}
