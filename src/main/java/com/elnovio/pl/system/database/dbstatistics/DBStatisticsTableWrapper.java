/*
 * Collects the statistics SQL generated for one table, keyed by kind: table statements, index
 * statements by index name, and histogram statements by column name. It also keeps one combined
 * ordered list for execution, plus timing and insert/delete counts. Generators fill it through the
 * protected add methods; callers read the lists and maps and set the start and end times around
 * execution.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.ArgCheck;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DBStatisticsTableWrapper
{
  private AbstractTable _table;
  private List<String> _allStatements = new ArrayList<String>();
  private List<String> _tableStatements = new ArrayList<String>();
  private Map<String, String> _indexStatements = new CiHashMap();
  private Map<String, String> _histogramStatements = new CiHashMap();
  /**
   * Defaults to the construction time, so getElapsedDBTime measures from creation unless
   * setStartTime is called.
   */
  private Date _startTime = PLDependencies.getSystemClock().getDateTime();
  private Date _endTime;
  private long _inserts;
  private long _deletes;

  public DBStatisticsTableWrapper( AbstractTable table, long inserts, long deletes )
  {
    ArgCheck.nonNull( table, "table" );

    _table = table;
    _inserts = inserts;
    _deletes = deletes;
  }

  protected void addTableStatement( String statement )
  {
    _tableStatements.add( statement );
    // Inserted at the front, so table statements run before index and histogram statements. Two
    // table statements A then B end up in the combined list as [B, A].
    _allStatements.add( 0, statement );
  }

  protected void addIndexStatement( String indexName, String statement )
  {
    // Adding the same index name again replaces its map entry but appends the statement to the
    // combined list a second time.
    _indexStatements.put( indexName, statement );
    _allStatements.add( statement );
  }

  protected void addHistogramStatement( String columnName, String statement, boolean addToAllStatements )
  {
    _histogramStatements.put( columnName, statement );
    if( addToAllStatements )
    {
      _allStatements.add( statement );
    }
  }

  public List<String> getTableStatements()
  {
    // Returns the live list, not a copy, so changes made by callers affect this wrapper.
    return _tableStatements;
  }

  public String getIndexStatement( String indexName )
  {
    return _indexStatements.get( indexName );
  }

  public Map<String, String> getIndexStatements()
  {
    return _indexStatements;
  }

  public String getHistogramStatement( String columnName )
  {
    return _histogramStatements.get( columnName );
  }

  public Map<String, String> getHistogramStatements()
  {
    return _histogramStatements;
  }

  public AbstractTable getTable()
  {
    return _table;
  }

  public List<String> getAllStatements()
  {
    return _allStatements;
  }

  public void setStartTime( Date startTime )
  {
    _startTime = startTime;
  }

  public Date getStartTime()
  {
    return _startTime;
  }

  public void setEndTime( Date endTime )
  {
    _endTime = endTime;
  }

  public Date getEndTime()
  {
    return _endTime;
  }

  public long getElapsedDBTime()
  {
    // setEndTime must be called first; while _endTime is null this throws NullPointerException.
    return _endTime.getTime() - _startTime.getTime();
  }

  public long getInserts()
  {
    return _inserts;
  }

  public long getDeletes()
  {
    return _deletes;
  }
}
