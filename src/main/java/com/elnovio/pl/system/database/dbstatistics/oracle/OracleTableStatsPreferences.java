package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.database.DictionaryQueryRow;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A bean-like class representing table stats-related parameters stored by DBMS_STATS package,
 * read from sys.OPTSTAT_USER_PREFS$.
 */
public final class OracleTableStatsPreferences extends DictionaryQueryRow {

  /**
   * Maps values of paramater "estimate_percent" to corresponding preference values.
   */
  static String translateSamplingPercentage(int samplingPercentage) {
    // Round trip with the String overload below: 100 <-> "NULL", 0 <->
    // "DBMS_STATS.AUTO_SAMPLE_SIZE", e.g. 25 -> "25" -> 25.
    if (samplingPercentage == 100) {
      // full sampling is stored as NULL
      return NULL_SAMPLE_SIZE;
    }
    else if (samplingPercentage == 0) {
      // Oracle automatically chooses the sampling percentage
      return AUTO_SAMPLE_SIZE;
    }
    else {
      // any other number is translated to itself
      return Integer.toString(samplingPercentage);
    }
  }

  /**
   * Maps preference values of paramater "estimate_percent" back to sampling percentages.
   */
  static int translateSamplingPercentage(String samplingPercentage) {
    // A missing value (null) is read as automatic sampling, so an unset preference gives 0, not
    // 100.
    if (samplingPercentage == null || samplingPercentage.equals(AUTO_SAMPLE_SIZE)) {
      // Oracle automatically chooses the sampling percentage
      return 0;
    }
    else if (samplingPercentage.equals(NULL_SAMPLE_SIZE)) {
      // full sampling is stored as NULL
      return 100;
    }
    else {
      // any other number is translated to itself
      return new BigDecimal(samplingPercentage.trim()).intValueExact();
    }
  }

  /**
   * Parameters of tables stored in sys.OPTSTAT_USER_PREFS$. Parameters of columns are encoded in method_opt.
   */
  enum ParameterName {
    /**
     * Whether dependent cursors are kept valid when statistics are gathered.
     */
    NO_INVALIDATE,

    /**
     * Do we collect statistics on table's attached indexes
     */
    CASCADE,
    /**
     * Percentage of rows that must change before the table's statistics are considered stale.
     */
    STALE_PERCENT,

    /**
     * Column statistics options, e.g.:
     * "FOR ALL COLUMNS"
     * "FOR ALL INDEXED COLUMNS"
     * "FOR ALL HIDDEN COLUMNS"
     * "FOR COLUMNS column ..."
     */
    METHOD_OPT,

    /**
     * this is used to store sampling percentage for computing table stats
     * NULL means all rows are considered,
     * DBMS_STATS.AUTO_SAMPLE_SIZE means Oracle automatically chooses the sampling percentage
     */
    ESTIMATE_PERCENT,

    /**
     * Degree of parallelism used when table statistics are collected.
     */
    DEGREE;
  }

  public static final String TABLE_NAME_COLUMN_LABEL = "TABLE_NAME";
  private static final String AUTO_SAMPLE_SIZE = "DBMS_STATS.AUTO_SAMPLE_SIZE";
  private static final String NULL_SAMPLE_SIZE = "NULL";

  private final ReentrantLock _columnPreferencesLock = new ReentrantLock();
  private List<OracleColumnStatsPreferences> _columnPreferences = null;

  OracleTableStatsPreferences() {
  }

  @Override
  protected void addRowValue(String label, Object value) {
    super.addRowValue(label, value);
  }

  public String getTableName() {
    return getColumnValue(String.class, TABLE_NAME_COLUMN_LABEL);
  }

  public boolean isNoInvalidate() {
    // The identity check against Boolean.TRUE assumes getColumnValue hands back the canonical
    // Boolean instance; a missing value gives false.
    return getColumnValue(boolean.class, ParameterName.NO_INVALIDATE.toString())
      == Boolean.TRUE;
  }

  public boolean isCascade() {
    return getColumnValue(boolean.class, ParameterName.CASCADE.toString())
      == Boolean.TRUE;
  }

  public Integer getIncrementalUpdateThresholdPercent() {
    return getColumnValue(int.class, ParameterName.STALE_PERCENT.toString());
  }

  public List<OracleColumnStatsPreferences> getColumnPreferences() {
    // Double-checked lazy parsing: the check is repeated under the lock so METHOD_OPT is parsed
    // only once. Without volatile, another thread can still see a stale null and parse again.
    if (_columnPreferences == null) {
      try {
        _columnPreferencesLock.lock();
        if (_columnPreferences == null) {
          final String methodOpt = getColumnValue(String.class, ParameterName.METHOD_OPT.toString());
          // Parsed from the raw METHOD_OPT string, which may be null when the table has no such
          // preference.
          _columnPreferences = OracleColumnStatsPreferences.parseMethodOpt(methodOpt);
        }
      }
      finally {
        _columnPreferencesLock.unlock();
      }
    }
    return _columnPreferences;
  }

  public Integer getSamplingPercentage() {
    return translateSamplingPercentage(getColumnValue(String.class, ParameterName.ESTIMATE_PERCENT.toString()));
  }

  public Integer getDegree() {
    return getColumnValue(int.class, ParameterName.DEGREE.toString());
  }
}
