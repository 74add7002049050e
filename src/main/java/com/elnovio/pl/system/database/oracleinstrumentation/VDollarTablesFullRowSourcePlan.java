/*
 * Holds one child cursor's plan: row sources keyed by ID for ordered listing, plus a tree built
 * through the root's addChild. Row sources must be added root first (depth 0) and each after its
 * parent, or they are left out of the tree. The detection methods delegate to the root and return
 * null or an empty list when there is no root. Reoptimization and adaptive-plan flags are stored
 * as raw strings and read as booleans.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class VDollarTablesFullRowSourcePlan extends OracleQueryPlanBase
{
  private Integer _childNumber;

  private String _isReoptimizable;
  private String _isResolvedAdaptivePlan;
  private String _reason;
  private VDollarTablesFullRowSource _rootRowSource;
  /**
   * A TreeMap, so getOrderedRowSources iterates by ascending row source ID whatever the add order.
   * A repeated ID replaces the earlier entry here, while the tree still receives both.
   */
  private Map<Integer, VDollarTablesFullRowSource> _orderedRowSources = new TreeMap<Integer, VDollarTablesFullRowSource>();
  private Set<DBMSInstrumentationQueryResultColumnMetadata> _reasonsForChildCursorsMetadata;

  public VDollarTablesFullRowSourcePlan( Integer childNumber, BigDecimal planHashValue, Date timestamp )
  {
    super( planHashValue, timestamp );

    _childNumber = childNumber;
  }

  public VDollarTablesFullRowSource getRootRowSource() { return _rootRowSource; }
  public Collection<VDollarTablesFullRowSource> getOrderedRowSources() { return _orderedRowSources.values(); }

  public void addRowSource( VDollarTablesFullRowSource rowSource )
  {
    // The row source goes into the map even when the tree cannot place it.
    _orderedRowSources.put( rowSource.getRowSourceID(), rowSource );

    Integer depth = rowSource.getDepth();
    // Depth is unboxed here, so it must be non-null. The asserts run only with assertions enabled;
    // without them a second depth-0 row source replaces the root, and a child added before any
    // root hits a null root.
    if ( depth == 0 )
    {
      assert( _rootRowSource == null );
      _rootRowSource = rowSource;
    }
    else
    {
      assert( _rootRowSource != null );
      _rootRowSource.addChild( rowSource );
    }
  }

  public Integer getChildNumber() { return _childNumber; }

  public Set<DBMSInstrumentationQueryResultColumnMetadata> getReasonsForChildCursorsMetadata()
  {
    return _reasonsForChildCursorsMetadata;
  }

  public void setReasonsForChildCursorsMetadata( Set<DBMSInstrumentationQueryResultColumnMetadata> reasonsForChildCursorsMetadata )
  {
    _reasonsForChildCursorsMetadata = reasonsForChildCursorsMetadata;
  }

  /**
   * Only the exact string "Y" reads as true; null or any other value gives false.
   */
  public Boolean isReoptimizable() { return (_isReoptimizable != null) && _isReoptimizable.equals( "Y" ); }
  public void setIsReoptimizable( String reoptimizable ) { _isReoptimizable = reoptimizable; }

  public Boolean isResolvedAdaptivePlan() { return ( _isResolvedAdaptivePlan != null && _isResolvedAdaptivePlan.equals("Y") ); }
  public void setIsResolvedAdaptivePlan( String resolvedAdaptivePlan ) { _isResolvedAdaptivePlan = resolvedAdaptivePlan;}

  public String getReason() { return _reason; }
  public void setReason( String reason ) { _reason = reason; }

  //// functionality to find interesting filtered table access operations

  public VDollarTablesFullRowSource getFilteringSortOrderByStopKeyRowSource()
  {
    if ( _rootRowSource == null )
    { // normally there should always be a root row source
      return null;
    }

    return _rootRowSource.getFilteringSortOrderByStopKeyRowSource();
  }

  /**
   * Returns only a COUNT STOPKEY node that actually filters rows, as decided by the row source's
   * filtersRows check.
   */
  public VDollarTablesFullRowSource getCountStopKeyRowSource()
  {
    if ( _rootRowSource == null )
    { // normally there should always be a root row source
      return null;
    }

    return _rootRowSource.getFilteringCountStopKeyRowSource();
  }

  /**
   * With no root this returns the shared immutable empty list; otherwise it returns a new list the
   * caller may change.
   */
  public List<VDollarTablesFullRowSource> getHashUniqueRowSources()
  {
    if ( _rootRowSource == null )
    { // normally there should always be a root row source
      return Collections.emptyList();
    }

    List<VDollarTablesFullRowSource> rowSources = new ArrayList<VDollarTablesFullRowSource>();
    _rootRowSource.addFilteringHashUniqueRowSources( rowSources );
    return rowSources;
  }

  public List<VDollarTablesFullRowSource> getFilteringTableAccessByIndexRowidRowSources()
  {
    if ( _rootRowSource == null )
    { // normally there should always be a root row source
      return Collections.EMPTY_LIST;
    }

    List<VDollarTablesFullRowSource> list = new ArrayList<VDollarTablesFullRowSource>();
    _rootRowSource.getFilteringTableAccessByIndexRowidRowSources( list );
    return list;
  }
} // end class VDollarTablesFullRowSourcePlan
