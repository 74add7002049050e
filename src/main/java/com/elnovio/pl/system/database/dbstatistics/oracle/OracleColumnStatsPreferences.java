package com.elnovio.pl.system.database.dbstatistics.oracle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OracleColumnStatsPreferences is a column histogram setting parsed from the string stored
 * in the database in DBMS_STATS_PREFERENCES under the METHOD_OPT parameter. An example:
 * <p/>
 * METHOD_OPT = FOR COLUMNS columnA SIZE 254, columnB SIZE 254
 * <p/>
 * will produce 2 OracleColumnStatsPreferences, columnA and columnB, with column
 * histograms with 254 buckets.
 */
public final class OracleColumnStatsPreferences {
  public static final String FOR_COLUMNS_METHOD_OPT = "FOR COLUMNS ";
  private static final String SIZE_OPTION = "SIZE";
  private static final String COLUMN_OPT_REGEX = "(\\w+)\\s+SIZE\\s+(\\d+)";
  private static final Pattern METHOD_OPT_PATTERN = Pattern.compile(COLUMN_OPT_REGEX);
  /**
   * Accepts only "FOR COLUMNS" followed by one or more comma-separated "name SIZE n" entries and
   * nothing else. For example, "FOR COLUMNS a SIZE 254, b SIZE 75" matches, but "FOR ALL COLUMNS
   * SIZE AUTO" does not.
   */
  private static final Pattern ELNOVIO_METHOD_OPT_PATTERN = Pattern.compile("^" + FOR_COLUMNS_METHOD_OPT + "\\s*"
      + COLUMN_OPT_REGEX + "(\\s*,\\s*" + COLUMN_OPT_REGEX + ")*\\s*$");

  private final String _columnName;
  private final int _numBuckets;

  /**
   * Constructor.
   */
  OracleColumnStatsPreferences(String columnName, int numBuckets) {
    _columnName = columnName;
    _numBuckets = numBuckets;
  }

  /**
   * @return the column name
   */
  public String getColumnName() {
    return _columnName;
  }

  /**
   * @return the number of buckets
   */
  public int getNumBuckets() {
    return _numBuckets;
  }

  /**
   * Checks if the method opt string complies with the Elnovio statistics configuration.
   *
   * @param methodOpt the multi-parameter method opt string
   * @return true if the method opt is null or complies with the Elnovio statistics configuration
   */
  static boolean doesMethodOptMatchElnovioSetting(String methodOpt) {
    if (methodOpt == null) {
      return true;
    }

    methodOpt = methodOpt.trim();
    // The method_opt composition includes
    // [DEFAULT] | FOR ALL [INDEXED | HIDDEN] COLUMNS [size_clause] | FOR COLUMNS [size_clause] column|attribute [size_clause]
    // The Elnovio compliance means setting histogram buckets for all the columns individually
    return ELNOVIO_METHOD_OPT_PATTERN.matcher(methodOpt).matches();
  }

  /**
   * Parses the settings from the method opt string.
   * This method, like doesMethodOptMatchElnovioSetting(), relies on clear and consistent
   * naming.  If that fails, this will produce garbage.
   *
   * @param methodOpt the multi-parameter method opt string
   * @return the settings
   */
  @SuppressWarnings({"CollectionDeclaredAsConcreteClass"})
  static List<OracleColumnStatsPreferences> parseMethodOpt(String methodOpt) {
    if (methodOpt == null) {
      return Collections.emptyList();
    }

    methodOpt = methodOpt.trim();
    // Drops a leading "FOR ALL [word] COLUMNS SIZE " clause so its size value is not read as a
    // column. Any other text is skipped by find() and never raises an error.
    methodOpt = methodOpt.replaceAll("FOR\\s+ALL\\s+(\\w+)?\\s*COLUMNS\\s+SIZE\\s", "");

    List<OracleColumnStatsPreferences> columnPreferences = new ArrayList<>();
    Matcher matcher = METHOD_OPT_PATTERN.matcher(methodOpt);
    // Each "name SIZE n" match anywhere in the string becomes one entry. Duplicates are kept in
    // input order, and a string with no match gives an empty list.
    while (matcher.find()) {
      String columnName = matcher.group(1);
      // A digit run too long for an int makes this throw NumberFormatException.
      int numBuckets = Integer.parseInt(matcher.group(2));
      columnPreferences.add(new OracleColumnStatsPreferences(columnName, numBuckets));
    }
    return Collections.unmodifiableList(columnPreferences);
  }

  /**
   * Writes one "name SIZE n" entry, for example "ID SIZE 1". Separators between entries are left
   * to the caller.
   */
  static void appendColumnOptions(StringBuilder methodOpt, String columnName, OracleColumnStatisticsConfig
      columnConfig) {
    methodOpt.append(columnName).append(" ").append(SIZE_OPTION).append(" ").append(columnConfig.getNumBuckets());
  }
}
