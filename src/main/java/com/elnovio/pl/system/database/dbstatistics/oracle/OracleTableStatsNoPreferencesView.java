package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

/**
 * Represents a view of tables _NO_ preferences in Oracle.
 */
class OracleTableStatsNoPreferencesView implements OracleTableStatsView {

  private final String _tableName;
  private final boolean _isLocked;
  private final boolean _hasStatistics;

  /**
   * @param locked       - has this table locked statistics?
   * @param hasStatistics - do we have statistics?
   */
  public OracleTableStatsNoPreferencesView(String tableName, boolean locked, boolean hasStatistics) {
    // Upper-cased so the name matches the upper-case names Oracle keeps in its dictionary views; a
    // null table name throws here.
    _tableName = tableName.toUpperCase();
    _isLocked = locked;
    _hasStatistics = hasStatistics;
  }

  public String getTableName() {
    return _tableName;
  }

  public Boolean isNoInvalidate() {
    // Null here and in the getters below means "no preference", unlike the false or 0 a stored
    // preference would give.
    return null; // no preferences are stored for this table
  }

  public Boolean isCascade() {
    return null;
  }

  public Integer getIncrementalUpdateThresholdPercent() {
    return null;
  }

  public Integer getSamplingPercentage() {
    return null;
  }

  public Integer getDegree() {
    return null;
  }

  public String getMethodOpt() {
    return null;
  }


  /**
   * What statistics action do we need to perform on this table?
   */
  public TablestatisticsActionConfigType getAction() {
    // Locked statistics are left alone if present and dropped if absent; any unlocked table is
    // simply updated.
    if (_isLocked) {
      if (_hasStatistics) {
        return TablestatisticsActionConfigType.keep;
      }
      else {
        return TablestatisticsActionConfigType.delete;
      }
    }
    else {
      return TablestatisticsActionConfigType.update;
    }
  }

  public String getOtherParameters(){
    return null;
  }
}
