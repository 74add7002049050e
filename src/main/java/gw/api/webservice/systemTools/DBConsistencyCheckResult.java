/*
 * Carries the outcome of one database consistency check through the web service: the SQL and check
 * type, a description, the success flag, the inconsistency count, failure text, duration, and
 * optionally a fingerprint and a query that locates the failing rows. The check type decides which
 * values count as meaningful: the SQL string and the inconsistency count are reported valid only
 * for NO_MATCHING_ROWS. The no-argument constructor leaves every field at its Java default, and
 * setters exist for only some fields, so fingerprint, SQL string, identifying query and
 * SQL-failure flag can be set only through a constructor.
 */
package gw.api.webservice.systemTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * The results of a consistency check.
 */
@PublishInGosu
final public class DBConsistencyCheckResult implements Serializable, GWRemotable {

  /**
   * Check-type code 0; the two isGet...Valid methods return true only for this value.
   */
  public static final int NO_MATCHING_ROWS = 0;
  /**
   * Check-type code 1; with this type both isGetSqlStringValid and isGetNumInconsistenciesValid
   * return false.
   */
  public static final int CUSTOM = 1;

  private String _sqlString;
  private int _checkType;
  private String _fingerprint;
  private String _consistencyCheckDescription;
  private boolean _succeeded;
  private int _numInconsistencies;
  private String _failureDescription;
  private boolean _sqlFailure;
  private long _duration;
  private String _queryToIdentifyRows;

  /**
   * Full constructor; failureDescription and duration come before queryToIdentifyRows and
   * sqlFailure is last, so callers must match this argument order.
   */
  public DBConsistencyCheckResult(String sqlString, int checkType, String fingerprint, String consistencyCheckDescription,
                           boolean succeeded, int numInconsistencies, String failureDescription, long duration,
                           String queryToIdentifyRows, boolean sqlFailure) {
    _sqlString = sqlString;
    _checkType = checkType;
    _fingerprint = fingerprint;
    _consistencyCheckDescription = consistencyCheckDescription;
    _succeeded = succeeded;
    _numInconsistencies = numInconsistencies;
    _sqlFailure = sqlFailure;
    _failureDescription = failureDescription;
    _duration = duration;
    _queryToIdentifyRows = queryToIdentifyRows;
  }

  /**
   * Shorter constructor: fingerprint and queryToIdentifyRows are null and sqlFailure is false, so
   * toString omits the identifying-query line.
   */
  public DBConsistencyCheckResult(String sqlString, int checkType, String consistencyCheckDescription,
                           boolean succeeded, int numInconsistencies, String failureDescription, long duration) {
    _sqlString = sqlString;
    _checkType = checkType;
    _fingerprint = null;
    _consistencyCheckDescription = consistencyCheckDescription;
    _succeeded = succeeded;
    _numInconsistencies = numInconsistencies;
    _sqlFailure = false;
    _failureDescription = failureDescription;
    _duration = duration;
    _queryToIdentifyRows = null;
  }

  public DBConsistencyCheckResult() {
  }

  public String getSqlString() {
    return _sqlString;
  }

  /**
   * True only when the check type is NO_MATCHING_ROWS (0); for CUSTOM (1) or any other code the
   * SQL string is reported as not valid.
   */
  public boolean isGetSqlStringValid() {
    return _checkType==NO_MATCHING_ROWS;
  }

  public int getCheckType() {
    return _checkType;
  }

  public void setCheckType(int checkType) {
    _checkType = checkType;
  }

  public String getFingerprint() {
    return _fingerprint;
  }

  public String getConsistencyCheckDescription() {
    return _consistencyCheckDescription;
  }

  public void setConsistencyCheckDescription(String consistencyCheckDescription) {
    _consistencyCheckDescription = consistencyCheckDescription;
  }

  public String getFailureDescription() {
    return _failureDescription;
  }

  public void setFailureDescription(String failureDescription) {
    _failureDescription = failureDescription;
  }

  public boolean isSucceeded() {
    return _succeeded;
  }

  public void setSucceeded(boolean succeeded) {
    _succeeded = succeeded;
  }

  public int getNumInconsistencies() {
    return _numInconsistencies;
  }

  public void setNumInconsistencies(int numInconsistencies) {
    _numInconsistencies = numInconsistencies;
  }

  /**
   * Same rule as isGetSqlStringValid: the count is valid only for check type 0.
   */
  public boolean isGetNumInconsistenciesValid() {
    return _checkType==NO_MATCHING_ROWS;
  }

  public long getDuration() {
    return _duration;
  }

  public void setDuration(long duration) {
    _duration = duration;
  }

  public String getQueryToIdentifyRows() {
    return _queryToIdentifyRows;
  }

  public boolean isSqlFailure() {
    return _sqlFailure;
  }

  /**
   * Builds one labelled line per field, ending with the SQL-failure flag; the check type prints as
   * its numeric code, and a null string prints as "null".
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("Check: ").append(_checkType).append('\n')
       .append("Description of consistency check: ").append(_consistencyCheckDescription).append('\n')
       .append("SQL: ").append(_sqlString).append('\n')
       .append("Num inconsistencies: ").append(_numInconsistencies).append('\n')
       .append("Succeeded: ").append(_succeeded).append('\n')
       .append("Description of failure: ").append(_failureDescription).append('\n')
       .append(", SQL failure: "+Boolean.toString(_sqlFailure));
    // The identifying query is added as a last line only when present; the shorter constructor
    // always leaves it null.
    if ( _queryToIdentifyRows!=null ) {
      buf.append('\n').append("Query to identify rows that failed: ").append(_queryToIdentifyRows);
    }
    return buf.toString();
  }
}
