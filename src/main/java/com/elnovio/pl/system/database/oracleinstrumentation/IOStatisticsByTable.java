/*
 * Keys the I/O counters by table name alone. Each counter can be grown one at a time through its
 * own add method. The inherited aggregate also works here; it accepts any IOStatistics, including
 * a segment-level one, and adds its fourteen counters while ignoring that object's extra fields.
 * getCopy gives a separate running total, and getObjectArray flattens the name, counters,
 * percentages and read ratio into one row.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class IOStatisticsByTable extends IOStatistics
{

  //-------------------------------------------------------------------------------------------------------------------
  // Member Variables
  //-------------------------------------------------------------------------------------------------------------------

  private final String _tableName;
  /**
   * Built once from the final table name, so it always matches getTableName and the same instance
   * is returned on every call.
   */
  private final IOStatisticsByTableKey _key;

  //-------------------------------------------------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------------------------------------------------

  /**
   * Constructor for IOStatisticsByTable
   */
  public IOStatisticsByTable(String tableName,
                                BigDecimal logicalReads,
                                BigDecimal physicalReads,
                                BigDecimal physicalWrites,
                                BigDecimal physicalReadsDirect,
                                BigDecimal physicalWritesDirect,
                                BigDecimal itlWaits,
                                BigDecimal bufferBusyWaits,
                                BigDecimal chainRowExcess,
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
    _tableName = tableName;

    _key = new IOStatisticsByTableKey(_tableName);
  }


  //-------------------------------------------------------------------------------------------------------------------
  // Public Methods
  //-------------------------------------------------------------------------------------------------------------------

  public String getTableName() {
    return _tableName;
  }

  public IOStatisticsByTableKey getKey() {
    return _key;
  }

  /**
   * Replaces the counter with a new sum, as each add method below does for its own field. A null
   * argument or a null stored counter throws NullPointerException. For example, 200 plus 50 leaves
   * 250.
   */
  public void addLogicalReads(BigDecimal logicalReads) {
    _logicalReads = _logicalReads.add(logicalReads);
  }

  public void addPhysicalReads(BigDecimal physicalReads) {
    _physicalReads = _physicalReads.add(physicalReads);
  }

  public void addPhysicalWrites(BigDecimal physicalWrites) {
    _physicalWrites = _physicalWrites.add(physicalWrites);
  }

  public void addPhysicalReadsDirect(BigDecimal physicalReadsDirect) {
    _physicalReadsDirect = _physicalReadsDirect.add(physicalReadsDirect);
  }

  public void addPhysicalWritesDirect(BigDecimal physicalWritesDirect) {
    _physicalWritesDirect = _physicalWritesDirect.add(physicalWritesDirect);
  }

  public void addITLWaits(BigDecimal itlWaits) {
    _itlWaits = _itlWaits.add(itlWaits);
  }

  public void addBufferBusyWaits(BigDecimal bufferBusyWaits) {
    _bufferBusyWaits = _bufferBusyWaits.add(bufferBusyWaits);
  }

  public void addChainRowExcess(BigDecimal chainRowExcess) {
    _chainRowExcess = _chainRowExcess.add(chainRowExcess);
  }

  public void addGCBufferBusy(BigDecimal gcBufferBusy) {
    _gcBufferBusy = _gcBufferBusy.add(gcBufferBusy);
  }

  public void addGCCRBlocksReceived(BigDecimal gcCRBlocksReceived) {
    _gcCRBlocksReceived = _gcCRBlocksReceived.add(gcCRBlocksReceived);
  }

  public void addGCCRBlocksServed(BigDecimal gcCRBlocksServed) {
    _gcCRBlocksServed = _gcCRBlocksServed.add(gcCRBlocksServed);
  }

  public void addGCCUBlocksReceived(BigDecimal gcCUBlocksReceived) {
    _gcCUBlocksReceived = _gcCUBlocksReceived.add(gcCUBlocksReceived);
  }

  public void addGCCUBlocksServed(BigDecimal gcCUBlocksServed) {
    _gcCUBlocksServed = _gcCUBlocksServed.add(gcCUBlocksServed);
  }

  public void addOptimizedPhysicalReads(BigDecimal optimizedPhysicalReads) {
    _optimizedPhysicalReads = _optimizedPhysicalReads.add(optimizedPhysicalReads);
  }

  /**
   * Returns 30 values: the table name, then each counter followed by its percentage, with the
   * logical-to-physical ratio placed right after the physical-read percentage. The ratio is
   * computed at call time, so it reflects the totals at that moment.
   */
  public Object[] getObjectArray()
  {
    return new Object[] {
        getTableName(),
        getLogicalReads(),
        getPercentageLogicalReads(),
        getPhysicalReads(),
        getPercentagePhysicalReads(),
        getRatioOfLogicalReadsToPhysicalReads(),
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
   * Arguments follow the constructor's order. Percentages are not carried over and restart at
   * zero. The stored BigDecimal values are shared with the copy, which is harmless because they
   * are immutable and every add assigns a new object.
   */
  public IOStatisticsByTable getCopy() {
    return new IOStatisticsByTable(_tableName,
        _logicalReads,
        _physicalReads,
        _physicalWrites,
        _physicalReadsDirect,
        _physicalWritesDirect,
        _itlWaits,
        _bufferBusyWaits,
        _chainRowExcess,
        _gcBufferBusy,
        _gcCRBlocksReceived,
        _gcCRBlocksServed,
        _gcCUBlocksReceived,
        _gcCUBlocksServed,
        _optimizedPhysicalReads);
  }

  /**
   * Value key on the table name alone. A null name is allowed, equals another null name, and
   * hashes to 0.
   */
  public static class IOStatisticsByTableKey
  {
    private final String _tableName;

    public IOStatisticsByTableKey(String tableName)
    {
      _tableName = tableName;
    }

    public String getTableName()
    {
      return _tableName;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o)
    {
      if (this == o) {
        return true;
      }
      // Comparing getClass() means only an exact IOStatisticsByTableKey can match, never a
      // subclass instance.
      if ((o == null) || getClass() != o.getClass()) {
        return false;
      }

      IOStatisticsByTableKey that = (IOStatisticsByTableKey) o;

      if (_tableName != null ? !_tableName.equals(that._tableName) : that._tableName != null) {
        return false;
      }

      return true;
    }

    public int hashCode()
    {
      // Uses the same field as equals, so equal keys always produce equal hash codes.
      return (_tableName != null ? _tableName.hashCode() : 0);
    }
  }
}
