/*
 * Holds the resource usage totals for one plan of a query and derives per-execution values from
 * them. Each per-execution getter divides its total by the execution count through a single
 * helper. The helper rounds to three decimals and returns zero when there were no executions. The
 * time getters then multiply that result by 1000 to give their millisecond form.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @exclude
 *
 */
public class SQLIDVDollarResourceUsage {

   private OracleQuery _query;

   private BigDecimal _planHashValue;
   private Integer _planChildNumber;
   /**
    * The constructor overwrites these zero defaults with whatever is passed, including null, so
    * they do not guard the per-execution getters against a null total.
    */
   private BigDecimal _bufferGets = BigDecimal.ZERO;
   private BigDecimal _diskReads = BigDecimal.ZERO;
   private BigDecimal _directWrites = BigDecimal.ZERO;
   private BigDecimal _rowsProcessed = BigDecimal.ZERO;
   private BigDecimal _cpuTime = BigDecimal.ZERO;
   private BigDecimal _elapsedTime = BigDecimal.ZERO;
   private BigDecimal _concurrencyWaitTime = BigDecimal.ZERO;
   private BigDecimal _clusterWaitTime = BigDecimal.ZERO;
   private BigDecimal _userIOWaitTime = BigDecimal.ZERO;
   private BigDecimal _javaExecTime = BigDecimal.ZERO;
   private BigDecimal _plsqlExecTime = BigDecimal.ZERO;
   /**
    * Optimizer cost has no per-execution getter, unlike the counters and times above it.
    */
   private BigDecimal _optimizerCost = BigDecimal.ZERO;
   private String _outlineCategory;
   private BigDecimal _outlineSID;
   private String _sqlProfile;
   private Date _lastActiveTime;
   /**
    * Must be non-null before any per-execution getter is called, because the helper calls signum
    * on it.
    */
   private BigDecimal _numQueryExecutions;
   private Integer _loadedVersions;
   private Integer _loads;
   /**
    * Load times are kept as strings, unlike the last active time, so no date arithmetic is done on
    * them here.
    */
   private String _firstLoadTime;
   private String _lastLoadTime;

   /**
    * Applied after the three-decimal division, so precision is fixed before scaling: a time of 1
    * over 3 executions divides to 0.333 and then becomes 333.000, not 333.333.
    */
   private static BigDecimal ONE_THOUSAND = new BigDecimal(1000);

   public SQLIDVDollarResourceUsage(OracleQuery query, BigDecimal planHashValue, Integer planChildNumber,
                                    BigDecimal bufferGets, BigDecimal diskReads, BigDecimal directWrites, BigDecimal rowsProcessed,
                                    BigDecimal cpuTime, BigDecimal elapsedTime, BigDecimal concurrencyWaitTime, BigDecimal clusterWaitTime,
                                    BigDecimal userIOWaitTime, BigDecimal javaExecTime, BigDecimal plsqlExecTime, BigDecimal optimizerCost,
                                    String outlineCategory, BigDecimal outlineSID, String sqlProfile, Date lastActiveTime,
                                    BigDecimal numQueryExecutions, Integer loadedVersions, Integer loads, String firstLoadTime,
                                    String lastLoadTime) {
      _query = query;
      _planHashValue = planHashValue;
      _planChildNumber = planChildNumber;
      _bufferGets  = bufferGets;
      _diskReads = diskReads;
      _directWrites = directWrites;
      _rowsProcessed = rowsProcessed;
      _cpuTime = cpuTime;
      _elapsedTime = elapsedTime;
      _concurrencyWaitTime = concurrencyWaitTime;
      _clusterWaitTime = clusterWaitTime;
      _userIOWaitTime = userIOWaitTime;
      _javaExecTime = javaExecTime;
      _plsqlExecTime = plsqlExecTime;
      _optimizerCost = optimizerCost;
      _outlineCategory = outlineCategory;
      _outlineSID = outlineSID;
      _sqlProfile = sqlProfile;
      _lastActiveTime = lastActiveTime;
      _numQueryExecutions = numQueryExecutions;
      _loadedVersions = loadedVersions;
      _loads = loads;
      _firstLoadTime = firstLoadTime;
      _lastLoadTime = lastLoadTime;
   }

   public OracleQuery getQuery() {
      return _query;
   }

   public BigDecimal getPlanHashValue() {
      return _planHashValue;
   }

   public Integer getPlanChildNumber() {
      return _planChildNumber;
   }

   public BigDecimal getBufferGets() {
      return  _bufferGets;
   }

   /**
    * With 10 buffer gets over 4 executions this returns 2.500; with zero executions it returns 0.
    */
   public BigDecimal getBufferGetsPerExecution() {
      return getPerExecutionStatistic(_bufferGets);
   }

   public BigDecimal getDiskReads() {
      return _diskReads;
   }

   public BigDecimal getDiskReadsPerExecution() {
      return getPerExecutionStatistic(_diskReads);
   }

   public BigDecimal getDirectWrites() {
      return _directWrites;
   }

   public BigDecimal getDirectWritesPerExecution() {
      return getPerExecutionStatistic(_directWrites);
   }

   public BigDecimal getRowsProcessed() {
      return _rowsProcessed;
   }

   public BigDecimal getRowsProcessedPerExecution() {
      return getPerExecutionStatistic(_rowsProcessed);
   }

   public BigDecimal getCpuTime() {
      return _cpuTime;
   }

   /**
    * Worked case: a CPU time of 2.5 over 4 executions divides to 0.625 and multiplies to 625.000.
    */
   public BigDecimal getCpuTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_cpuTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getElapsedTime() {
      return _elapsedTime;
   }

   /**
    * Follows the same divide-then-scale path; with zero executions the product is 0 rather than an
    * error.
    */
   public BigDecimal getElapsedTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_elapsedTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getConcurrencyWaitTime() {
      return _concurrencyWaitTime;
   }

   public BigDecimal getConcurrencyWaitTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_concurrencyWaitTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getClusterWaitTime() {
      return _clusterWaitTime;
   }

   public BigDecimal getClusterWaitTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_clusterWaitTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getUserIOWaitTime() {
      return _userIOWaitTime;
   }

   public BigDecimal getUserIOWaitTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_userIOWaitTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getJavaExecTime() {
      return _javaExecTime;
   }

   public BigDecimal getJavaExecTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_javaExecTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getPlsqlExecTime() {
      return _plsqlExecTime;
   }

   public BigDecimal getPlsqlExecTimeInMillisecondsPerExecution() {
      return getPerExecutionStatistic(_plsqlExecTime).multiply(ONE_THOUSAND);
   }

   public BigDecimal getOptimizerCost() {
      return _optimizerCost;
   }

   public String getOutlineCategory() {
      return _outlineCategory;
   }

   public BigDecimal getOutlineSID() {
      return _outlineSID;
   }

   public String getSqlProfile() {
      return _sqlProfile;
   }

   public Date getLastActiveTime() {
      return _lastActiveTime;
   }

   /**
    * This raw count is the divisor for every per-execution getter.
    */
   public BigDecimal getNumQueryExecutions() {
      return _numQueryExecutions;
   }

   public Integer getLoadedVersions() {
      return _loadedVersions;
   }

   public Integer getLoads() {
      return _loads;
   }

   public String getFirstLoadTime() {
      return _firstLoadTime;
   }

   public String getLastLoadTime() {
      return _lastLoadTime;
   }

   /**
    * Divides with a fixed scale of 3 and half-even rounding, so 1 over 400 executions, exactly
    * 0.0025, becomes 0.002, while 0.0035 would become 0.004. Zero executions yield zero instead of
    * the ArithmeticException that a zero divisor would raise.
    */
   private BigDecimal getPerExecutionStatistic(BigDecimal statistic) {
      // signum ignores scale, so a count such as 0.0 also counts as zero.
      if (_numQueryExecutions.signum() != 0) {
         return statistic.divide(_numQueryExecutions,3,BigDecimal.ROUND_HALF_EVEN);
      } else {
         return BigDecimal.ZERO;
      }
   }

}
