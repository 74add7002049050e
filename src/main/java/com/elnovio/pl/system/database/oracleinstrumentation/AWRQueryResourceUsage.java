/*
 * Holds one query's resource counters and millisecond timings, and derives per-execution averages
 * and second values from them through two private helpers. An instance is either one snapshot
 * filled by the full constructor, or an empty accumulator from getNewInstanceForAggregation.
 * Repeated aggregateWith calls fold snapshots into the accumulator. Most counters are summed, the
 * rows-per-execution minimum and maximum are tracked across inputs, and the version count keeps
 * its largest value. A database-time figure that callers pass in alongside each snapshot is summed
 * separately. The derived getters compute on each call from the current totals, so averages read
 * from an accumulator reflect every snapshot folded in so far.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class AWRQueryResourceUsage {

    private String _profile;
    private AWROutline _outline;
    /**
     * Counters start at zero so an accumulator from the no-argument constructor can be added to
     * directly; the full constructor replaces every one of them with its arguments.
     */
    private BigDecimal _numExecutions = BigDecimal.ZERO;
    private BigDecimal _numLoadsDelta = BigDecimal.ZERO;
    private BigDecimal _numLoadsTotal = BigDecimal.ZERO;
    private BigDecimal _numDiskReads = BigDecimal.ZERO;
    private BigDecimal _numBufferGets = BigDecimal.ZERO;
    private BigDecimal _numDirectWrites = BigDecimal.ZERO;
    private BigDecimal _cpuTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _elapsedTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _userIOTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _concurrencyTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _applicationTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _clusterTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _javaTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _plsqlTimeInMilliseconds = BigDecimal.ZERO;
    private BigDecimal _numRowsProcessed = BigDecimal.ZERO;
    /**
     * Null means no value has been recorded yet; aggregateWith takes the incoming value whenever
     * this is null, and the public getters report null as zero.
     */
    private BigDecimal _minRowsProcessedPerExecution = null;
    private BigDecimal _maxRowsProcessedPerExecution = null;
    private BigDecimal _numInvalidations = BigDecimal.ZERO;
    /**
     * Kept as a running maximum in aggregateWith rather than a sum.
     */
    private BigDecimal _versionCount = BigDecimal.ZERO;
    private BigDecimal _numOptimizedPhysicalReads = BigDecimal.ZERO;
    private BigDecimal _numCellUncompressedBytes = BigDecimal.ZERO;
    private BigDecimal _numIOOffloadReturnBytes = BigDecimal.ZERO;
    private BigDecimal _numIOInterconnectBytes = BigDecimal.ZERO;

    /**
     * Changed only by aggregateWith, which adds its dbTime argument; a snapshot built by the full
     * constructor keeps zero here.
     */
    private BigDecimal _dbTime = BigDecimal.ZERO;

    public AWRQueryResourceUsage(String profile,
                                 AWROutline outline,
                                 BigDecimal numExecutions,
                                 BigDecimal numLoadsDelta,
                                 BigDecimal numLoadsTotal,
                                 BigDecimal numDiskReads,
                                 BigDecimal numBufferGets,
                                 BigDecimal numDirectWrites,
                                 BigDecimal cpuTimeInMilliSeconds,
                                 BigDecimal elapsedTimeInMilliseconds,
                                 BigDecimal userIOTimeInMilliseconds,
                                 BigDecimal concurrencyTimeInMilliseconds,
                                 BigDecimal applicationTimeInMilliseconds,
                                 BigDecimal clusterTimeInMilliseconds,
                                 BigDecimal javaTimeInMilliseconds,
                                 BigDecimal plsqlTimeInMilliseconds,
                                 BigDecimal numRowsProcessed,
                                 BigDecimal numInvalidations,
                                 BigDecimal versionCount,
                                 BigDecimal numOptimizedPhysicalReads,
                                 BigDecimal numCellUncompressedBytes,
                                 BigDecimal numIOOffloadReturnBytes,
                                 BigDecimal numIOInterconnectBytes) {
        _profile = profile;
        _outline = outline;
        _numExecutions = numExecutions;
        _numLoadsDelta = numLoadsDelta;
        _numLoadsTotal = numLoadsTotal;
        _numDiskReads = numDiskReads;
        _numBufferGets = numBufferGets;
        _numDirectWrites = numDirectWrites;
        _cpuTimeInMilliseconds = cpuTimeInMilliSeconds;
        _elapsedTimeInMilliseconds = elapsedTimeInMilliseconds;
        _userIOTimeInMilliseconds = userIOTimeInMilliseconds;
        _concurrencyTimeInMilliseconds = concurrencyTimeInMilliseconds;
        _applicationTimeInMilliseconds = applicationTimeInMilliseconds;
        _clusterTimeInMilliseconds = clusterTimeInMilliseconds;
        _javaTimeInMilliseconds = javaTimeInMilliseconds;
        _plsqlTimeInMilliseconds = plsqlTimeInMilliseconds;
        _numRowsProcessed = numRowsProcessed;
        _numInvalidations = numInvalidations;
        _versionCount = versionCount;
        _numOptimizedPhysicalReads = numOptimizedPhysicalReads;
        _numCellUncompressedBytes = numCellUncompressedBytes;
        _numIOOffloadReturnBytes = numIOOffloadReturnBytes;
        _numIOInterconnectBytes = numIOInterconnectBytes;

        // This must run after _numExecutions and _numRowsProcessed are assigned, because the
        // per-execution average reads both. For a single snapshot the minimum and maximum are the
        // same average: 50 rows over 4 executions gives 12.500 for each.
        _minRowsProcessedPerExecution = getNumRowsProcessedPerExecution();
        _maxRowsProcessedPerExecution = getNumRowsProcessedPerExecution();
    }

    /**
     * Reached only through getNewInstanceForAggregation; profile, outline and the min/max fields
     * stay null and all counters stay zero.
     */
    private AWRQueryResourceUsage() {

    }

    public String getProfile() {
        return _profile;
    }

    public AWROutline getOutline() {
        return _outline;
    }

    public BigDecimal getNumExecutions() {
        return _numExecutions;
    }

    public BigDecimal getNumLoadsDelta() {
        return _numLoadsDelta;
    }

    public BigDecimal getNumLoadsTotal() {
        return _numLoadsTotal;
    }

    public BigDecimal getNumDiskReads() {
        return _numDiskReads;
    }

    /**
     * Returns zero rather than failing when the execution count is zero; see
     * getPerExecutionStatistic.
     */
    public BigDecimal getNumDiskReadsPerExecution() {
        return getPerExecutionStatistic(_numDiskReads);
    }

    public BigDecimal getNumBufferGets() {
        return _numBufferGets;
    }

    public BigDecimal getNumBufferGetsPerExecution() {
        return getPerExecutionStatistic(_numBufferGets);
    }

    public BigDecimal getNumDirectWrites() {
        return _numDirectWrites;
    }

    public BigDecimal getNumDirectWritesPerExecution() {
        return getPerExecutionStatistic(_numDirectWrites);
    }

    public BigDecimal getCpuTimeInSeconds() {
        return getTimeInSeconds(_cpuTimeInMilliseconds);
    }

    /**
     * The raw millisecond total is divided here, so the per-execution value stays in milliseconds
     * while the plain getter returns seconds; 900 ms over 4 executions gives 225.000.
     */
    public BigDecimal getCPUTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_cpuTimeInMilliseconds);
    }

    public BigDecimal getElapsedTimeInSeconds() {
        return getTimeInSeconds(_elapsedTimeInMilliseconds);
    }

    public BigDecimal getElapsedTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_elapsedTimeInMilliseconds);
    }

    public BigDecimal getUserIOTimeInSeconds() {
        return getTimeInSeconds(_userIOTimeInMilliseconds);
    }

    public BigDecimal getUserIOTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_userIOTimeInMilliseconds);
    }

    public BigDecimal getConcurrencyTimeInSeconds() {
        return getTimeInSeconds(_concurrencyTimeInMilliseconds);
    }

    public BigDecimal getConcurrencyTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_concurrencyTimeInMilliseconds);
    }

    public BigDecimal getApplicationTimeInSeconds() {
        return getTimeInSeconds(_applicationTimeInMilliseconds);
    }

    public BigDecimal getApplicationTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_applicationTimeInMilliseconds);
    }

    public BigDecimal getClusterTimeInSeconds() {
        return getTimeInSeconds(_clusterTimeInMilliseconds);
    }

    public BigDecimal getClusterTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_clusterTimeInMilliseconds);
    }

    public BigDecimal getJavaTimeInSeconds() {
        return getTimeInSeconds(_javaTimeInMilliseconds);
    }

    public BigDecimal getJavaTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_javaTimeInMilliseconds);
    }

    public BigDecimal getPlsqlTimeInSeconds() {
        return getTimeInSeconds(_plsqlTimeInMilliseconds);
    }

    public BigDecimal getPlsqlTimePerExecutionInMilliseconds() {
        return getPerExecutionStatistic(_plsqlTimeInMilliseconds);
    }

    public BigDecimal getNumRowsProcessed() {
        return _numRowsProcessed;
    }

    /**
     * An accumulator that has not yet aggregated anything reports zero here, not null.
     */
    public BigDecimal getMinRowsProcessedPerExecution() {
        return _minRowsProcessedPerExecution != null ? _minRowsProcessedPerExecution : BigDecimal.ZERO;
    }

    public BigDecimal getMaxRowsProcessedPerExecution() {
        return _maxRowsProcessedPerExecution != null ? _maxRowsProcessedPerExecution : BigDecimal.ZERO;
    }

    /**
     * The constructor uses this value to seed both the minimum and the maximum rows per execution.
     */
    public BigDecimal getNumRowsProcessedPerExecution() {
        return getPerExecutionStatistic(_numRowsProcessed);
    }

    /**
     * Divides by the execution count to three decimal places with half-even rounding, e.g. 1000
     * buffer gets over 3 executions gives 333.333. A zero count returns zero instead of letting
     * divide throw ArithmeticException. compareTo is used because BigDecimal.equals also compares
     * scale, so 0.00 would not equal ZERO.
     */
    private BigDecimal getPerExecutionStatistic(BigDecimal statistic) {
        return _numExecutions.compareTo(BigDecimal.ZERO) != 0 ? statistic.divide(_numExecutions, 3, BigDecimal.ROUND_HALF_EVEN) : BigDecimal.ZERO;
    }

    private BigDecimal getTimeInSeconds(BigDecimal timeInMilliseconds) {
        // Converts milliseconds to seconds at three decimals with half-even rounding, e.g.
        // 1234.5678 ms becomes 1.235 s.
        return timeInMilliseconds.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_EVEN);
    }

    public BigDecimal getNumInvalidations() {
        return _numInvalidations;
    }

    public BigDecimal getVersionCount() {
        return _versionCount;
    }

    public BigDecimal getNumOptimizedPhysicalReads() {
        return _numOptimizedPhysicalReads;
    }

    public BigDecimal getNumOptimizedPhysicalReadsPerExecution() {
        return getPerExecutionStatistic(_numOptimizedPhysicalReads);
    }

    public BigDecimal getNumCellUncompressedBytes() {
        return _numCellUncompressedBytes;
    }

    public BigDecimal getNumCellUncompressedBytesPerExecution() {
        return getPerExecutionStatistic(_numCellUncompressedBytes);
    }

    public BigDecimal getNumIOOffloadReturnBytes() {
        return _numIOOffloadReturnBytes;
    }

    public BigDecimal getNumIOOffloadReturnBytesPerExecution() {
        return getPerExecutionStatistic(_numIOOffloadReturnBytes);
    }

    public BigDecimal getNumIOInterconnectBytes() {
        return _numIOInterconnectBytes;
    }

    public BigDecimal getNumIOInterconnectBytesPerExecution() {
        return getPerExecutionStatistic(_numIOInterconnectBytes);
    }

    public static AWRQueryResourceUsage getNewInstanceForAggregation() {
        return new AWRQueryResourceUsage();
    }

    /**
     * Reads the other snapshot's times through the raw millisecond getters, so unconverted totals
     * are summed and the three-decimal rounding of the second values is never accumulated.
     * Per-execution averages read from this instance afterwards are recomputed from the combined
     * totals.
     */
    public void aggregateWith(AWRQueryResourceUsage ru, BigDecimal dbTime) {
        _numExecutions = _numExecutions.add(ru.getNumExecutions());
        _numLoadsDelta = _numLoadsDelta.add(ru.getNumLoadsDelta());
        _numLoadsTotal = _numLoadsTotal.add(ru.getNumLoadsTotal());
        _numDiskReads = _numDiskReads.add(ru.getNumDiskReads());
        _numBufferGets = _numBufferGets.add(ru.getNumBufferGets());
        _numDirectWrites = _numDirectWrites.add(ru.getNumDirectWrites());
        _cpuTimeInMilliseconds = _cpuTimeInMilliseconds.add(ru.getCpuTimeInMilliseconds());
        _elapsedTimeInMilliseconds = _elapsedTimeInMilliseconds.add(ru.getElapsedTimeInMilliseconds());
        _userIOTimeInMilliseconds = _userIOTimeInMilliseconds.add(ru.getUserIOTimeInMilliseconds());
        _concurrencyTimeInMilliseconds = _concurrencyTimeInMilliseconds.add(ru.getConcurrencyTimeInMilliseconds());
        _applicationTimeInMilliseconds = _applicationTimeInMilliseconds.add(ru.getApplicationTimeInMilliseconds());
        _clusterTimeInMilliseconds = _clusterTimeInMilliseconds.add(ru.getClusterTimeInMilliseconds());
        _javaTimeInMilliseconds = _javaTimeInMilliseconds.add(ru.getJavaTimeInMilliseconds());
        _plsqlTimeInMilliseconds = _plsqlTimeInMilliseconds.add(ru.getPlsqlTimeInMilliseconds());
        _numRowsProcessed = _numRowsProcessed.add(ru.getNumRowsProcessed());

        // Keeps the smallest value seen, e.g. a current 12.5 and an incoming 8 leave 8. A ru whose
        // own minimum was never set contributes zero, because its getter maps null to zero.
        if (_minRowsProcessedPerExecution == null || _minRowsProcessedPerExecution.compareTo(ru.getMinRowsProcessedPerExecution()) > 0) {
            _minRowsProcessedPerExecution = ru.getMinRowsProcessedPerExecution();
        }

        // Keeps the largest value seen; the first call always takes ru's value because the field
        // starts null in an accumulator.
        if (_maxRowsProcessedPerExecution == null || _maxRowsProcessedPerExecution.compareTo(ru.getMaxRowsProcessedPerExecution()) < 0) {
            _maxRowsProcessedPerExecution = ru.getMaxRowsProcessedPerExecution();
        }

        // Summed from the argument rather than from ru, since a constructed snapshot carries no db
        // time of its own.
        _dbTime = _dbTime.add(dbTime);
        _numInvalidations = _numInvalidations.add(ru.getNumInvalidations());
        _numOptimizedPhysicalReads = _numOptimizedPhysicalReads.add(ru.getNumOptimizedPhysicalReads());
        _numCellUncompressedBytes = _numCellUncompressedBytes.add(ru.getNumCellUncompressedBytes());
        _numIOOffloadReturnBytes = _numIOOffloadReturnBytes.add(ru.getNumIOOffloadReturnBytes());
        _numIOInterconnectBytes = _numIOInterconnectBytes.add(ru.getNumIOInterconnectBytes());

        // Keeps the largest version count seen, starting from zero in an accumulator.
        if (ru.getVersionCount().compareTo(_versionCount) > 0) {
            _versionCount = ru.getVersionCount();
        }
    }

    public BigDecimal getDbTime() {
        return _dbTime;
    }

    /**
     * This getter and the millisecond getters after it return the raw totals that aggregateWith
     * sums. All of them are package-private except the PL/SQL one.
     */
    BigDecimal getClusterTimeInMilliseconds() {
        return _clusterTimeInMilliseconds;
    }

    BigDecimal getApplicationTimeInMilliseconds() {
        return _applicationTimeInMilliseconds;
    }

    BigDecimal getCpuTimeInMilliseconds() {
        return _cpuTimeInMilliseconds;
    }

    BigDecimal getElapsedTimeInMilliseconds() {
        return _elapsedTimeInMilliseconds;
    }

    BigDecimal getUserIOTimeInMilliseconds() {
        return _userIOTimeInMilliseconds;
    }

    BigDecimal getConcurrencyTimeInMilliseconds() {
        return _concurrencyTimeInMilliseconds;
    }

    BigDecimal getJavaTimeInMilliseconds() {
        return _javaTimeInMilliseconds;
    }

    public BigDecimal getPlsqlTimeInMilliseconds() {
        return _plsqlTimeInMilliseconds;
    }
}
