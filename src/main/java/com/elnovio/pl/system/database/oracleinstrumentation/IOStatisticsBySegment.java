/*
 * Extends the I/O counters with the five names that identify one database segment, a block count
 * and a block-change count. It also builds a key from those names. The key has value equality, so
 * it can group rows in a hash map. Matching rows are folded together with aggregate, and getCopy
 * starts a running total that leaves the row it came from unchanged. Two more ratios divide
 * physical reads and block changes by the block count. getObjectArray lays every value and ratio
 * out as one flat row in a fixed column order.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The names and the block count are final. After construction only the inherited counters and
 * _dbBlockChanges change, through aggregate.
 */
public class IOStatisticsBySegment extends IOStatistics
{

  //-------------------------------------------------------------------------------------------------------------------
  // Member Variables
  //-------------------------------------------------------------------------------------------------------------------

  private final String _objectName;
  private final String _subobjectName;
  private final String _tablespaceName;
  private final String _tableName;
  private final String _objectType;
  /**
   * May be null. Both block-count ratios check for this and fall back to the raw count.
   */
  private final BigDecimal _objectBlockCount;
  /**
   * Not final because this class's aggregate adds into it. It is the one counter summed here
   * rather than in the base class.
   */
  private BigDecimal _dbBlockChanges;

  /**
   * Built once from the final name fields, so it matches them for the object's whole life, and
   * every getKey call returns this same instance.
   */
  private final IOStatisticsBySegmentKey _key;

  //-------------------------------------------------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------------------------------------------------

  /**
   * Constructor for IoStatisticsBySegment objects
   */
  public IOStatisticsBySegment(String objectName,
                               String subobjectName,
                               String tablespaceName,
                               String tableName,
                               String objectType,
                               BigDecimal logicalReads,
                               BigDecimal physicalReads,
                               BigDecimal physicalWrites,
                               BigDecimal physicalReadsDirect,
                               BigDecimal physicalWritesDirect,
                               BigDecimal itlWaits,
                               BigDecimal objectBlockCount,
                               BigDecimal bufferBusyWaits,
                               BigDecimal chainRowExcess,
                               BigDecimal dbBlockChanges,
                               BigDecimal gcBufferBusy,
                               BigDecimal gcCRBlocksReceived,
                               BigDecimal gcCRBlocksServed,
                               BigDecimal gcCUBlocksReceived,
                               BigDecimal gcCUBlocksServed,
                               BigDecimal optimizedPhysicalReads)
  {
    super(logicalReads,
        physicalReads,
        physicalWrites,
        physicalReadsDirect,
        physicalWritesDirect,
        itlWaits,
        bufferBusyWaits,
        chainRowExcess,
        gcBufferBusy,
        gcCRBlocksReceived,
        gcCRBlocksServed,
        gcCUBlocksReceived,
        gcCUBlocksServed,
        optimizedPhysicalReads);
    _objectName = objectName;
    _subobjectName = subobjectName;
    _tablespaceName = tablespaceName;
    _tableName = tableName;
    _objectType = objectType;
    _objectBlockCount = objectBlockCount;
    // Must be non-null for aggregate and the block-change ratio, which call methods on it without
    // a check.
    _dbBlockChanges = dbBlockChanges;

    _key = new IOStatisticsBySegmentKey(_objectName,
        _subobjectName,
        _tablespaceName,
        _tableName,
        _objectType);
  }

  //-------------------------------------------------------------------------------------------------------------------
  // Public Methods
  //-------------------------------------------------------------------------------------------------------------------

  public String getObjectName() {
    return _objectName;
  }

  public String getSubobjectName() {
    return _subobjectName;
  }

  public String getTablespaceName() {
    return _tablespaceName;
  }
  public String getTableName() {
    return _tableName;
  }

  public String getObjectType() {
    return _objectType;
  }

  public BigDecimal getObjectBlockCount() {
    return _objectBlockCount;
  }

  public BigDecimal getDbBlockChanges() {
    return _dbBlockChanges;
  }

  public IOStatisticsBySegmentKey getKey() {
    return _key;
  }

  public IOStatisticsBySegment getCopy() {
    // Builds a new instance from the current values in the constructor's order, where
    // objectBlockCount follows itlWaits and dbBlockChanges follows chainRowExcess. Two BigDecimal
    // arguments swapped by mistake would still compile. Percentages are not carried over and
    // restart at zero. The copy gets its own key, equal to this one. Aggregating into the copy
    // assigns new sums to its fields, so this object keeps its values.
    return new IOStatisticsBySegment(_objectName,
        _subobjectName,
        _tablespaceName,
        _tableName,
        _objectType,
        _logicalReads,
        _physicalReads,
        _physicalWrites,
        _physicalReadsDirect,
        _physicalWritesDirect,
        _itlWaits,
        _objectBlockCount,
        _bufferBusyWaits,
        _chainRowExcess,
        _dbBlockChanges,
        _gcBufferBusy,
        _gcCRBlocksReceived,
        _gcCRBlocksServed,
        _gcCUBlocksReceived,
        _gcCUBlocksServed,
        _optimizedPhysicalReads);
  }

  /**
   * Takes in a object of the same type and aggregates in the data; thereby avoiding the need of any global collections
   * of the object to aggregate across.
   */
  public void aggregate(IOStatisticsBySegment source) {
    // This overloads rather than overrides the base aggregate, because the parameter type differs.
    // Java picks the method from the static types at the call, so a call made through IOStatistics
    // types runs only the base version and leaves _dbBlockChanges as it was.
    super.aggregate(source);
    // For example, 12 block changes here and 5 in source leave 17. A null change count on either
    // side throws NullPointerException.
    _dbBlockChanges = _dbBlockChanges.add(source.getDbBlockChanges());
  }

  /**
   * For example, 10 physical reads over a block count of 3 give 3.33, rounded half-even to two
   * places.
   */
  public BigDecimal getRatioOfPhysicalReadsToActualBlockCount()
  {
    // A missing or zero block count makes the method return the raw count in place of a ratio. As
    // in the base class, compareTo() ignores scale, so a zero such as 0.00 also takes this branch.
    if ((_objectBlockCount == null) || _objectBlockCount.compareTo(BigDecimal.ZERO) == 0) {
      return _physicalReads;
    }
    return _physicalReads.divide(_objectBlockCount, 2, RoundingMode.HALF_EVEN);
  }

  /**
   * Uses the same guard as the physical-read ratio: a null or zero block count returns the raw
   * change count. For example, 7 changes over 4 blocks give 1.75.
   */
  public BigDecimal getRatioOfDBBlockChangesToActualBlockCount()
  {
    if ((_objectBlockCount == null) || _objectBlockCount.compareTo(BigDecimal.ZERO) == 0) {
      return _dbBlockChanges;
    }
    return _dbBlockChanges.divide(_objectBlockCount, 2, RoundingMode.HALF_EVEN);
  }


  /**
   * Returns 38 values in a fixed order that differs from field order. The five names come first,
   * then each counter followed by its percentage. The block count and the physical-reads-to-blocks
   * ratio sit between physical reads and their percentage, followed by the logical-to-physical
   * ratio, block changes and the block-change ratio. Ratios are computed at call time from the
   * current totals. Any consumer that reads the row by position has to follow this order.
   */
  public Object[] getObjectArray()
  {
    return new Object[] {
        getObjectName(),
        getSubobjectName(),
        getTablespaceName(),
        getTableName(),
        getObjectType(),
        getLogicalReads(),
        getPercentageLogicalReads(),
        getPhysicalReads(),
        getObjectBlockCount(),
        getRatioOfPhysicalReadsToActualBlockCount(),
        getPercentagePhysicalReads(),
        getRatioOfLogicalReadsToPhysicalReads(),
        getDbBlockChanges(),
        getRatioOfDBBlockChangesToActualBlockCount(),
        getPhysicalWrites(),
        getPercentagePhysicalWrites(),
        getPhysicalReadsDirect(),
        getPercentagePhysicalReadsDirect(),
        getPhysicalWritesDirect(),
        getPercentagePhysicalWritesDirect(),
        getItlWaits(),
        getPercentageITLWaits(),
        getBufferBusyWaits(),
        getPercentageBufferBusyWaits(),
        getChainRowExcess(),
        getPercentageChainRowExcess(),
        getGcBufferBusy(),
        getPercentageGCBufferBusy(),
        getGcCRBlocksReceived(),
        getPercentageGCCRBlocksReceived(),
        getGcCRBlocksServed(),
        getPercentageGCCRBlocksServed(),
        getGcCUBlocksReceived(),
        getPercentageGCCUBlocksReceived(),
        getGcCUBlocksServed(),
        getPercentageGCCUBlocksServed(),
        getOptimizedPhysicalReads(),
        getPercentageOptimizedPhysicalReads()
    };
  }

  /**
   * Value key over the five segment names. Any of them may be null, and two nulls in the same
   * field count as equal.
   */
  public static class IOStatisticsBySegmentKey
  {
    private final String _objectName;
    private final String _subobjectName;
    private final String _tablespaceName;
    private final String _tableName;
    private final String _objectType;

    /**
     * Constructor for IoStatisticsBySegmentKey objects
     */
    public IOStatisticsBySegmentKey(String objectName,
                                    String subobjectName,
                                    String tablespaceName,
                                    String tableName,
                                    String objectType)
    {
      super();
      _objectType = objectType;
      _tableName = tableName;
      _tablespaceName = tablespaceName;
      _subobjectName = subobjectName;
      _objectName = objectName;
    }

    public String getObjectName() {
      return _objectName;
    }

    public String getSubobjectName() {
      return _subobjectName;
    }

    public String getTablespaceName() {
      return _tablespaceName;
    }

    public String getTableName() {
      return _tableName;
    }

    public String getObjectType() {
      return _objectType;
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o)
    {
      if (this == o) {
        return true;
      }
      // Comparing getClass() means only an exact IOStatisticsBySegmentKey can be equal, never a
      // subclass instance.
      if ((o == null) || getClass() != o.getClass()) {
        return false;
      }

      IOStatisticsBySegmentKey that = (IOStatisticsBySegmentKey) o;

      // The fields are checked in a different order from hashCode, but both use the same five
      // fields, so equal keys always produce equal hash codes.
      if (_objectName != null ? !_objectName.equals(that._objectName) : that._objectName != null) {
        return false;
      }
      if (_objectType != null ? !_objectType.equals(that._objectType) : that._objectType != null) {
        return false;
      }
      if (_subobjectName != null ? !_subobjectName.equals(that._subobjectName) : that._subobjectName != null) {
        return false;
      }
      if (_tableName != null ? !_tableName.equals(that._tableName) : that._tableName != null) {
        return false;
      }
      if (_tablespaceName != null ? !_tablespaceName.equals(that._tablespaceName) : that._tablespaceName != null) {
        return false;
      }

      return true;
    }

    public int hashCode()
    {
      // A 31-multiplier hash where a null name counts as 0, and int overflow simply wraps. For
      // example, a key whose five names are all null hashes to 0.
      int result = (_objectName != null ? _objectName.hashCode() : 0);
      result = 31 * result + (_subobjectName != null ? _subobjectName.hashCode() : 0);
      result = 31 * result + (_tablespaceName != null ? _tablespaceName.hashCode() : 0);
      result = 31 * result + (_tableName != null ? _tableName.hashCode() : 0);
      result = 31 * result + (_objectType != null ? _objectType.hashCode() : 0);
      return result;
    }
  }
}
