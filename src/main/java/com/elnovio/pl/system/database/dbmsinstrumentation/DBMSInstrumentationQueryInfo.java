/*
 * Holds per-query settings fixed at construction: the column to sum, the name for that sum, and
 * whether an ASH report applies.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class DBMSInstrumentationQueryInfo {
  private String _idValueColumnToSum;
  private String _idValueSumColumnName;
  private boolean _ashReportApplicable;

  public DBMSInstrumentationQueryInfo(String idValueColumnToSum, String idValueSumColumnName, boolean ashReportApplicable) {
    _idValueColumnToSum = idValueColumnToSum;
    _idValueSumColumnName = idValueSumColumnName;
    _ashReportApplicable = ashReportApplicable;
  }

  public String getColumnToSum() {
    return _idValueColumnToSum;
  }

  public String getSumColumnName() {
    return _idValueSumColumnName;
  }

  public boolean isAshReportApplicable() {
    return _ashReportApplicable;
  }
}
