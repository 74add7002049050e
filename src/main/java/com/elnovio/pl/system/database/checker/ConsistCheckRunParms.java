package com.elnovio.pl.system.database.checker;

import java.io.Serializable;

/**
 * The settings of a run of the consistency check work queue: the tables and check types to run
 * (all, or the selected names and type codes), the run's description, and, for a rerun of the
 * checks that failed with SQL errors, the ID of the earlier run.
 */
public class ConsistCheckRunParms implements Serializable {
  /**
   * Fixed so that stored or sent parameters still deserialize after compatible changes to this
   * class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Both flags default to true, so a new instance covers all tables and check types until a flag
   * is cleared.
   */
  private boolean _forAllTables = true;
  private boolean _forAllCheckTypes = true;
  /**
   * The arrays are stored and returned as given, without copying, and are null until set.
   */
  private String[] _selectedTableNames;
  private String[] _selectedCheckTypeCodes;
  private String _runDescription;
  /**
   * A Long, not a long, so that null can mean a normal run.
   */
  private Long _rerunKey;

  public boolean isForAllTables() {
    return _forAllTables;
  }

  public void setForAllTables(boolean forAllTables) {
    _forAllTables = forAllTables;
  }

  public boolean isForAllCheckTypes() {
    return _forAllCheckTypes;
  }

  public void setForAllCheckTypes(boolean forAllCheckTypes) {
    _forAllCheckTypes = forAllCheckTypes;
  }

  public String[] getSelectedTableNames() {
    return _selectedTableNames;
  }

  public void setSelectedTableNames(String[] selectedTableNames) {
    _selectedTableNames = selectedTableNames;
  }

  public String[] getSelectedCheckTypeCodes() {
    return _selectedCheckTypeCodes;
  }

  public void setSelectedCheckTypeCodes(String[] selectedCheckTypeCodes) {
    _selectedCheckTypeCodes = selectedCheckTypeCodes;
  }

  public String getRunDescription() {
    return _runDescription;
  }

  public void setRunDescription(String runDescription) {
    _runDescription = runDescription;
  }

  /**
   * The ID of the run whose SQL errors are rerun, or null for a normal run.
   */
  public Long getRerunKey() {
    return _rerunKey;
  }

  public void setRerunKey(Long rerunKey) {
    _rerunKey = rerunKey;
  }
}
