/*
 * Holds one row source of an execution plan, with its optimizer estimates and runtime statistics,
 * and links row sources into a tree by parent ID. The constructor sorts each operation and options
 * pair into at most one special-case flag. The detection methods walk the tree depth-first from a
 * node and report flagged nodes that output fewer rows than their right-most child. Ratio and
 * percentage getters derive values from this node's counters and that child's output rows, and the
 * per-start and per-execution getters divide a counter by the starts or executions count.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class VDollarTablesFullRowSource
{
  private static final String AGGREGATE           = "AGGREGATE";
  private static final String BY_INDEX_ROWID      = "BY INDEX ROWID";
  private static final String COUNT               = "COUNT";
  private static final String HASH                = "HASH";
  private static final String ORDER_BY_STOPKEY    = "ORDER BY STOPKEY";
  private static final String SORT                = "SORT";
  private static final String STOPKEY             = "STOPKEY";
  private static final String TABLE_ACCESS        = "TABLE ACCESS";
  private static final String UNIQUE              = "UNIQUE";
  /**
   * Scales the filter ratio into a percentage, and is returned on its own when a node passes on
   * none of its input rows.
   */
  private static final BigDecimal DECIMAL_100       = new BigDecimal(100);

  private Integer _rowSourceID;
  private Integer _parentID;
  private String _operation;
  private String _options;
  private Integer _depth;
  private String _objectName;
  private Integer _searchColumns;
  private String _accessPredicates;
  private String _filterPredicates;
  private BigDecimal _cardinality;
  private BigDecimal _cost;
  private BigDecimal _bytes;
  private BigDecimal _cpuCost;
  private BigDecimal _ioCost;
  private BigDecimal _estimatedTime;
  private BigDecimal _executions;
  private BigDecimal _starts;
  private BigDecimal _lastStarts;
  private BigDecimal _rsElapsedTime;
  private BigDecimal _rsLastElapsedTime;
  private String _projection;
  private BigDecimal _rsOutputRows;
  private BigDecimal _rsLastOutputRows;
  private BigDecimal _rsCRBufferGets;
  private BigDecimal _rsLastCRBufferGets;
  private BigDecimal _rsCUBufferGets;
  private BigDecimal _rsLastCUBufferGets;
  private BigDecimal _rsReads; // physical reads (disk)
  private BigDecimal _rsLastReads; // physical reads (disk)
  private BigDecimal _rsWrites; // physical writes
  private BigDecimal _rsLastWrites; // physical writes
  private BigDecimal _rsMaxTempsegSize;
  private BigDecimal _rsLastTempsegSize;
  private BigDecimal _rsTotalExecutions;
  private BigDecimal _rsOptimalExecutions;
  private BigDecimal _rsOnePassExecutions;
  private BigDecimal _rsMultipassesExecutions;

  /**
   * Kept in insertion order; the last entry is treated as the input whose rows are compared in
   * filtersRows and getFilterPercentage.
   */
  private List<VDollarTablesFullRowSource> _children;
  /**
   * Set only by the parent's addChild, so it stays null for the root and for any row source that
   * was never attached.
   */
  private VDollarTablesFullRowSource _parentRowSource;

  // pre-calculated special cases
  private boolean _foundSortOrderByStopkey = false; // scroll-down technique to return, for example, next 10 rows
  private boolean _foundTableAccessByIndexRowid = false; // table access caused by lookup of rows whose rowid's returned by index scan
  /**
   * The constructor sets these flags from exact operation and options matches, and its else-if
   * chain sets at most one of them per row source.
   */
  private boolean _foundCountStopkey = false;
  private boolean _foundSortAggregate = false;

  private boolean _foundHashUnique = false;

  public VDollarTablesFullRowSource( Integer rowSourceID, Integer parentID, String operation, String options, Integer depth,
                                     String objectName, Integer searchColumns, String accessPredicates, String filterPredicates,
                                     BigDecimal cardinality, BigDecimal cost, BigDecimal bytes, BigDecimal cpuCost, BigDecimal ioCost, BigDecimal estimatedTime,
                                     BigDecimal executions, BigDecimal starts, BigDecimal lastStarts, BigDecimal rsElapsedTime, BigDecimal rsLastElapsedTime,
                                     BigDecimal rsOutputRows, BigDecimal rsLastOutputRows, BigDecimal rsCRBufferGets, BigDecimal rsLastCRBufferGets, BigDecimal rsCUBufferGets, BigDecimal rsLastCUBufferGets,
                                     BigDecimal rsReads, BigDecimal rsLastReads, BigDecimal rsWrites, BigDecimal rsLastWrites, String projection,
                                     BigDecimal rsMaxTempsegSize, BigDecimal rsLastTempsegSize,
                                     BigDecimal rsTotalExecutions, BigDecimal rsOptimalExecutions, BigDecimal rsOnePassExecutions, BigDecimal rsMultipassesExecutions )
  {
    // Created empty here so the tree walks, getIDsOfChildrenAsString and
    // getRightMostChildRowSource can iterate without null checks.
    _children = new ArrayList<VDollarTablesFullRowSource>();

    _rowSourceID   = rowSourceID;
    _parentID      = parentID;
    _operation     = operation;
    _options       = options;
    _depth         = depth;
    _objectName    = objectName;
    _searchColumns = searchColumns;
    _accessPredicates = accessPredicates;
    _filterPredicates = filterPredicates;
    _cardinality   = cardinality;
    _cost          = cost;
    _bytes         = bytes;
    _cpuCost       = cpuCost;
    _ioCost        = ioCost;
    _estimatedTime = estimatedTime;
    _executions    = executions;
    _starts        = starts;
    _lastStarts    = lastStarts;
    _rsElapsedTime = rsElapsedTime;
    _rsLastElapsedTime = rsLastElapsedTime;
    _projection = projection;
    // Output rows default to zero when null, so getFilterPercentage can call equals and subtract
    // on this value and on a child's value without null checks.
    _rsOutputRows = (rsOutputRows != null) ? rsOutputRows : BigDecimal.ZERO;
    _rsLastOutputRows  = rsLastOutputRows;
    _rsCRBufferGets = rsCRBufferGets;
    _rsLastCRBufferGets = rsLastCRBufferGets;
    _rsCUBufferGets = rsCUBufferGets;
    _rsLastCUBufferGets = rsLastCUBufferGets;
    _rsReads = rsReads;
    _rsLastReads = rsLastReads;
    _rsWrites = rsWrites;
    _rsLastWrites = rsLastWrites;
    _rsMaxTempsegSize = rsMaxTempsegSize;
    _rsLastTempsegSize = rsLastTempsegSize;
    _rsTotalExecutions = rsTotalExecutions;
    _rsOptimalExecutions = rsOptimalExecutions;
    _rsOnePassExecutions = rsOnePassExecutions;
    _rsMultipassesExecutions = rsMultipassesExecutions;

    // Matching uses case-sensitive equals, so only exact strings set a flag; for example SORT with
    // ORDER BY STOPKEY sets the stopkey flag, while SORT with GROUP BY sets none.
    if ( (operation != null) && (options != null) )
    {
      if ( operation.equals( SORT ) )
      {
        if ( options.equals( ORDER_BY_STOPKEY ) )
        {
          _foundSortOrderByStopkey = true;
        }
        else if ( options.equals( AGGREGATE ) )
        {
          _foundSortAggregate = true;
        }
      }
      else if ( operation.equals( TABLE_ACCESS ) && options.equals( BY_INDEX_ROWID ) )
      {
        _foundTableAccessByIndexRowid = true;
      }
      else if ( operation.equals( COUNT ) && options.equals( STOPKEY ) )
      {
        _foundCountStopkey = true;
      }
      else if ( operation.equals( HASH ) && options.equals( UNIQUE ) )
      {
        _foundHashUnique = true;
      }
    }
  }

  public Integer getRowSourceID()  { return _rowSourceID; }
  public Integer getParentID()     { return _parentID; }
  public String getOperation()    { return _operation; }
  public String getOptions()      { return _options; }
  public Integer getDepth()       { return _depth; }
  public String getObjectName()   { return _objectName; }
  public Integer getSearchColumns() { return _searchColumns; }
  public String getAccessPredicates()    { return _accessPredicates; }
  public String getFilterPredicates()    { return _filterPredicates; }
  public BigDecimal getCardinality() { return _cardinality; }
  public BigDecimal getCost()    { return _cost; }
  public BigDecimal getBytes()   { return _bytes; }
  public BigDecimal getCpuCost() { return _cpuCost; }
  public BigDecimal getIoCost()  { return _ioCost; }
  public BigDecimal getEstimatedTime() { return _estimatedTime; }
  public BigDecimal getExecutions()    { return _executions; }
  public BigDecimal getStarts()    { return _starts; }
  public BigDecimal getLastStarts()    { return _lastStarts; }
  public BigDecimal getRsElapsedTime() { return _rsElapsedTime; }
  public BigDecimal getRsLastElapsedTime() { return _rsLastElapsedTime; }
  public BigDecimal getRsOutputRows() { return _rsOutputRows; }
  /**
   * These per-start and per-execution getters return zero, not null, when the statistic or its
   * divisor is null or zero.
   */
  public BigDecimal getRsOutputRowsPerStart() { return getPerStartStatistic( _rsOutputRows ); }
  public BigDecimal getRsOutputRowsPerExecution() { return getPerExecutionStatistic( _rsOutputRows );}
  public BigDecimal getRsLastOutputRows() { return _rsLastOutputRows; }
  public BigDecimal getRsCRBufferGets() { return _rsCRBufferGets; }
  public BigDecimal getRsCRBufferGetsPerStart() { return getPerStartStatistic( _rsCRBufferGets ); }
  public BigDecimal getRsCRBufferGetsPerExecution() { return getPerExecutionStatistic( _rsCRBufferGets );}
  public BigDecimal getRsLastCRBufferGets() { return _rsLastCRBufferGets; }
  public BigDecimal getRsCUBufferGets() { return _rsCUBufferGets; }
  public BigDecimal getRsCUBufferGetsPerStart() { return getPerStartStatistic( _rsCUBufferGets ); }
  public BigDecimal getRsCUBufferGetsPerExecution() { return getPerExecutionStatistic( _rsCUBufferGets );}
  public BigDecimal getRsLastCUBufferGets() { return _rsLastCUBufferGets; }
  public BigDecimal getRsReads() { return _rsReads; }
  public BigDecimal getRsReadsPerStart() { return getPerStartStatistic( _rsReads ); }
  public BigDecimal getRsReadsPerExecution() { return getPerExecutionStatistic( _rsReads );}

  /**
   * Divides CR buffer gets by physical reads to two decimals, half-even, so 1000 gets over 3 reads
   * gives 333.33. With zero reads the raw gets count is returned in place of an infinite ratio,
   * and with null reads the gets value, which may itself be null, is returned unchanged.
   */
  public BigDecimal getRatioOfCRBufferGetsToPhysicalReads()
  {
    if ( _rsReads != null)
    {
      if ( _rsCRBufferGets != null)
      {
        if ( _rsReads.compareTo( BigDecimal.ZERO ) != 0 )
        {
          return _rsCRBufferGets.divide( _rsReads, 2, RoundingMode.HALF_EVEN );
        }
        else
        { // consistent mode buffer gets per physical read: infinite
          return _rsCRBufferGets;
        }
      }
    }

    return _rsCRBufferGets;
  }

  public BigDecimal getRsLastReads() { return _rsLastReads; }
  /**
   * Same rule as getRatioOfCRBufferGetsToPhysicalReads, applied to the last-execution counters.
   */
  public BigDecimal getRatioOfLastCRBufferGetsToPhyiscalReads()
  {
    if ( _rsLastReads != null )
    {
      if ( _rsLastCRBufferGets != null)
      {
        if ( _rsLastReads.compareTo( BigDecimal.ZERO ) != 0 )
        {
          return _rsLastCRBufferGets.divide( _rsLastReads, 2, RoundingMode.HALF_EVEN );
        }
        else
        { // consistent mode buffer gets: infinite
          return _rsLastCRBufferGets;
        }
      }
    }

    return _rsLastCRBufferGets;
  }
  public BigDecimal getRsWrites() { return _rsWrites; }
  public BigDecimal getRsWritesPerStart() { return getPerStartStatistic( _rsWrites ); }
  public BigDecimal getRsWritesPerExecution() { return getPerExecutionStatistic( _rsWrites ); }
  public BigDecimal getRsLastWrites() { return _rsLastWrites; }
  public BigDecimal getRsMaxTempsegSize() { return _rsMaxTempsegSize; }
  public BigDecimal getRsLastTempsegSize() { return _rsLastTempsegSize; }

  public BigDecimal getRsTotalExecutions()        { return _rsTotalExecutions; }
  public BigDecimal getRsOptimalExecutions()      { return _rsOptimalExecutions; }
  public BigDecimal getRsOnePassExecutions()      { return _rsOnePassExecutions; }
  public BigDecimal getRsMultipassesExecutions() { return _rsMultipassesExecutions; }

  /**
   * Returns null with no children, the bare ID such as "5" for one child, and the List.toString
   * form such as "[3, 4]" for several, in insertion order.
   */
  public String getIDsOfChildrenAsString()
  {
    if ( _children.size() == 0 )
    {
      return null;
    }
    else if ( _children.size() == 1 )
    {
      Integer childID = _children.get( 0 ).getRowSourceID();
      return childID.toString();
    }
    else
    {
      List<Integer> ids = new ArrayList<Integer>();
      for( VDollarTablesFullRowSource child : _children )
      {
        ids.add( child.getRowSourceID() );
      }
      return ids.toString();
    }
  }

  /**
   * Attaches rowSource below the node whose ID equals its parent ID by recursing from this node.
   * The parent must already be in the tree, because a row source with no matching node is silently
   * dropped. The depth must be non-null. For example, root ID 0 at depth 0, given ID 3 with parent
   * 1 at depth 2, matches neither test and descends into child 1, which adopts it.
   */
  public void addChild( VDollarTablesFullRowSource rowSource )
  {
    Integer parentID = rowSource.getParentID();
    assert( parentID != null );

    // The parent match is checked before the depth test, so a node always adopts its own direct
    // children.
    if ( parentID.equals( _rowSourceID ) )
    {
      _children.add( rowSource );
      rowSource.setParentRowSource( this );
    }
    else if ( rowSource.getDepth().equals( _depth ) )
    {
      return;
    }
    else
    {
      for ( VDollarTablesFullRowSource child : _children )
      {
        child.addChild( rowSource );
      }
    }
  }

  protected void setParentRowSource( VDollarTablesFullRowSource parentRowSource )
  {
    _parentRowSource = parentRowSource;
  }

  public List<VDollarTablesFullRowSource> getChildren()
  {
    return _children;
  }

  public VDollarTablesFullRowSource getParentRowSource()
  {
    return _parentRowSource;
  }


  /**
   * Prefixes two indent units per depth level, so depth 2 in plain text gives four spaces, then
   * for example "SORT ORDER BY STOPKEY". The HTML form uses &nbsp; so a browser keeps the spaces.
   */
  public String getIndentedOperationAndOptions( boolean html )
  {
    String indent = ( html ) ? "&nbsp;" : " ";

    StringBuilder sb = new StringBuilder();
    if ( ( _depth != null ) && ( _depth > 0) )
    {
      for ( int ctr = 0; ctr < _depth; ++ctr )
      {
        sb.append( indent ).append( indent );
      }
    }
    sb.append( _operation );
    if ( _options != null )
    {
      sb.append( indent ).append( _options );
    }
    return sb.toString();
  }

  ///// SOME DETECTION LOGIC: special cases for table accesses with row filtering

  public VDollarTablesFullRowSource getFilteringSortOrderByStopKeyRowSource()
  {
    // Pre-order search: this node is tested before its children, and the first match in child
    // order is returned, so at most one node is reported even when several qualify.
    if ( _foundSortOrderByStopkey )
    { // found sort order by stop key - make sure it's filtering:
      if ( filtersRows() )
      {
        return this;
      }
    }

    // look for child ST:OOBS
    for( VDollarTablesFullRowSource child : _children )
    {
      VDollarTablesFullRowSource sortOrderByStopKeyRowSource = child.getFilteringSortOrderByStopKeyRowSource();
      if ( sortOrderByStopKeyRowSource != null )
      {
        return sortOrderByStopKeyRowSource;
      }
    }

    // could not find any filtering ST:OOBS
    return null;
  }

  public VDollarTablesFullRowSource getFilteringCountStopKeyRowSource()
  {
    // Same pre-order, first-match search as getFilteringSortOrderByStopKeyRowSource, for COUNT
    // STOPKEY nodes.
    if ( _foundCountStopkey )
    { // found count stopkey: make sure it's filtering:
      if ( filtersRows() )
      {
        return this;
      }
    }

    for ( VDollarTablesFullRowSource child : _children)
    {
      VDollarTablesFullRowSource countStopKeyRowSource = child.getFilteringCountStopKeyRowSource();
      if ( countStopKeyRowSource != null )
      {
        return countStopKeyRowSource;
      }
    }

    return null;
  }

  /**
   * Collects every filtering HASH UNIQUE node in pre-order into the caller's list. It keeps
   * descending below a match, so nested matches are reported too.
   */
  public void addFilteringHashUniqueRowSources( List<VDollarTablesFullRowSource> rowSources )
  {
    if ( _foundHashUnique )
    { // found hash unique: make sure it's filtering:
      if ( filtersRows() )
      {
        rowSources.add( this );
      }
    }

    for ( VDollarTablesFullRowSource child : _children )
    {
      child.addFilteringHashUniqueRowSources( rowSources );
    }
  }

  /**
   * Unlike the hash-unique walk, this returns as soon as a node qualifies, so filtering TABLE
   * ACCESS BY INDEX ROWID nodes nested below it are not added. Flagged nodes that do not filter
   * are still searched below.
   */
  public void getFilteringTableAccessByIndexRowidRowSources( List<VDollarTablesFullRowSource> foundRowSources )
  {
    if ( _foundTableAccessByIndexRowid )
    {
      if ( filtersRows() )
      {
        foundRowSources.add( this );
        return;
      }
    }

    for ( VDollarTablesFullRowSource child : _children )
    {
      child.getFilteringTableAccessByIndexRowidRowSources( foundRowSources );
    }
  }

  public boolean hasPredicates()
  {
    return ( (_accessPredicates != null )  || ( _filterPredicates != null ) );
  }

  /**
   * Labels each non-null predicate so a caller can print them as-is; the list is empty when
   * neither is set.
   */
  public List<String> getPredicateStrings()
  {
    List<String> predicateStrings = new ArrayList<String>();
    if ( _accessPredicates != null )
    {
      predicateStrings.add( "predicate: " + _accessPredicates );
    }
    if ( _filterPredicates != null )
    {
      predicateStrings.add( "filter: " + _filterPredicates );
    }
    return predicateStrings;
  }

  /**
   * True only when the right-most child output strictly more rows than this node did. For example,
   * a child with 500 rows and this node with 10 gives true, and equal counts give false. A node
   * with no children gives false.
   */
  private boolean filtersRows()
  {
    VDollarTablesFullRowSource child = getRightMostChildRowSource();
    if ( child == null )
    {
      // normally this should have a child
      return false;
    }
    BigDecimal rowsOut = _rsOutputRows;
    BigDecimal rowsIn  = child.getRsOutputRows();

    if ( rowsIn == null )
    {
      // couldn't get number of rows in: assume we can't tell
      return false;
    }

    if ( rowsOut == null )
    {
      // couldn't get number of rows out: assume it filters
      return true;
    }

    // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so 500 and 500.0 compare as
    // equal.
    return ( rowsIn.compareTo( rowsOut ) == 1 );
  }

  /**
   * Returns the last child added, or null for a leaf.
   */
  public VDollarTablesFullRowSource getRightMostChildRowSource()
  {
    if ( _children.size() == 0 )
    {
      return null;
    }

    return _children.get( _children.size() - 1 );
  }

  /**
   * Gives the share of the right-most child's rows that this node did not pass on, as a percentage
   * with two decimals. For example, a child with 200 rows and this node with 50 gives a delta of
   * 150, 150/200 = 0.7500, times 100 = 75.0000, and after setScale(2) the result is 75.00.
   */
  public BigDecimal getFilterPercentage()
  {
    VDollarTablesFullRowSource rightMostChildRowSource = getRightMostChildRowSource();
    if ( rightMostChildRowSource == null )
    {
      return BigDecimal.ZERO;
    }

    BigDecimal childOutputRows = rightMostChildRowSource.getRsOutputRows();
    // equals also compares scale, so a zero stored as 0.00 does not match here; its divide below
    // then throws, and the catch returns zero.
    if ( childOutputRows.equals( BigDecimal.ZERO ) )
    {
      return BigDecimal.ZERO;
    }

    // The child produced rows but this node passed none on, so all of them count as filtered.
    if ( _rsOutputRows.equals( BigDecimal.ZERO ) )
    {
      return DECIMAL_100;
    }

    BigDecimal delta = childOutputRows.subtract( _rsOutputRows );
    try
    {
      // The quotient has scale 4, and multiplying by the scale-0 constant keeps scale 4 with the
      // last two digits zero, so setScale(2) needs no rounding mode.
      BigDecimal filterRatio = delta.divide( childOutputRows, 4, RoundingMode.HALF_EVEN ).multiply( DECIMAL_100 ).setScale( 2 );

      // more rows out than in: report no filtering
      if ( filterRatio.compareTo( BigDecimal.ZERO ) == -1 )
      {
        // A negative delta means more rows out than in, which is reported as no filtering.
        filterRatio = BigDecimal.ZERO;
      }
      return filterRatio;
    }
    catch( Exception e )
    {
      // Any arithmetic failure is logged at info level and printed, and zero is returned so that
      // report building can continue.
      PLLoggerCategory.SERVER_RUNLEVEL.info( "Caught exception calculating filter ratio for detailed row source plans: _rsOutputRows = " + _rsOutputRows +
                                           ", delta = " + delta + ", childOutputRows = " + childOutputRows + ", exception = " + e.getMessage() );
      e.printStackTrace();

      return BigDecimal.ZERO;
    }
  }

  public String getProjection() { return _projection; }

  /**
   * Divides by starts to three decimals, half-even, so 10 buffer gets over 3 starts gives 3.333.
   * Null inputs and zero starts give zero.
   */
  private BigDecimal getPerStartStatistic( BigDecimal statistic )
  {
    if ( ( _starts == null ) || ( statistic == null ) )
    {
      return BigDecimal.ZERO;
    }
    return ( !_starts.equals( BigDecimal.ZERO ) ) ? statistic.divide( _starts, 3, BigDecimal.ROUND_HALF_EVEN ) : BigDecimal.ZERO;
  }

  /**
   * Same as getPerStartStatistic but divides by executions.
   */
  private BigDecimal getPerExecutionStatistic( BigDecimal statistic )
  {
    if ( ( _executions == null ) || ( statistic == null ) )
    {
      return BigDecimal.ZERO;
    }
    return ( !_executions.equals( BigDecimal.ZERO ) ) ? statistic.divide( _executions, 3, BigDecimal.ROUND_HALF_EVEN ) : BigDecimal.ZERO;
  }
} // end class VDollarTablesFullRowSource
