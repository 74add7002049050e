/*
 * Gathers per-table statistics in three category lists plus a combined list, and answers queries
 * over them in table-name order. Each list is sorted in place by name the first time it is
 * requested and then marked as sorted. The unanalyzed index statistics and histograms are
 * collected once across all tables and cached. Because of this, tables should be added before any
 * getter is called.
 */
package com.elnovio.pl.system.database.datamodel.statistics;

import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.TableStatistics;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DatabaseStatistics
{
  /**
   * These four codes select the list in getSortedTableList; any other value reaches the
   * Assert.check default branch.
   */
  public static final int ALL_TABLES = 0;
  public static final int SOURCE_TABLES = 1;
  public static final int STAGING_TABLES = 2;
  public static final int TYPELIST_TABLES = 3;

  private Date _startTime = null;
  private Date _endTime = null;

  /**
   * Raw lists of TableStatistics; each add method appends to one category list and also to
   * _allTables, so _allTables holds every added table.
   */
  private List _sourceTables = new ArrayList();
  private List _stagingTables = new ArrayList();
  private List _typeListTables = new ArrayList();
  private List _allTables = new ArrayList();

  private IndexStatistics[] _unanalyzedIndexStatistics = null;
  private Histogram[] _unanalyzedHistograms = null;

  /**
   * Each flag is set once its list has been sorted, so later requests skip sorting; nothing here
   * clears them.
   */
  private boolean sourceTablesSorted = false;
  private boolean stagingTablesSorted = false;
  private boolean typelistTablesSorted = false;
  private boolean allTablesSorted = false;

  public Date getStartTime()
  {
    return _startTime;
  }

  public void setStartTime( Date startTime )
  {
    _startTime = startTime;
  }

  public Date getEndTime()
  {
    return _endTime;
  }

  public void setEndTime( Date endTime )
  {
    _endTime = endTime;
  }

  public IndexStatistics[] getUnanalyzedIndexStatistics()
  {
    // A null field means the array is not yet computed; an empty result is cached as a zero-length
    // array, so the scan runs only once.
    if( _unanalyzedIndexStatistics == null )
    {
      // Scanning tables in name order, then each table's own index order, fixes the output order:
      // tables A with indexes a1 (analyzed) and a2 (not), and B with b1 (not), give [a2, b1].
      List tables = getSortedTableList(ALL_TABLES);
      List icsList = new ArrayList();
      for( Object table : tables )
      {
        TableStatistics tcs = (TableStatistics) table;
        IndexStatistics[] icss = tcs.getOrderedIndexStatistics();
        for( IndexStatistics ics : icss )
        {
          if( !ics.hasBeenAnalyzed() )
          {
            icsList.add( ics );
          }
        }
      }
      _unanalyzedIndexStatistics = (IndexStatistics[]) icsList.toArray( new IndexStatistics[icsList.size()] );
    }
    return _unanalyzedIndexStatistics;
  }

  public Histogram[] getUnanalyzedHistograms()
  {
    if( _unanalyzedHistograms == null )
    {
      List tables = getSortedTableList(ALL_TABLES);
      List hcsList = new ArrayList();
      for( Object table : tables )
      {
        TableStatistics tcs = (TableStatistics) table;
        Histogram[] hcss = tcs.getOrderedHistograms();
        for( Histogram hcs : hcss )
        {
          if( !hcs.hasBeenAnalyzed() )
          {
            hcsList.add( hcs );
          }
        }
      }
      // Built the same way as the index list, and likewise kept for later calls.
      _unanalyzedHistograms = (Histogram[]) hcsList.toArray( new Histogram[hcsList.size()] );
    }
    return _unanalyzedHistograms;
  }

  public TableStatistics[] getTableCatalogStatisticsOrderedByName(int tableType)
  {
    List tableList = getSortedTableList(tableType);
    // Sorting acts on the internal list in place; the returned array is a separate copy, so
    // changing it does not reorder the stored list.
    Collections.sort( tableList, new TableNameComparator() );
    return (TableStatistics[]) tableList.toArray( new TableStatistics[tableList.size()] );
  }

  public void addSourceTable( TableStatistics ts )
  {
    _sourceTables.add( ts );
    _allTables.add( ts );
  }

  public void addStagingTable( TableStatistics ts )
  {
    _stagingTables.add( ts );
    _allTables.add( ts );
  }

  public void addTypeListTable( TableStatistics ts )
  {
    _typeListTables.add( ts );
    _allTables.add( ts );
  }

  private List getSortedTableList(int tableType)
  {
    List tables = null;
    switch (tableType)
    {
      case ALL_TABLES:
        if (!allTablesSorted)
        {
          Collections.sort(_allTables, new TableNameComparator());
          allTablesSorted = true;
        }
        tables = _allTables;
        break;
      case SOURCE_TABLES:
        if(!sourceTablesSorted)
        {
          Collections.sort(_sourceTables, new TableNameComparator());
          sourceTablesSorted = true;
        }
        tables = _sourceTables;
        break;
      case TYPELIST_TABLES:
        if(!typelistTablesSorted)
        {
          Collections.sort(_typeListTables, new TableNameComparator());
          typelistTablesSorted = true;
        }
        tables = _typeListTables;
        break;
      case STAGING_TABLES:
        if(!stagingTablesSorted)
        {
          Collections.sort(_stagingTables, new TableNameComparator());
          stagingTablesSorted = true;
        }
        tables = _stagingTables;
        break;
      default:
        Assert.check("Unexpected value - "+tableType);
    }
    return tables;
  }

    private static class TableNameComparator implements Comparator
  {
    public int compare( Object o1, Object o2 )
    {
      TableStatistics t1 = (TableStatistics) o1;
      TableStatistics t2 = (TableStatistics) o2;
      // Orders by String.compareTo on the table names, which compares character codes, so "Zeta"
      // sorts before "alpha".
      return t1.getTable().getName().compareTo( t2.getTable().getName() );
    }
  }
}
