/*
 * Extends the per-table I/O statistics of IOStatisticsByTable with the name of the tablespace that
 * holds the table. The constructor passes the table name and all counters to the superclass and
 * keeps the tablespace here. It also builds a composite key of tablespace and table once, so
 * callers can group or look up rows by that pair. getObjectArray flattens one row into positional
 * report columns, and getCopy rebuilds an equal instance from the same counters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * Thin wrapper around {@link com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTable} which associates an IOStatisticsByTable to a specific tablespace
 */
public class IOStatisticsByTablespaceAndTable extends IOStatisticsByTable
{
  private final String _tablespaceName;

  /**
   * Built once in the constructor from the same two names; both fields are final, so the key and
   * its hash never change over the object's life.
   */
  private final IOStatisticsByTablespaceAndTableKey _key;

  /**
   * Value key for a tablespace and table pair; two keys are equal only when both names match, with
   * null equal only to null, and an instance of a subclass never equals one of this class because
   * equals compares getClass().
   */
  public static class IOStatisticsByTablespaceAndTableKey
  {
    private final String _tablespaceName;
    private final String _tableName;

    public IOStatisticsByTablespaceAndTableKey( String tablespaceName, String tableName )
    {
      _tableName = tableName;
      _tablespaceName = tablespaceName;
    }

    public String getTablespaceName()
    {
      return _tablespaceName;
    }

    public String getTableName()
    {
      return _tableName;
    }

    public boolean equals( Object o )
    {
      if( this == o )
      {
        return true;
      }
      if( o == null || getClass() != o.getClass() )
      {
        return false;
      }

      IOStatisticsByTablespaceAndTableKey that = ( IOStatisticsByTablespaceAndTableKey ) o;

      if( _tableName != null ? !_tableName.equals( that._tableName ) : that._tableName != null )
      {
        return false;
      }
      //noinspection RedundantIfStatement
      if( _tablespaceName != null ? !_tablespaceName.equals( that._tablespaceName ) : that._tablespaceName != null )
      {
        return false;
      }

      return true;
    }

    /**
     * Combines the hashes as 31 * hash(tablespace) + hash(table), with a null name counting as 0;
     * for example a key with a null tablespace hashes to 31 * 0 + hash(table), which is just the
     * table name's hash, consistent with the null handling in equals.
     */
    public int hashCode()
    {
      int result;
      result = ( _tablespaceName != null ? _tablespaceName.hashCode() : 0 );
      result = 31 * result + ( _tableName != null ? _tableName.hashCode() : 0 );
      return result;
    }
  }

  public IOStatisticsByTablespaceAndTable( String tablespaceName, String tableName, BigDecimal logicalReads,
                                           BigDecimal physicalReads, BigDecimal physicalWrites, BigDecimal physicalReadsDirect,
                                           BigDecimal physicalWritesDirect, BigDecimal itlWaits, BigDecimal bufferBusyWaits,
                                           BigDecimal chainRowExcess, BigDecimal gcBufferBusy, BigDecimal gcCRBlocksReceived,
                                           BigDecimal gcCRBlocksServed, BigDecimal gcCUBlocksReceived,
                                           BigDecimal gcCUBlocksServed, BigDecimal optimizedPhysicalReads )
  {
    // Only the table name and the counters go to the superclass; the tablespace is held in this
    // class and in the key.
    super( tableName, logicalReads, physicalReads, physicalWrites, physicalReadsDirect, physicalWritesDirect,
           itlWaits, bufferBusyWaits, chainRowExcess, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed,
           gcCUBlocksReceived, gcCUBlocksServed, optimizedPhysicalReads );
    _tablespaceName = tablespaceName;
    _key = new IOStatisticsByTablespaceAndTableKey( tablespaceName, tableName );
  }

  public String getTablespaceName()
  {
    return _tablespaceName;
  }

  public IOStatisticsByTablespaceAndTableKey getIOStatisticsByTablespaceAndTableKey()
  {
    return _key;
  }

  /**
   * Column order is fixed: tablespace, table, then each counter followed by its percentage, with
   * the logical-to-physical read ratio inserted after the physical-reads pair, 31 entries in all;
   * anything that reads these entries by index depends on this order.
   */
  public Object[] getObjectArray()
  {
    return new Object[]{getTablespaceName(), getTableName(), getLogicalReads(),
                        getPercentageLogicalReads(), getPhysicalReads(),
                        getPercentagePhysicalReads(), getRatioOfLogicalReadsToPhysicalReads(),
                        getPhysicalWrites(), getPercentagePhysicalWrites(), getPhysicalReadsDirect(),
                        getPercentagePhysicalReadsDirect(), getPhysicalWritesDirect(),
                        getPercentagePhysicalWritesDirect(), getItlWaits(), getPercentageITLWaits(),
                        getBufferBusyWaits(), getPercentageBufferBusyWaits(), getChainRowExcess(),
                        getPercentageChainRowExcess(), getGcBufferBusy(), getPercentageGCBufferBusy(),
                        getGcCRBlocksReceived(), getPercentageGCCRBlocksReceived(), getGcCRBlocksServed(),
                        getPercentageGCCRBlocksServed(), getGcCUBlocksReceived(),
                        getPercentageGCCUBlocksReceived(), getGcCUBlocksServed(),
                        getPercentageGCCUBlocksServed(), getOptimizedPhysicalReads(),
                        getPercentageOptimizedPhysicalReads()
    };
  }

  /**
   * Passes the raw counter fields, not the getters, back through the constructor, so the copy
   * shares the same BigDecimal instances, which are immutable, and gets a fresh key equal to this
   * one.
   */
  public IOStatisticsByTablespaceAndTable getCopy()
  {
    return new IOStatisticsByTablespaceAndTable( _tablespaceName, getTableName(), _logicalReads, _physicalReads,
                                                 _physicalWrites, _physicalReadsDirect, _physicalWritesDirect,
                                                 _itlWaits, _bufferBusyWaits, _chainRowExcess,
                                                 _gcBufferBusy, _gcCRBlocksReceived, _gcCRBlocksServed,
                                                 _gcCUBlocksReceived, _gcCUBlocksServed,
                                                 _optimizedPhysicalReads );
  }
}
