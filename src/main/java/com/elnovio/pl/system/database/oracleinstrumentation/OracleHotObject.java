/*
 * Holds one database segment's identity (object, partition, tablespace and table names, object
 * type, plus links to its table and, for indexes, its index) together with its
 * V$SEGMENT_STATISTICS counters as BigDecimal values. The counters are fixed at construction, and
 * the subobject name is the only field with a setter. To total several rows, take a copy of the
 * first row with getInstanceForAggregation and call aggregate on that copy with each further row.
 * Because BigDecimal is immutable and aggregate reassigns its fields, the first row keeps its own
 * values. hasLogicalOrPhysicalReads tests the two read counters so callers can filter rows.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class OracleHotObject
{
  private String                              _objectName;              // object name.
  private String                              _subobjectName;           // partition name, if applicable.
  private String                              _tablespaceName;          // tablespace_name DBA_OBJECTS.
  private String                              _tableName;               // table name DBA_INDEXES.table_name
  private OracleTable                         _oracleTable;             // the table the object belongs to
  private OraclePersistedIndex                _oraclePersistedIndex;    // if an index, a reference to the index
  private String                              _objectType;              // table, index, etc.
  private BigDecimal                          _logicalReads;            // logical reads V$SEGMENT_STATISTICS.statistic_name = 'logical reads'
  private BigDecimal                          _physicalReads;           // physical reads V$SEGMENT_STATISTICS.statistic_name = 'physical reads'
  private BigDecimal                          _physicalWrites;          // physical writes V$SEGMENT_STATISTICS.statistic_name = 'physical writes'
  private BigDecimal                          _physicalReadsDirect;     // physical reads direct V$SEGMENT_STATISTICS.statistic_name = 'physical reads direct'
  private BigDecimal                          _physicalWritesDirect;    // physical writes direct V$SEGMENT_STATISTICS.statistic_name = 'physical writes direct'
  private BigDecimal                          _itlWaits;                // ITL waits V$SEGMENT_STATISTICS.statistic_name = 'ITL waits'
  private BigDecimal                          _actualBlockCount;        // not summed by aggregate()
  private BigDecimal                          _bufferBusyWaits;         // buffer busy waits = V$SEGMENT_STATISTICS.statistic_name = 'buffer busy waits'
  private BigDecimal                          _chainRowExcess;          // row chain count = V$SEGMENT_STATISTICS.statistic_name = 'row chain count'
  private BigDecimal                          _dbBlockChanges;          // db block changes = V$SEGMENT_STATISTICS.statistic_name = 'db block changes'
  private BigDecimal                          _gcBufferBusy;            // gc buffer busy = V$SEGMENT_STATISTICS.statistic_name = 'gc buffer busy'
  private BigDecimal                          _gcCRBlocksReceived;      // gc cr blocks received = V$SEGMENT_STATISTICS.statistic_name = 'gc cr blocks received'
  private BigDecimal                          _gcCRBlocksServed;        // gc cr blocks served = V$SEGMENT_STATISTICS.statistic_name = 'gc cr blocks served'
  private BigDecimal                          _gcCUBlocksReceived;      // gc current blocks received = V$SEGMENT_STATISTICS.statistic_name = 'gc current blocks received'
  private BigDecimal                          _gcCUBlocksServed;        // gc current blocks served = V$SEGMENT_STATISTICS.statistic_name = 'gc current blocks served'
  private BigDecimal                          _optimizedPhysicalReads;  // optimized physical reads = V$SEGMENT_STATISTICS.statistic_name = 'optimized physical reads'

  /**
   * Stores every argument by reference with no null or range checks. Most of the parameters are
   * BigDecimal in a fixed order, so two counters passed in swapped positions still compile and
   * silently mislabel the statistics. getInstanceForAggregation depends on this same order to copy
   * an object. A null counter is accepted here, but it later makes aggregate throw
   * NullPointerException, and a null read counter can make hasLogicalOrPhysicalReads throw.
   */
  public OracleHotObject( String         objectName,
                          String         subobjectName,
                          String         tablespaceName,
                          String         tableName,
                          OracleTable          oracleTable,
                          OraclePersistedIndex oraclePersistedIndex,
                          String         objectType,
                          BigDecimal     logicalReads,
                          BigDecimal     physicalReads,
                          BigDecimal     physicalWrites,
                          BigDecimal     physicalReadsDirect,
                          BigDecimal     physicalWritesDirect,
                          BigDecimal     itlWaits,
                          BigDecimal     actualBlockCount,
                          BigDecimal     bufferBusyWaits,
                          BigDecimal     chainRowExcess,
                          BigDecimal     dbBlockChanges,
                          BigDecimal     gcBufferBusy,
                          BigDecimal     gcCRBlocksReceived,
                          BigDecimal     gcCRBlocksServed,
                          BigDecimal     gcCUBlocksReceived,
                          BigDecimal     gcCUBlocksServed,
                          BigDecimal     optimizedPhysicalReads )
  {
    _objectName = objectName;
    _subobjectName = subobjectName;
    _tablespaceName = tablespaceName;
    _tableName = tableName;
    _oracleTable = oracleTable;
    _oraclePersistedIndex = oraclePersistedIndex;
    _objectType = objectType;
    _logicalReads = logicalReads;
    _physicalReads = physicalReads;
    _physicalWrites = physicalWrites;
    _physicalReadsDirect = physicalReadsDirect;
    _physicalWritesDirect = physicalWritesDirect;
    _itlWaits = itlWaits;
    _actualBlockCount = actualBlockCount;
    _bufferBusyWaits = bufferBusyWaits;
    _chainRowExcess = chainRowExcess;
    _dbBlockChanges = dbBlockChanges;
    _gcBufferBusy = gcBufferBusy;
    _gcCRBlocksReceived = gcCRBlocksReceived;
    _gcCRBlocksServed = gcCRBlocksServed;
    _gcCUBlocksReceived = gcCUBlocksReceived;
    _gcCUBlocksServed = gcCUBlocksServed;
    _optimizedPhysicalReads = optimizedPhysicalReads;
  }

  public String getObjectName()
  {
    return _objectName;
  }

  public String getSubobjectName()
  {
    return _subobjectName;
  }

  /**
   * The subobject name can be replaced after construction; every other identity field and counter
   * stays fixed, except the counters that aggregate changes.
   */
  public void setSubobjectName( String subobjectName )
  {
    _subobjectName = subobjectName;
  }

  public String getTablespaceName()
  {
    return _tablespaceName;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public OracleTable getOracleTable()
  {
    return _oracleTable;
  }

  public OraclePersistedIndex getOraclePersistedIndex()
  {
    return _oraclePersistedIndex;
  }

  public String getObjectType()
  {
    return _objectType;
  }

  public BigDecimal getLogicalReads()
  {
    return _logicalReads;
  }

  public BigDecimal getPhysicalReads()
  {
    return _physicalReads;
  }

  public BigDecimal getPhysicalWrites()
  {
    return _physicalWrites;
  }

  public BigDecimal getPhysicalReadsDirect()
  {
    return _physicalReadsDirect;
  }

  public BigDecimal getPhysicalWritesDirect()
  {
    return _physicalWritesDirect;
  }

  public BigDecimal getItlWaits()
  {
    return _itlWaits;
  }

  /**
   * aggregate leaves this value alone, so on an aggregation copy it stays the block count of the
   * row the copy was taken from, not a total.
   */
  public BigDecimal getActualBlockCount()
  {
    return _actualBlockCount;
  }

  public BigDecimal getBufferBusyWaits()
  {
    return _bufferBusyWaits;
  }

  public BigDecimal getChainRowExcess()
  {
    return _chainRowExcess;
  }

  public BigDecimal getDbBlockChanges()
  {
    return _dbBlockChanges;
  }

  public BigDecimal getGcBufferBusy()
  {
    return _gcBufferBusy;
  }

  public BigDecimal getGcCRBlocksReceived()
  {
    return _gcCRBlocksReceived;
  }

  public BigDecimal getGcCRBlocksServed()
  {
    return _gcCRBlocksServed;
  }

  public BigDecimal getGcCUBlocksReceived()
  {
    return _gcCUBlocksReceived;
  }

  public BigDecimal getGcCUBlocksServed()
  {
    return _gcCUBlocksServed;
  }

  public BigDecimal getOptimizedPhysicalReads()
  {
    return _optimizedPhysicalReads;
  }

  /**
   * True when logical or physical reads are strictly positive; zero or negative counts do not
   * qualify. Example: logical 0 and physical 5 gives true, while both 0 gives false. Because of
   * the short-circuit ||, physical reads are only examined when logical reads are not above zero.
   * A null counter that is reached throws NullPointerException.
   */
  public boolean hasLogicalOrPhysicalReads()
  {
    return _logicalReads.compareTo( BigDecimal.ZERO ) > 0  ||
           _physicalReads.compareTo( BigDecimal.ZERO ) > 0;
  }

  /**
   * Builds a new object that shares the same names, table and index references and counter values.
   * aggregate replaces counters with new BigDecimal results instead of changing them in place, so
   * summing into the copy never alters this object. The same row can therefore seed a total and
   * still be reported on its own.
   */
  public OracleHotObject getInstanceForAggregation()
  {
    return new OracleHotObject( _objectName,
                                _subobjectName,
                                _tablespaceName,
                                _tableName,
                                _oracleTable,
                                _oraclePersistedIndex,
                                _objectType,
                                _logicalReads,
                                _physicalReads,
                                _physicalWrites,
                                _physicalReadsDirect,
                                _physicalWritesDirect,
                                _itlWaits,
                                _actualBlockCount,
                                _bufferBusyWaits,
                                _chainRowExcess,
                                _dbBlockChanges,
                                _gcBufferBusy,
                                _gcCRBlocksReceived,
                                _gcCRBlocksServed,
                                _gcCUBlocksReceived,
                                _gcCUBlocksServed,
                                _optimizedPhysicalReads );
  }

  /**
   * Adds each counter of hotObject to this object's counter and keeps the result, except the block
   * count. Names, type, table and index stay this object's, and those of hotObject are ignored.
   * Example: 100 logical reads here and 250 in hotObject leave 350 here, and hotObject is
   * unchanged. A null counter on either side throws NullPointerException partway through, leaving
   * the earlier counters already summed. Passing this object itself doubles every summed counter.
   */
  public void aggregate( OracleHotObject hotObject )
  {
    _logicalReads = _logicalReads.add( hotObject.getLogicalReads() );
    _physicalReads = _physicalReads.add( hotObject.getPhysicalReads() );
    _physicalWrites = _physicalWrites.add( hotObject.getPhysicalWrites() );
    _physicalReadsDirect = _physicalReadsDirect.add( hotObject.getPhysicalReadsDirect() );
    _physicalWritesDirect = _physicalWritesDirect.add( hotObject.getPhysicalWritesDirect() );
    _itlWaits = _itlWaits.add( hotObject.getItlWaits() );
    _bufferBusyWaits = _bufferBusyWaits.add( hotObject.getBufferBusyWaits() );
    _chainRowExcess = _chainRowExcess.add( hotObject.getChainRowExcess() );
    _dbBlockChanges = _dbBlockChanges.add( hotObject.getDbBlockChanges() );
    _gcBufferBusy = _gcBufferBusy.add( hotObject.getGcBufferBusy() );
    _gcCRBlocksReceived = _gcCRBlocksReceived.add( hotObject.getGcCRBlocksReceived() );
    _gcCRBlocksServed = _gcCRBlocksServed.add( hotObject.getGcCRBlocksServed() );
    _gcCUBlocksReceived = _gcCUBlocksReceived.add( hotObject.getGcCUBlocksReceived() );
    _gcCUBlocksServed = _gcCUBlocksServed.add( hotObject.getGcCUBlocksServed() );
    _optimizedPhysicalReads = _optimizedPhysicalReads.add( hotObject.getOptimizedPhysicalReads() );
  }
}
