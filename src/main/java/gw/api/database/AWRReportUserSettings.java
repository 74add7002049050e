/*
 * Holds one set of report options as fifteen independent boolean switches plus a begin and an end
 * snapshot id, each with a plain getter and setter. No method reads one field to decide another,
 * so the class enforces no relation between values. Callers fill it through the long constructor,
 * the copy constructor or the setters, then read values back. The snapshot ids can only be set
 * through setters, and toString prints every field.
 */
package gw.api.database;

import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * Every field is a primitive, so default Java serialization writes exactly the seventeen values
 * declared below and restores them field for field.
 */
public class AWRReportUserSettings implements Serializable, GWRemotable {
  /**
   * All the flags from here to the last boolean start false and have no dependency on each other,
   * so turning on, for example, both the first-snapshot and last-snapshot search options together
   * is not rejected here.
   */
  private boolean _probeVDollarTables;
  private boolean _capturePeakedBindVariables;
  private boolean _searchForQueriesWithMultiplePlans;
  private boolean _searchForQueriesOnlyInFirstSnapshot;
  private boolean _searchForQueriesOnlyInLastSnapshot;
  private boolean _includeMetadataForInstrumentationTables;
  private boolean _useExperimentalRawDataOutput;
  private boolean _includeDatabaseStatistics;
  private boolean _probeInMemorySQLMonitor;
  private boolean _probeOnDiskSQLMonitor;
  private boolean _capturePeakedBindVariablesFromAWR;
  private boolean _generateCallsToASHScripts;
  private boolean _concurrentMessagingAnalysis;
  private boolean _concurrentBatchProcessAndWorkerAnalysis;
  private boolean _concurrentHistoryAnalysis;

  /**
   * Snapshot ids default to 0 and neither non-default constructor takes them, so they stay 0 until
   * setBeginSnapId or setEndSnapId runs; nothing here compares them, so any order between begin
   * and end is left to callers.
   */
  private int _beginSnapId;
  private int _endSnapId;

  /**
   * Leaves all fifteen flags false and both snapshot ids 0; a caller building settings this way
   * must use the setters for every value it wants turned on.
   */
  public AWRReportUserSettings() {

  }

  /**
   * Assigns the fifteen flags in the same order as the field declarations. Because every parameter
   * is a boolean, swapping two arguments still compiles and silently sets the wrong options, so a
   * new flag has to be added to the fields, this parameter list, the copy constructor and toString
   * together.
   */
  public AWRReportUserSettings(boolean probeVDollarTables, boolean capturePeakedBindVariables, boolean searchForQueriesWithMultiplePlans, boolean searchForQueriesOnlyInFirstSnapshot, boolean searchForQueriesOnlyInLastSnapshot, boolean includeMetadataForInstrumentationTables, boolean useExperimentalRawDataOutput, boolean includeDatabaseStatistics, boolean probeInMemorySQLMonitor, boolean probeOnDiskSQLMonitor, boolean capturePeakedBindVariablesFromAWR, boolean generateCallsToASHScripts, boolean concurrentMessagingAnalysis, boolean concurrentBatchProcessAndWorkerAnalysis, boolean concurrentHistoryAnalysis) {
    _probeVDollarTables = probeVDollarTables;
    _capturePeakedBindVariables = capturePeakedBindVariables;
    _searchForQueriesWithMultiplePlans = searchForQueriesWithMultiplePlans;
    _searchForQueriesOnlyInFirstSnapshot = searchForQueriesOnlyInFirstSnapshot;
    _searchForQueriesOnlyInLastSnapshot = searchForQueriesOnlyInLastSnapshot;
    _includeMetadataForInstrumentationTables = includeMetadataForInstrumentationTables;
    _useExperimentalRawDataOutput = useExperimentalRawDataOutput;
    _includeDatabaseStatistics = includeDatabaseStatistics;
    _probeInMemorySQLMonitor = probeInMemorySQLMonitor;
    _probeOnDiskSQLMonitor = probeOnDiskSQLMonitor;
    _capturePeakedBindVariablesFromAWR = capturePeakedBindVariablesFromAWR;
    _generateCallsToASHScripts = generateCallsToASHScripts;
    _concurrentMessagingAnalysis = concurrentMessagingAnalysis;
    _concurrentBatchProcessAndWorkerAnalysis = concurrentBatchProcessAndWorkerAnalysis;
    _concurrentHistoryAnalysis = concurrentHistoryAnalysis;
  }

  /**
   * Copies the fifteen flags by calling each getter on the given instance and passing the results
   * to the full constructor in the same order. The snapshot ids are not carried over: a source
   * with ids 5 and 9 yields a copy with both ids 0. A null argument throws NullPointerException at
   * the first getter call.
   */
  public AWRReportUserSettings(AWRReportUserSettings subclass) {
    this(subclass.isProbeVDollarTables(), subclass.isCapturePeakedBindVariables(), subclass.isSearchForQueriesWithMultiplePlans(), subclass.isSearchForQueriesOnlyInFirstSnapshot(), subclass.isSearchForQueriesOnlyInLastSnapshot(), subclass.isIncludeMetadataForInstrumentationTables(), subclass.isUseExperimentalRawDataOutput(), subclass.isIncludeDatabaseStatistics(), subclass.isProbeInMemorySQLMonitor(), subclass.isProbeOnDiskSQLMonitor(), subclass.isCapturePeakedBindVariablesFromAWR(), subclass.isGenerateCallsToASHScripts(), subclass.isConcurrentMessagingAnalysis(), subclass.isConcurrentBatchProcessAndWorkerAnalysis(), subclass.isConcurrentHistoryAnalysis());
  }

  /**
   * Each getter returns its own field directly; the copy constructor relies on that pairing, so a
   * getter wired to the wrong field would also corrupt every copy.
   */
  public boolean isProbeVDollarTables() {
    return _probeVDollarTables;
  }

  public boolean isCapturePeakedBindVariables() {
    return _capturePeakedBindVariables;
  }

  public boolean isSearchForQueriesWithMultiplePlans() {
    return _searchForQueriesWithMultiplePlans;
  }

  public boolean isSearchForQueriesOnlyInFirstSnapshot() {
    return _searchForQueriesOnlyInFirstSnapshot;
  }

  public boolean isSearchForQueriesOnlyInLastSnapshot() {
    return _searchForQueriesOnlyInLastSnapshot;
  }

  public boolean isIncludeMetadataForInstrumentationTables() {
    return _includeMetadataForInstrumentationTables;
  }

  public boolean isUseExperimentalRawDataOutput() {
    return _useExperimentalRawDataOutput;
  }

  public boolean isIncludeDatabaseStatistics() {
    return _includeDatabaseStatistics;
  }

  public boolean isProbeInMemorySQLMonitor() {
    return _probeInMemorySQLMonitor;
  }

  public boolean isProbeOnDiskSQLMonitor() {
    return _probeOnDiskSQLMonitor;
  }

  public boolean isCapturePeakedBindVariablesFromAWR() {
    return _capturePeakedBindVariablesFromAWR;
  }

  public boolean isGenerateCallsToASHScripts() {
    return _generateCallsToASHScripts;
  }

  public boolean isConcurrentMessagingAnalysis() {
    return _concurrentMessagingAnalysis;
  }

  public boolean isConcurrentBatchProcessAndWorkerAnalysis() {
    return _concurrentBatchProcessAndWorkerAnalysis;
  }

  public boolean isConcurrentHistoryAnalysis() {
    return _concurrentHistoryAnalysis;
  }

  /**
   * Both ids read back whatever the setters last stored, or 0 if the matching setter has never
   * been called.
   */
  public int getBeginSnapId() {
    return _beginSnapId;
  }

  public int getEndSnapId() {
    return _endSnapId;
  }

  /**
   * Each setter overwrites exactly one field with no validation or other side effect, so an
   * instance can be adjusted freely after construction.
   */
  public void setProbeVDollarTables(boolean probeVDollarTables) {
    _probeVDollarTables = probeVDollarTables;
  }

  public void setCapturePeakedBindVariables(boolean capturePeakedBindVariables) {
    _capturePeakedBindVariables = capturePeakedBindVariables;
  }

  public void setSearchForQueriesWithMultiplePlans(boolean searchForQueriesWithMultiplePlans) {
    _searchForQueriesWithMultiplePlans = searchForQueriesWithMultiplePlans;
  }

  public void setSearchForQueriesOnlyInFirstSnapshot(boolean searchForQueriesOnlyInFirstSnapshot) {
    _searchForQueriesOnlyInFirstSnapshot = searchForQueriesOnlyInFirstSnapshot;
  }

  public void setSearchForQueriesOnlyInLastSnapshot(boolean searchForQueriesOnlyInLastSnapshot) {
    _searchForQueriesOnlyInLastSnapshot = searchForQueriesOnlyInLastSnapshot;
  }

  public void setIncludeMetadataForInstrumentationTables(boolean includeMetadataForInstrumentationTables) {
    _includeMetadataForInstrumentationTables = includeMetadataForInstrumentationTables;
  }

  public void setUseExperimentalRawDataOutput(boolean useExperimentalRawDataOutput) {
    _useExperimentalRawDataOutput = useExperimentalRawDataOutput;
  }

  public void setIncludeDatabaseStatistics(boolean includeDatabaseStatistics) {
    _includeDatabaseStatistics = includeDatabaseStatistics;
  }

  public void setProbeInMemorySQLMonitor(boolean probeInMemorySQLMonitor) {
    _probeInMemorySQLMonitor = probeInMemorySQLMonitor;
  }

  public void setProbeOnDiskSQLMonitor(boolean probeOnDiskSQLMonitor) {
    _probeOnDiskSQLMonitor = probeOnDiskSQLMonitor;
  }

  public void setCapturePeakedBindVariablesFromAWR(boolean capturePeakedBindVariablesFromAWR) {
    _capturePeakedBindVariablesFromAWR = capturePeakedBindVariablesFromAWR;
  }

  public void setGenerateCallsToASHScripts(boolean generateCallsToASHScripts) {
    _generateCallsToASHScripts = generateCallsToASHScripts;
  }

  public void setConcurrentMessagingAnalysis(boolean concurrentMessagingAnalysis) {
    _concurrentMessagingAnalysis = concurrentMessagingAnalysis;
  }

  public void setConcurrentBatchProcessAndWorkerAnalysis(boolean concurrentBatchProcessAndWorkerAnalysis) {
    _concurrentBatchProcessAndWorkerAnalysis = concurrentBatchProcessAndWorkerAnalysis;
  }

  public void setConcurrentHistoryAnalysis(boolean concurrentHistoryAnalysis) {
    _concurrentHistoryAnalysis = concurrentHistoryAnalysis;
  }

  public void setBeginSnapId(int beginSnapId) {
    _beginSnapId = beginSnapId;
  }

  public void setEndSnapId(int endSnapId) {
    _endSnapId = endSnapId;
  }

  /**
   * Prints all seventeen fields in declaration order, each labeled with its field name including
   * the leading underscore. For a default instance the text starts with
   * AWRReportUserSettings{_probeVDollarTables=false and ends with _endSnapId=0}. A field added
   * later appears here only if it is also appended to this chain.
   */
  @Override public String toString() {
    return "AWRReportUserSettings{" +
      "_probeVDollarTables=" + _probeVDollarTables +
      ", _capturePeakedBindVariables=" + _capturePeakedBindVariables +
      ", _searchForQueriesWithMultiplePlans=" + _searchForQueriesWithMultiplePlans +
      ", _searchForQueriesOnlyInFirstSnapshot=" + _searchForQueriesOnlyInFirstSnapshot +
      ", _searchForQueriesOnlyInLastSnapshot=" + _searchForQueriesOnlyInLastSnapshot +
      ", _includeMetadataForInstrumentationTables=" + _includeMetadataForInstrumentationTables +
      ", _useExperimentalRawDataOutput=" + _useExperimentalRawDataOutput +
      ", _includeDatabaseStatistics=" + _includeDatabaseStatistics +
      ", _probeInMemorySQLMonitor=" + _probeInMemorySQLMonitor +
      ", _probeOnDiskSQLMonitor=" + _probeOnDiskSQLMonitor +
      ", _capturePeakedBindVariablesFromAWR=" + _capturePeakedBindVariablesFromAWR +
      ", _generateCallsToASHScripts=" + _generateCallsToASHScripts +
      ", _concurrentMessagingAnalysis=" + _concurrentMessagingAnalysis +
      ", _concurrentBatchProcessAndWorkerAnalysis=" + _concurrentBatchProcessAndWorkerAnalysis +
      ", _concurrentHistoryAnalysis=" + _concurrentHistoryAnalysis +
      ", _beginSnapId=" + _beginSnapId +
      ", _endSnapId=" + _endSnapId +
      '}';
  }
}
