package com.elnovio.pl.perfdownload.platform.collector.awr;

import com.elnovio.pl.perfdownload.platform.collector.DatabaseClientCallback;

/**
 * Callback of the Oracle AWR collector: the snapshot interval to read and which optional views to
 * probe.
 */
public abstract class OracleAWRClientCallback extends DatabaseClientCallback {
  /**
   * Bounds of the snapshot interval. The snapshots query includes begin, while the statistics
   * queries exclude it.
   */
  private final int _beginSnapID;
  private final int _endSnapID;
  /**
   * Each flag turns on one optional query of OracleAWRCollector: systimemodel, sqlmonitor and
   * peekedbinds.
   */
  private final boolean _probeGV$Tables;
  private final boolean _probeSQLMonitor;
  private final boolean _capturePeakedBindVariablesFromAWR;

  protected OracleAWRClientCallback(boolean includeDatabaseStatistics, int beginSnapID, int endSnapID,
                                    boolean probeGV$Tables, boolean probeSQLMonitor,
                                    boolean capturePeakedBindVariablesFromAWR) {
    super(includeDatabaseStatistics);
    _beginSnapID = beginSnapID;
    _endSnapID = endSnapID;
    _probeGV$Tables = probeGV$Tables;
    _probeSQLMonitor = probeSQLMonitor;
    _capturePeakedBindVariablesFromAWR = capturePeakedBindVariablesFromAWR;
  }

  public int getBeginSnapID() {
    return _beginSnapID;
  }

  public int getEndSnapID() {
    return _endSnapID;
  }

  public boolean isProbeGV$Tables() {
    return _probeGV$Tables;
  }

  public boolean isProbeSQLMonitor() {
    return _probeSQLMonitor;
  }

  public boolean isCapturePeakedBindVariablesFromAWR() {
    return _capturePeakedBindVariablesFromAWR;
  }

  /**
   * The module name the client's sessions set, used to pick its statements out of AWR.
   */
  public abstract String getModule();
}
