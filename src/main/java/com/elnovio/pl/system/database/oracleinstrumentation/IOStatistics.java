/*
 * Holds fourteen BigDecimal I/O counters for one grouping of database activity, and pairs each
 * counter with a percentage field that starts at zero. The constructor stores the counters.
 * aggregate then folds another instance in by adding the two objects' counters field by field, so
 * many rows can be summed into one running instance. No method here works out the percentages:
 * aggregate leaves them alone and they change through their setters, so a caller sets them once
 * the totals are final. The logical-to-physical read ratio is computed afresh on each call from
 * the current counters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Wrapper object to hold IO statistics (i.e. not SQL statistics), at an arbitrary grouping level.  Data for a
 * given object can also be aggregated with another.
 */
public class IOStatistics
{

  //-------------------------------------------------------------------------------------------------------------------
  // Member Variables
  //-------------------------------------------------------------------------------------------------------------------

  protected BigDecimal _logicalReads;
  /**
   * Each percentage starts at zero rather than null, so its getter returns a usable value even if
   * no caller has set one. Percentages are not recomputed when counters change, so a percentage
   * set before a later aggregate no longer matches the totals.
   */
  protected BigDecimal _percentageLogicalReads = BigDecimal.ZERO;
  protected BigDecimal _physicalReads;
  protected BigDecimal _percentagePhysicalReads = BigDecimal.ZERO;
  protected BigDecimal _physicalWrites;
  protected BigDecimal _percentagePhysicalWrites = BigDecimal.ZERO;
  protected BigDecimal _physicalReadsDirect;
  protected BigDecimal _percentagePhysicalReadsDirect = BigDecimal.ZERO;
  protected BigDecimal _physicalWritesDirect;
  protected BigDecimal _percentagePhysicalWritesDirect = BigDecimal.ZERO;
  protected BigDecimal _itlWaits;
  protected BigDecimal _percentageITLWaits = BigDecimal.ZERO;
  protected BigDecimal _bufferBusyWaits;
  protected BigDecimal _percentageBufferBusyWaits = BigDecimal.ZERO;
  protected BigDecimal _chainRowExcess;
  protected BigDecimal _percentageChainRowExcess = BigDecimal.ZERO;
  protected BigDecimal _gcBufferBusy;
  protected BigDecimal _percentageGCBufferBusy = BigDecimal.ZERO;
  protected BigDecimal _gcCRBlocksReceived;
  protected BigDecimal _percentageGCCRBlocksReceived = BigDecimal.ZERO;
  protected BigDecimal _gcCRBlocksServed;
  protected BigDecimal _percentageGCCRBlocksServed = BigDecimal.ZERO;
  protected BigDecimal _gcCUBlocksReceived;
  protected BigDecimal _percentageGCCUBlocksReceived = BigDecimal.ZERO;
  protected BigDecimal _gcCUBlocksServed;
  protected BigDecimal _percentageGCCUBlocksServed = BigDecimal.ZERO;
  protected BigDecimal _optimizedPhysicalReads;
  protected BigDecimal _percentageOptimizedPhysicalReads = BigDecimal.ZERO;


  //-------------------------------------------------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------------------------------------------------

  /**
   * Constructor for IOStatistics
   */
  public IOStatistics(BigDecimal logicalReads,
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
    super();
    // Counters are stored as passed, with no null checks. A null counter stays in place until
    // aggregate or a ratio method calls a method on it, and then throws NullPointerException.
    // Keeping the caller's BigDecimal objects is harmless because BigDecimal is immutable and
    // every update below assigns a new object rather than changing one.
    _logicalReads = logicalReads;
    _physicalReads = physicalReads;
    _physicalWrites = physicalWrites;
    _physicalReadsDirect = physicalReadsDirect;
    _physicalWritesDirect = physicalWritesDirect;
    _itlWaits = itlWaits;
    _bufferBusyWaits = bufferBusyWaits;
    _chainRowExcess = chainRowExcess;
    _gcBufferBusy = gcBufferBusy;
    _gcCRBlocksReceived = gcCRBlocksReceived;
    _gcCRBlocksServed = gcCRBlocksServed;
    _gcCUBlocksReceived = gcCUBlocksReceived;
    _gcCUBlocksServed = gcCUBlocksServed;
    _optimizedPhysicalReads = optimizedPhysicalReads;
  }



  //-------------------------------------------------------------------------------------------------------------------
  // Public Methods
  //-------------------------------------------------------------------------------------------------------------------

  public BigDecimal getLogicalReads() {
    return _logicalReads;
  }

  /**
   * Returns zero until the matching setter has been called.
   */
  public BigDecimal getPercentageLogicalReads() {
    return _percentageLogicalReads;
  }

  /**
   * Stores the value as given. Nothing checks its range or ties it to the counters, so its scale
   * and meaning are whatever the caller computed.
   */
  public void setPercentageLogicalReads(BigDecimal percentageLogicalReads) {
    _percentageLogicalReads = percentageLogicalReads;
  }

  public BigDecimal getPhysicalReads() {
    return _physicalReads;
  }

  public BigDecimal getPercentagePhysicalReads() {
    return _percentagePhysicalReads;
  }

  public void setPercentagePhysicalReads(BigDecimal percentagePhysicalReads) {
    _percentagePhysicalReads = percentagePhysicalReads;
  }

  public BigDecimal getPhysicalWrites() {
    return _physicalWrites;
  }

  public BigDecimal getPercentagePhysicalWrites() {
    return _percentagePhysicalWrites;
  }

  public void setPercentagePhysicalWrites(BigDecimal percentagePhysicalWrites) {
    _percentagePhysicalWrites = percentagePhysicalWrites;
  }

  public BigDecimal getPhysicalReadsDirect() {
    return _physicalReadsDirect;
  }

  public BigDecimal getPercentagePhysicalReadsDirect() {
    return _percentagePhysicalReadsDirect;
  }

  public void setPercentagePhysicalReadsDirect(BigDecimal percentagePhysicalReadsDirect) {
    _percentagePhysicalReadsDirect = percentagePhysicalReadsDirect;
  }

  public BigDecimal getPhysicalWritesDirect() {
    return _physicalWritesDirect;
  }

  public BigDecimal getPercentagePhysicalWritesDirect() {
    return _percentagePhysicalWritesDirect;
  }

  public void setPercentagePhysicalWritesDirect(BigDecimal percentagePhysicalWritesDirect) {
    _percentagePhysicalWritesDirect = percentagePhysicalWritesDirect;
  }

  public BigDecimal getItlWaits() {
    return _itlWaits;
  }

  public BigDecimal getPercentageITLWaits() {
    return _percentageITLWaits;
  }

  public void setPercentageITLWaits(BigDecimal percentageITLWaits) {
    _percentageITLWaits = percentageITLWaits;
  }

  public BigDecimal getBufferBusyWaits() {
    return _bufferBusyWaits;
  }

  public BigDecimal getPercentageBufferBusyWaits() {
    return _percentageBufferBusyWaits;
  }

  public void setPercentageBufferBusyWaits(BigDecimal percentageBufferBusyWaits) {
    _percentageBufferBusyWaits = percentageBufferBusyWaits;
  }

  public BigDecimal getChainRowExcess() {
    return _chainRowExcess;
  }

  public BigDecimal getPercentageChainRowExcess() {
    return _percentageChainRowExcess;
  }

  public void setPercentageChainRowExcess(BigDecimal percentageChainRowExcess) {
    _percentageChainRowExcess = percentageChainRowExcess;
  }

  public BigDecimal getGcBufferBusy() {
    return _gcBufferBusy;
  }

  public BigDecimal getPercentageGCBufferBusy() {
    return _percentageGCBufferBusy;
  }

  public void setPercentageGCBufferBusy(BigDecimal percentageGCBufferBusy) {
    _percentageGCBufferBusy = percentageGCBufferBusy;
  }

  public BigDecimal getGcCRBlocksReceived() {
    return _gcCRBlocksReceived;
  }

  public BigDecimal getPercentageGCCRBlocksReceived() {
    return _percentageGCCRBlocksReceived;
  }

  public void setPercentageGCCRBlocksReceived(BigDecimal percentageGCCRBlocksReceived) {
    _percentageGCCRBlocksReceived = percentageGCCRBlocksReceived;
  }

  public BigDecimal getGcCRBlocksServed() {
    return _gcCRBlocksServed;
  }

  public BigDecimal getPercentageGCCRBlocksServed() {
    return _percentageGCCRBlocksServed;
  }

  public void setPercentageGCCRBlocksServed(BigDecimal percentageGCCRBlocksServed) {
    _percentageGCCRBlocksServed = percentageGCCRBlocksServed;
  }

  public BigDecimal getGcCUBlocksReceived() {
    return _gcCUBlocksReceived;
  }

  public BigDecimal getPercentageGCCUBlocksReceived() {
    return _percentageGCCUBlocksReceived;
  }

  public void setPercentageGCCUBlocksReceived(BigDecimal percentageGCCUBlocksReceived) {
    _percentageGCCUBlocksReceived = percentageGCCUBlocksReceived;
  }

  public BigDecimal getGcCUBlocksServed() {
    return _gcCUBlocksServed;
  }

  public BigDecimal getPercentageGCCUBlocksServed() {
    return _percentageGCCUBlocksServed;
  }

  public void setPercentageGCCUBlocksServed(BigDecimal percentageGCCUBlocksServed) {
    _percentageGCCUBlocksServed = percentageGCCUBlocksServed;
  }

  public BigDecimal getOptimizedPhysicalReads() {
    return _optimizedPhysicalReads;
  }

  public BigDecimal getPercentageOptimizedPhysicalReads() {
    return _percentageOptimizedPhysicalReads;
  }

  public void setPercentageOptimizedPhysicalReads(BigDecimal percentageOptimizedPhysicalReads) {
    _percentageOptimizedPhysicalReads = percentageOptimizedPhysicalReads;
  }

  /**
   * Divides logical reads by physical reads and keeps two decimal places. For example, 1000
   * logical and 300 physical give 3.33, and 1 and 8 give 0.12, because 0.125 rounds half-even to
   * the even digit. Both counters must be non-null.
   */
  public BigDecimal getRatioOfLogicalReadsToPhysicalReads()
  {
    // compareTo() ignores scale, so a zero of any scale, such as 0.00, takes this branch and the
    // divide below never sees a zero divisor.
    if (_physicalReads.compareTo(BigDecimal.ZERO) == 0) {
      // With no physical reads, the raw logical-read count takes the ratio's place and keeps its
      // own scale, so 500 logical and 0 physical give 500 rather than an error.
      return _logicalReads;
    }
    // Because a scale and a rounding mode are given, a quotient that never ends, such as 1/3, is
    // rounded to 0.33 instead of making divide throw ArithmeticException.
    return _logicalReads.divide(_physicalReads, 2, RoundingMode.HALF_EVEN);
  }

  /**
   * Takes in a object of the same type and aggregates in the data; thereby avoiding the need of any global
   * collections of the object to aggregate across.
   */
  public void aggregate(IOStatistics source)
  {
    // Each counter becomes a new BigDecimal sum, and source is only read. Percentages and fields
    // declared in subclasses are not touched. For example, 100 logical reads here and 40 in source
    // leave 140. Passing this object itself doubles every counter. A null source, or a null
    // counter on either side, throws NullPointerException.
    _logicalReads = _logicalReads.add(source.getLogicalReads());
    _physicalReads = _physicalReads.add(source.getPhysicalReads());
    _physicalWrites = _physicalWrites.add(source.getPhysicalWrites());
    _physicalReadsDirect = _physicalReadsDirect.add(source.getPhysicalReadsDirect());
    _physicalWritesDirect = _physicalWritesDirect.add(source.getPhysicalWritesDirect());
    _itlWaits = _itlWaits.add(source.getItlWaits());
    _bufferBusyWaits = _bufferBusyWaits.add(source.getBufferBusyWaits());
    _chainRowExcess = _chainRowExcess.add(source.getChainRowExcess());
    _gcBufferBusy = _gcBufferBusy.add(source.getGcBufferBusy());
    _gcCRBlocksReceived = _gcCRBlocksReceived.add(source.getGcCRBlocksReceived());
    _gcCRBlocksServed = _gcCRBlocksServed.add(source.getGcCRBlocksServed());
    _gcCUBlocksReceived = _gcCUBlocksReceived.add(source.getGcCUBlocksReceived());
    _gcCUBlocksServed = _gcCUBlocksServed.add(source.getGcCUBlocksServed());
    _optimizedPhysicalReads = _optimizedPhysicalReads.add(source.getOptimizedPhysicalReads());
  }

}
