package com.elnovio.pl.system.database.checker;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.util.fingerprint.FP64;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 *  A Consistency Check implementation that validates that a given query is expected to return no rows.
 *  If the run() method runs the query and it returns no rows, it reports that the consistency check is successful.
 *
 */
public class NoMatchConsistencyCheck extends BaseConsistencyCheck
{
  //A regex that would find timestamps of the format 2002-01-02 11:11:11.123456
  private static String REGEX_TIMESTAMP_MATCH_EXPRESSION = "20\\d{2}-(0[0-9]|1[0-2])-[0-3][0-9]\\s([0-1][0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]\\.\\d{1,}";

  /**
   * Creates a new no match consistency check for the specified table.
   */
  public NoMatchConsistencyCheck( String sqlString, String desc, AbstractTable table, ConsistencyCheckType consistencyCheckType,  String queryToIdentifyRows)
  {
    super( sqlString, desc, table, consistencyCheckType, queryToIdentifyRows );
    // The fingerprint depends only on the SQL text, so two checks built from the same SQL get the
    // same fingerprint whichever constructor is used.
    _fingerprint = createFingerprint(sqlString);
  }

  /**
   * Fingerprints the SQL with timestamps stripped out, so that hard-coded
   * timestamps in the SQL ("2006-07-22 19:10:18.630653") don't cause the fingerprint to change.
   */
  private String createFingerprint(String sqlString) {
    Pattern pattern = Pattern.compile(REGEX_TIMESTAMP_MATCH_EXPRESSION);
    Matcher matcher = pattern.matcher(sqlString);
    // A timestamp such as "2006-07-22 19:10:18.630653" is removed entirely, leaving any
    // surrounding quotes, so "t > '2006-07-22 19:10:18.1'" and "t > '2007-01-01 00:00:00.5'"
    // fingerprint alike.
    String sqlWithoutHardCodedTimestamps = matcher.replaceAll("");
    return new FP64(sqlWithoutHardCodedTimestamps).toHexString();
  }

  /**
   * Creates a new no match consistency check for the specified entity subtypes.
   */
  public NoMatchConsistencyCheck( String sqlString, String desc, Collection<? extends EntityNodeBase> specificSubtypes, AbstractTable table, ConsistencyCheckType consistencyCheckType, String queryToIdentifyRows )
  {
    super( sqlString, desc, specificSubtypes, table, consistencyCheckType, queryToIdentifyRows );
    _fingerprint = createFingerprint(sqlString);
  }


  /* Runs the query and checks that it matches no rows.
   * @return a failed result object if the query errors or finds rows,
   *         a successful result object if the query found no rows.
   */
  @Override
  public final DBConsistencyCheckResult run()
  {
    Integer numMatches;
    long startTime = currentTimeMillis();

    try
    {
      // The query is expected to yield a single integer count; a null result is treated as zero
      // matches below.
      numMatches = DatabaseDependencies.getDatabase().selectInteger( _sqlString );
    }
    catch( DBException e )
    {
      String msg = "Exception running consistency check [SQL: " + _sqlString + "]";
      PLLoggerCategory.SERVER_DATABASE.error( msg, e );
      long endTime = currentTimeMillis();
      // A query error is reported as a failure with one match and the last flag set, so it is
      // distinguishable from a query that ran and found rows.
      return new DBConsistencyCheckResult( _sqlString, 0, getFingerprint(), _desc, false, 1, msg + ", " + e.getMessage(), endTime - startTime, _queryToIdentifyRows, true );
    }
    // Elapsed time covers only the query, not building the result.
    long endTime = currentTimeMillis();

    int matches = (numMatches != null ? numMatches : 0);
    // Any nonzero count, including a negative one, counts as failure.
    boolean succeeded = (matches == 0);
    String failureDescription = (succeeded) ? "" : "Query expected to return 0 rows.";
    return new DBConsistencyCheckResult( _sqlString, 0, getFingerprint(), _desc, succeeded, matches, failureDescription, endTime - startTime, _queryToIdentifyRows, false );
  }
}
