/*
 * Parses one prepared SQL statement out of a SQL Server Profiler text-data string and accumulates
 * timing and I/O statistics over its executions. The public constructor pulls out the parameter
 * count, the SQL text, its FP64 fingerprint and the statement type. Each addExecutionInstance call
 * then updates the totals, minimums, maximums and idle gaps. A copy made by getCopyForAggregation
 * starts with zero executions and grows as addExecutionInstances merges other statements into it.
 * Showplan XML can be attached later to get update/delete row counts, and the nested predicate and
 * comparator support filtering and sorting.
 */
package com.elnovio.pl.system.database.sqlserverprofiler;

import com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.DMVPlanRelopNode;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.database.typekey.SQLStatementType;
import gw.util.StreamUtil;
import gw.util.fingerprint.FP64;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public class StatementExecution {

  /**
   * Raw profiler text. Both constructors require it, and accessesTable and
   * didNotCompleteSuccessfully search it directly.
   */
  private final String _textData;
  private String _sqlAndValuesText;
  private String _sqlText;
  private String _sqlTextFingerPrint;
  private final List<ExecutionInstance> _executionInstances = new ArrayList<ExecutionInstance>();
  private Date _firstExecutionStart;
  private Date _lastExecutionEnd;
  private Date _unprepareTime;
  /**
   * Sum, in milliseconds, of the time from each instance's end to the start of the next. It can go
   * negative if instances overlap or arrive out of time order.
   */
  private long _gapTime = 0l;
  /**
   * Durations are in microseconds, since getTotalDurationInSeconds divides by one million.
   */
  private BigDecimal _totalDuration = BigDecimal.ZERO;
  private BigDecimal _minDuration = BigDecimal.ZERO;
  private BigDecimal _maxDuration = BigDecimal.ZERO;
  private BigDecimal _totalReads = BigDecimal.ZERO;
  private BigDecimal _minReads = BigDecimal.ZERO;
  private BigDecimal _maxReads = BigDecimal.ZERO;
  private BigDecimal _totalWrites = BigDecimal.ZERO;
  private BigDecimal _minWrites = BigDecimal.ZERO;
  private BigDecimal _maxWrites = BigDecimal.ZERO;
  private BigDecimal _totalCpu = BigDecimal.ZERO;
  private BigDecimal _minCpu = BigDecimal.ZERO;
  private BigDecimal _maxCpu = BigDecimal.ZERO;
  /**
   * Set on the first non-null reads value, so _minReads is seeded from real data rather than
   * staying at the zero default. The writes and cpu flags do the same.
   */
  private boolean _readsSeen;
  private boolean _writesSeen;
  private boolean _cpuSeen;
  private SQLStatementType _sqlStatementType;
  private int _executions;
  private int _numParams;
  private ShowPlanXML _showPlanXML;
  private ShowPlanXMLStatisticsProfile _showPlanXMLStatisticsProfile;
  private long _completionOrder;

  protected static final BigDecimal ONE_MILLION = new BigDecimal(1000000);
  protected static final BigDecimal ONE_THOUSAND = new BigDecimal(1000);

  public StatementExecution(String textData, long completionOrder) {
    _textData = textData;
    _completionOrder = completionOrder;
    // Finds the last parameter-declaration literal. If none exists, the index is -1, the search
    // starts at 0, and _numParams stays 0.
    int lastParameterIndex = textData.lastIndexOf("N'@");
    // The +2 skips the N' prefix, so beginSQLIndex points at the first character of the SQL
    // itself.
    int beginSQLIndex = textData.indexOf("N'", lastParameterIndex + 1) + 2;
    if (lastParameterIndex >= 0) {
      String parameterString = textData.substring(lastParameterIndex, beginSQLIndex);
      // Example: the slice "N'@P0 int,@P1 varchar(10)',N'" holds two "@P" markers, so _numParams
      // is 2.
      _numParams = countNumberOfParameters(parameterString);
    }
    //... parse out the sql from the text data
    String sqlAndValuesString = textData.substring(beginSQLIndex);

    //... remove the exec procid surrounding the sql
    int selectProcidIndex = sqlAndValuesString.toUpperCase().indexOf("SELECT @P1");
    _sqlAndValuesText = sqlAndValuesString.substring(0, selectProcidIndex).trim();
    sqlAndValuesString = sqlAndValuesString.substring(0, selectProcidIndex).trim();

    // Walks backward from the end until _numParams commas have been passed. This strips the
    // comma-separated parameter values that follow the SQL literal. With no parameters, position
    // stays at the last index and only the final character is cut off.
    int position = sqlAndValuesString.length() - 1;
    int numParams = _numParams;
    while (numParams > 0) {
      if (sqlAndValuesString.charAt(position) == ',') {
        numParams--;
      }
      position--;
    }
    _sqlText = sqlAndValuesString.substring(0, _numParams > 0 ? position - 1 : position).trim();
    _sqlTextFingerPrint = new FP64(_sqlText).toHexString();
    // The first six characters decide the type, case-insensitively. Anything other than SELECT,
    // UPDATE, INSERT or DELETE falls into TC_OTHER.
    String firstToken = sqlAndValuesString.substring(0, 6);
    if (firstToken.equalsIgnoreCase("SELECT")) {
      _sqlStatementType = SQLStatementType.TC_SELECT.get();
    } else if (firstToken.equalsIgnoreCase("UPDATE")) {
      _sqlStatementType = SQLStatementType.TC_UPDATE.get();
    } else if (firstToken.equalsIgnoreCase("INSERT")) {
      _sqlStatementType = SQLStatementType.TC_INSERT.get();
    }
    else if (firstToken.equalsIgnoreCase("DELETE")) {
      _sqlStatementType = SQLStatementType.TC_DELETE.get();
    }
    else {
      _sqlStatementType = SQLStatementType.TC_OTHER.get();
    }

    // A parsed statement counts as one execution. The aggregation copy starts at zero instead.
    _executions++;
  }

  private int countNumberOfParameters(String parameterString) {
    int numParams = 0;
    int paramIndex = 0;
    while (paramIndex >= 0) {
      paramIndex = parameterString.indexOf("@P", paramIndex);
      if (paramIndex >= 0) {
        numParams++;
        paramIndex++;  // advance to the next position
      }
    }
    return numParams;
  }

  /**
   * Returns a statement with the same text, fingerprint and type but no instances, totals,
   * parameter count or completion order. Callers merge others into it with addExecutionInstances.
   */
  public StatementExecution getCopyForAggregation() {
    return new StatementExecution(_textData, _sqlText, _sqlStatementType);
  }

  private StatementExecution(String textData, String sqlText, SQLStatementType sqlStatementType) {
    _textData = textData;
    _sqlText = sqlText;
    _sqlTextFingerPrint = new FP64(_sqlText).toHexString();
    _sqlStatementType = sqlStatementType;
  }

  public String getTextData() {
    return _textData;
  }

  public String getSqlAndValuesText() {
    return _sqlAndValuesText;
  }

  public String getSqlText() {
    return _sqlText;
  }

  public SQLStatementType getSqlStatementType() {
    return _sqlStatementType;
  }

  public int getNumParams() {
    return _numParams;
  }

  public int getNumExecutions() {
    return _executions;
  }

  public BigDecimal getTotalDuration() {
    return _totalDuration;
  }

  /**
   * Example: a total of 2,345,678 microseconds gives 2.346 seconds here and 2345.678 milliseconds
   * below, both rounded half-even to three places.
   */
  public BigDecimal getTotalDurationInSeconds() {
    return _totalDuration.divide(ONE_MILLION, 3, RoundingMode.HALF_EVEN);
  }

  public BigDecimal getTotalDurationInMilliseconds() {
    return _totalDuration.divide(ONE_THOUSAND, 3, RoundingMode.HALF_EVEN);
  }

  public BigDecimal getMinDuration() {
    return _minDuration;
  }

  public BigDecimal getMaxDuration() {
    return _maxDuration;
  }

  public BigDecimal getTotalReads() {
    return _totalReads;
  }

  public BigDecimal getMinReads() {
    return _minReads;
  }

  public BigDecimal getMaxReads() {
    return _maxReads;
  }

  public BigDecimal getTotalWrites() {
    return _totalWrites;
  }

  public BigDecimal getMinWrites() {
    return _minWrites;
  }

  public BigDecimal getMaxWrites() {
    return _maxWrites;
  }

  public BigDecimal getTotalCpu() {
    return _totalCpu;
  }

  public BigDecimal getMinCpu() {
    return _minCpu;
  }

  public BigDecimal getMaxCpu() {
    return _maxCpu;
  }

  public Date getFirstExecutionStart() {
    return _firstExecutionStart;
  }

  public Date getLastExecutionEnd() {
    return _lastExecutionEnd;
  }

  public long getGapTime() {
    return _gapTime;
  }

  public Date getUnprepareTime() {
    return _unprepareTime;
  }

  public void setUnprepareTime(Date unprepareTime) {
    _unprepareTime = unprepareTime;
  }

  public List<ExecutionInstance> getExecutionInstances() {
    return _executionInstances;
  }

  /**
   * Requires at least one added instance, so _firstExecutionStart is set, and an unprepare time on
   * previousSE. Example: a gap of 1,250 ms gives 1.250.
   */
  public BigDecimal getGapInSecondsBetweenPreviousUnprepareAndFirstExecution(StatementExecution previousSE) {
    return new BigDecimal(getGapBetweenPreviousUnprepareAndFirstExecution(previousSE))
            .divide(ONE_THOUSAND, 3, RoundingMode.HALF_EVEN);
  }

  public long getGapBetweenPreviousUnprepareAndFirstExecution(StatementExecution previousSE) {
    return _firstExecutionStart.getTime() - previousSE.getUnprepareTime().getTime();
  }

  public BigDecimal getGapInSecondsBetweenLastExecutionAndUnprepare() {
    return new BigDecimal(getGapBetweenLastExecutionAndUnprepare())
            .divide(ONE_THOUSAND, 3, RoundingMode.HALF_EVEN);
  }

  /**
   * Requires an unprepare time and at least one instance. A negative result means the unprepare
   * came before the last instance ended.
   */
  public long getGapBetweenLastExecutionAndUnprepare() {
    return _unprepareTime.getTime() - _lastExecutionEnd.getTime();
  }

  public BigDecimal getElapsedTimeBetweenFirstExecutionAndUnprepareInSeconds() {
    return new BigDecimal(getElapsedTimeBetweenFirstExecutionAndUnprepare())
            .divide(ONE_THOUSAND, 3, RoundingMode.HALF_EVEN);
  }

  public long getElapsedTimeBetweenFirstExecutionAndUnprepare() {
    return _unprepareTime.getTime() - _firstExecutionStart.getTime();
  }

  /**
   * Matches the table name only when surrounded by single spaces, ignoring case. A name followed
   * by a comma or line break is not found.
   */
  public boolean accessesTable(String tableName) {
    return _textData.toLowerCase().contains(" " + tableName.toLowerCase() + " ");
  }

  public String getShowplanXMLText() {
    return _showPlanXML != null ? _showPlanXML.getText() : null;
  }

  public ShowPlanXML getShowplanXML() {
    return _showPlanXML;
  }

  /**
   * Parses the XML at once. Malformed input surfaces as a RuntimeException from constructDocument.
   */
  public void setShowplanXML(DocumentBuilder documentBuilder, String showplanXMLText) {
    _showPlanXML = new ShowPlanXML(showplanXMLText, constructDocument(documentBuilder, showplanXMLText));
  }

  public String getShowplanXMLStatisticsProfileText() {
    return _showPlanXMLStatisticsProfile != null ? _showPlanXMLStatisticsProfile.getText() : null;
  }

  public ShowPlanXMLStatisticsProfile getShowPlanXMLStatisticsProfile() {
    return _showPlanXMLStatisticsProfile;
  }

  /**
   * Returns 0 when no statistics profile is attached, when the statement is neither update nor
   * delete, or when the plan node lacks actual run information. The target table comes from the
   * SQL text.
   */
  public long getActualRowCountFromUpdateOrDeleteStatement() {
    if (_showPlanXMLStatisticsProfile == null) return 0;
    String tableName = isUpdateStatement() || isDeleteStatement() ? getTargetTableOfUpdateOrDelete() : null;
    if (isUpdateStatement()) {
      DMVPlanRelopNode updateRelopNode = _showPlanXMLStatisticsProfile.getUpdateRelopNode(tableName);
      if (updateRelopNode.hasActualInfo()) {
        return updateRelopNode.getActualRows();
      }
    }
    else if (isDeleteStatement()) {
      DMVPlanRelopNode deleteRelopNode = _showPlanXMLStatisticsProfile.getDeleteRelopNode(tableName);
      if (deleteRelopNode.hasActualInfo()) {
        return deleteRelopNode.getActualRows();
      }
    }
    return 0;
  }

  /**
   * Same lookup as the actual count, but returns the plan's estimated rows without checking
   * hasActualInfo.
   */
  public BigDecimal getEstimatedRowCountFromUpdateOrDeleteStatement() {
    if (_showPlanXMLStatisticsProfile == null) return BigDecimal.ZERO;
    String tableName = isUpdateStatement() || isDeleteStatement() ? getTargetTableOfUpdateOrDelete() : null;
    if (isUpdateStatement()) {
      DMVPlanRelopNode updateRelopNode = _showPlanXMLStatisticsProfile.getUpdateRelopNode(tableName);
      return updateRelopNode.getEstimatedRows();
    }
    else if (isDeleteStatement()) {
      DMVPlanRelopNode deleteRelopNode = _showPlanXMLStatisticsProfile.getDeleteRelopNode(tableName);
      return deleteRelopNode.getEstimatedRows();
    }
    return BigDecimal.ZERO;
  }

  public boolean hasActualRowCountForUpdateOrDeleteStatement() {
    if (_showPlanXMLStatisticsProfile == null) return false;
    String tableName = isUpdateStatement() || isDeleteStatement() ? getTargetTableOfUpdateOrDelete() : null;
    if (isUpdateStatement()) {
      DMVPlanRelopNode updateRelopNode = _showPlanXMLStatisticsProfile.getUpdateRelopNode(tableName);
      return updateRelopNode.hasActualInfo();
    }
    else if (isDeleteStatement()) {
      DMVPlanRelopNode deleteRelopNode = _showPlanXMLStatisticsProfile.getDeleteRelopNode(tableName);
      return deleteRelopNode.hasActualInfo();
    }
    return false;
  }

  public void setShowplanXMLStatisticsProfile(DocumentBuilder documentBuilder, String showplanXMLStatisticsProfileText) {
    _showPlanXMLStatisticsProfile = new ShowPlanXMLStatisticsProfile(showplanXMLStatisticsProfileText, constructDocument(documentBuilder, showplanXMLStatisticsProfileText));
  }

  /**
   * Wraps any parse or I/O failure in an unchecked exception, so callers need no checked handling.
   */
  private Document constructDocument(DocumentBuilder documentBuilder, String showplanXML) {
    try {
      return documentBuilder.parse(StreamUtil.getStringInputStream(showplanXML));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public long getCompletionOrder() {
    return _completionOrder;
  }

  public void setCompletionOrder(long completionOrder) {
    _completionOrder = completionOrder;
  }

  /**
   * Counts the merged statement as one execution and copies its instances in order. The unprepare
   * time is taken from se only when se has at least one instance, so the last merged statement
   * with instances wins.
   */
  public void addExecutionInstances(StatementExecution se) {
    _executions++;
    for (ExecutionInstance ei: se.getExecutionInstances()) {
      addExecutionInstance(ei);
      _unprepareTime = se.getUnprepareTime();
    }
  }

  /**
   * Instances should arrive in start-time order, because the gap is measured from the previous
   * instance's end.
   */
  public void addExecutionInstance(ExecutionInstance ei) {
    if (_executionInstances.size() == 0) {
      _firstExecutionStart = ei.getStartTime();
    }
    else {
      _gapTime += ei.getStartTime().getTime() - _lastExecutionEnd.getTime();
    }
    _lastExecutionEnd = ei.getEndTime();
    _totalDuration = _totalDuration.add(ei.getDuration());
    // The first instance always sets the minimum. The maximum starts at zero, so only positive
    // durations raise it.
    if (_executionInstances.size() == 0 || _minDuration.compareTo(ei.getDuration()) == 1) {
      _minDuration = ei.getDuration();
    }
    if (_maxDuration.compareTo(ei.getDuration()) == -1) {
      _maxDuration = ei.getDuration();
    }
    // Reads, writes and cpu may be null. A null value leaves that metric's totals, bounds and seen
    // flag unchanged.
    if (ei.getReads() != null) {
      _totalReads = _totalReads.add(ei.getReads());
      if (!_readsSeen || _minReads.compareTo(ei.getReads()) == 1) {
        _minReads = ei.getReads();
      }
      _readsSeen = true;
      if (_maxReads.compareTo(ei.getReads()) == -1) {
        _maxReads = ei.getReads();
      }
    }
    if (ei.getWrites() != null) {
      _totalWrites = _totalWrites.add(ei.getWrites());
      if (!_writesSeen || _minWrites.compareTo(ei.getWrites()) == 1) {
        _minWrites = ei.getWrites();
      }
      _writesSeen = true;
      if (_maxWrites.compareTo(ei.getWrites()) == -1) {
        _maxWrites = ei.getWrites();
      }
    }
    if (ei.getCpu() != null) {
      _totalCpu = _totalCpu.add(ei.getCpu());
      if (!_cpuSeen || _minCpu.compareTo(ei.getCpu()) == 1) {
        _minCpu = ei.getCpu();
      }
      _cpuSeen = true;
      if (_maxCpu.compareTo(ei.getCpu()) == -1) {
        _maxCpu = ei.getCpu();
      }
    }

    _executionInstances.add(ei);
  }

  /**
   * Case-sensitive search of the raw text for the handle being set to NULL.
   */
  public boolean didNotCompleteSuccessfully() {
    return _textData.contains("set @p1=NULL");
  }

  public boolean isUpdateStatement() {
    return _sqlStatementType.equals(SQLStatementType.TC_UPDATE.get());
  }

  public boolean isDeleteStatement() {
    return _sqlStatementType.equals(SQLStatementType.TC_DELETE.get());
  }

  public String getTargetTableOfUpdateOrDelete() {
    String targetTable;
    if (isUpdateStatement()) {
      targetTable = _sqlText.substring(7, _sqlText.indexOf(" SET"));
    }
    else {
      int startIndex = _sqlText.indexOf("FROM") + 5;
      targetTable = _sqlText.substring(startIndex, _sqlText.indexOf(" WHERE"));
    }
    return targetTable.trim();
  }

  public String getSqlTextFingerPrint() {
    return _sqlTextFingerPrint;
  }

  /**
   * Groups instances by their parameter-value string and counts the distinct strings. Three runs
   * with values 1, 2 and 1 give 2.
   */
  public int getNumberOfUniqueExecutions() {
    Map<String, List<ExecutionInstance>> executionsByParams = new HashMap<String, List<ExecutionInstance>>();
    for (ExecutionInstance ei: _executionInstances) {
      List<ExecutionInstance> eis = executionsByParams.get(ei.getParameterValuesAsString());
      if (eis == null) {
        eis = new ArrayList<ExecutionInstance>();
        executionsByParams.put(ei.getParameterValuesAsString(), eis);
      }
      eis.add(ei);
    }
    return executionsByParams.size();
  }

  public static Predicate getSQLStatementTypePredicate(SQLStatementType... types) {
    return new SQLStatementTypePredicate(types);
  }

  public static Comparator<StatementExecution> getTotalDurationDescendingComparator() {
    return new TotalDurationDescendingComparator();
  }

  /**
   * Commons Collections predicate that accepts a statement whose type is in the given set.
   * evaluate casts its argument, so it must be a StatementExecution.
   */
  public static class SQLStatementTypePredicate implements Predicate {

    private Set<SQLStatementType> _types = new HashSet<SQLStatementType>();

    public SQLStatementTypePredicate(SQLStatementType... types) {
      Collections.addAll(_types, types);
    }

    public boolean evaluate(Object o) {
      StatementExecution se = (StatementExecution) o;
      return _types.contains(se.getSqlStatementType());
    }
  }

  /**
   * Orders by total duration, largest first. Equal totals compare as 0, so a stable sort keeps
   * their existing order.
   */
  private static class TotalDurationDescendingComparator implements Comparator<StatementExecution> {

    public int compare(StatementExecution o1, StatementExecution o2) {
      return o2.getTotalDuration().compareTo(o1.getTotalDuration());
    }
  }

}
