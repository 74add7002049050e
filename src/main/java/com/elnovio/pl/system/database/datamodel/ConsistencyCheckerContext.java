/*
 * Runs a set of database consistency checks across a pool of worker threads and records each run
 * and each query as instrumentation entities. checkDatabaseConsistency labels the profiler frame
 * and builds a run description, then hands the checks to checkDatabaseConsistencyUsingThreads.
 * That method commits one run entity plus one query-exec entity per check, then starts workers
 * that pull checks off a shared Vector until it is empty. Each worker runs a check through
 * runConsistencyCheck, which commits timing for that check and adds its result both to a shared
 * synchronized list and to the _results field. The caller then logs every failure and returns
 * either all results or only the failures.
 */
package com.elnovio.pl.system.database.datamodel;

import com.google.common.collect.HashMultimap;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.checker.BaseConsistencyCheck;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.ExecutionSessionUtil;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.BundleTransaction;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.api.database.ConsistencyCheck;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.slf4j.Logger;

/**
 * does the database consistency checker logic.
 * It can run the check when asked to and produce the DBConsistencyCheckResult objects
 * that indicate whether the check succeeded and if not, why not.
 *
 */
@Deprecated
class ConsistencyCheckerContext {

  /**
   * Shared by all worker threads to log an exception that stops a worker.
   */
  private static final Logger LOGGER = ExecutionSessionUtil.getContextualLogger();

  private final DataModel _dataModel;
  /**
   * Collects every result from every run, whatever returnAllResults is; no method here clears it,
   * so results from successive calls build up.
   */
  private final List<DBConsistencyCheckResult> _results = new ArrayList<>();

  /**
   * Divisor that turns millisecond differences into seconds, for example 2500 ms becomes 2.500.
   */
  private static final BigDecimal ONE_THOUSAND = new BigDecimal(1000);

  public ConsistencyCheckerContext(DataModel dataModel) {
    _dataModel = dataModel;
  }

  /**
   *  Checks the consistency of the data in the database based on the consistency checks contained
   *  in this datamodel. The checks are run using threads.
   *
   * @param returnAllResults true to return all results, even the succeeded ones
   * @return an array of DBConsistencyCheckResult objects that contains failure
   *          information (and also success information if returnAllResults was true)
   */
  public DBConsistencyCheckResult[] checkDatabaseConsistency(boolean returnAllResults,
                                                             AbstractDBTable[] tablesToCheck,
                                                             Set<ConsistencyCheckType> ccTypesToCheck,
                                                             String description, int numThreads) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DB_CONSISTENCY_CHECKS);

    try {
      // The two helpers label the profiler frame and return the same labels for the run
      // description.
      String tablesChecked = addTablesToCheckInstrumentedJobParams(profilerFrame, tablesToCheck);
      String checksChecked = addTypesToCheckInstrumentedJobParams(profilerFrame, ccTypesToCheck);

      if (description == null) {
        description = "";
      }

      // With a null description and null filters this gives "  Tables:  All., Checks:  All.".
      description += ("  " + tablesChecked + ", " + checksChecked);

      PLLoggerCategory.SERVER_DATABASE.info("Checking database consistency");

      // Workers add to this list concurrently, so it is synchronized.
      List<DBConsistencyCheckResult> allResultsSynchronized = Collections.synchronizedList(new ArrayList<>());
      Vector<ConsistencyCheck> vecTables = new Vector<>();
      List<ConsistencyCheck> consistencyChecks = _dataModel.getConsistencyChecks(tablesToCheck, ccTypesToCheck);

      HashMultimap<Object, Object> map = HashMultimap.create();
      for (ConsistencyCheck consistencyCheck : consistencyChecks) {
        AbstractTable associatedTable = consistencyCheck.getAssociatedTable();
        String tableName = associatedTable == null ? "null" : associatedTable.getName();
        map.put(tableName, consistencyCheck);
      }

      vecTables.addAll(consistencyChecks);
      // Passes true so every result is collected; the returnAllResults choice is applied only when
      // the failures are filtered below.
      checkDatabaseConsistencyUsingThreads(true, allResultsSynchronized, vecTables, description, numThreads);

      // Copies the results into an array once all workers have been joined, so the list no longer
      // changes.
      DBConsistencyCheckResult[] results = allResultsSynchronized.toArray(new DBConsistencyCheckResult[allResultsSynchronized.size()]);

      //
      // now build the array of failures only
      //
      List<DBConsistencyCheckResult> failures = new ArrayList<>();
      for (DBConsistencyCheckResult result : results) {
        if (!result.isSucceeded()) {
          failures.add(result);
        }
      }

      if (failures.size() == 0) {
        PLLoggerCategory.SERVER_DATABASE.info(results.length + " checks ran successfully");
      } else {
        PLLoggerCategory.SERVER_DATABASE.warn("Inconsistencies found in the database");

        // Failures are numbered from 1 in the log; the count and the SQL text appear only when
        // their validity flags are set.
        for (int index = 0 ; index < failures.size() ; index++) {
          DBConsistencyCheckResult failure = failures.get(index);

          boolean numInconsistenciesValid = failure.isGetNumInconsistenciesValid();
          String numInconsistenciesString = "";
          if (numInconsistenciesValid) {
            int numInconsistencies = failure.getNumInconsistencies();
            numInconsistenciesString = " Number of inconsistencies found = " + numInconsistencies;
          }
          boolean sqlStringValid = failure.isGetSqlStringValid();
          String sqlString = "";
          if (sqlStringValid) {
            sqlString = " sql string = \"" +  failure.getSqlString() + "\"";
          }
          StringBuilder msgSB = new StringBuilder();
          msgSB.append("Failure #").append(index+1).append(":").append(numInconsistenciesString);
          msgSB.append("; Check type = ").append(failure.getCheckType());
          msgSB.append("; Description of consistency check = ").append(failure.getConsistencyCheckDescription()).append(sqlString);
          msgSB.append("; Description of failure = ").append(failure.getFailureDescription());
          if (failure.getQueryToIdentifyRows() != null) {
            msgSB.append("; Query to get violating rows = ").append(failure.getQueryToIdentifyRows());
          }
          PLLoggerCategory.SERVER_DATABASE.warn(msgSB.toString());
        }
      }

      // With returnAllResults false the caller gets only the failures; an empty array means every
      // check passed.
      if (!returnAllResults) {
        results = failures.toArray(new DBConsistencyCheckResult[failures.size()]);
      }

      return results;
    } finally {
      // Pops the frame in finally so it is removed even when a check or a commit throws.
      Profiler.pop(profilerFrame);
    }
  }

  /**
   *  Use multiple threads to check the consistency of the data in the database based on the consistency checks contained
   *  in this datamodel. The results are added to allResultsSynchronized.
   *
   * @param returnAllResults true to collect all results, even the succeeded ones
   */
  private void checkDatabaseConsistencyUsingThreads(final boolean returnAllResults,
                                                    final List<DBConsistencyCheckResult> allResultsSynchronized,
                                                    final Vector<ConsistencyCheck> checksVector,
                                                    final String description,
                                                    final int numThreads) {
      // The caller's vector is drained by the workers, so it is empty when this method returns.
      PLLoggerCategory.SERVER_DATABASE.info(checksVector.size() + " database consistency checks being run using " + NumberFormatUtil.render(numThreads) + " threads");

      // basic setup
      Date startTime = PLDependencies.getSystemClock().getDateTime();
      Bundle bundle = new EntityBundleImpl();
      // Built in the same bundle as the query execs below, so the run and every query exec are
      // committed together before any worker starts.
      final DBConsistCheckRun consistCheckRun = buildDBConsistCheckRun(bundle, startTime, description, numThreads);

      //assign a unique identifier to each one of the consistency checks and build a query exec to go along with it
      int uniqueIdentifier = 0;
      final Map<Integer, DBConsistCheckQueryExec> queryExecByUniqueId = new HashMap<Integer, DBConsistCheckQueryExec>();
      for (ConsistencyCheck cc : checksVector) {
        // Ids run from 0 to n-1 in vector order; a worker uses its check's id to find the matching
        // query exec in the map.
        cc.setUniqueIdentifier(uniqueIdentifier++);

        DBConsistCheckQueryExec queryExec = DBConsistCheckQueryExec.TYPE.newInstance(consistCheckRun.getBundle());
        queryExec.setStartTime(startTime);
        queryExec.setDBConsistCheckRun(consistCheckRun);
        queryExec.setDescription(cc.getDescription());
        String sqlString = cc.getSqlString();
        queryExec.setQueryText(sqlString);
        // Every check must be a BaseConsistencyCheck; the workers cast the same way.
        queryExec.setFingerprint(((BaseConsistencyCheck) cc).getFingerprint());
        queryExec.setQueryToIdentifyRows(cc.getQueryToIdentifyRows());
        AbstractTable associatedTable = cc.getAssociatedTable();
        if (associatedTable != null) {
          queryExec.setTableName(associatedTable.getName());
        }
        queryExec.setConsistencyCheckType(cc.getConsistencyCheckType());

        queryExecByUniqueId.put(cc.getUniqueIdentifier(), queryExec);
      }

      // commit it all
      commitBundleInSeparateThread(bundle);

      //start the worker threads, which take checks off the shared vector until it is empty
      Thread[] threads = new Thread[numThreads];
      // Zero threads start no workers, so no check runs but the run is still committed with its
      // end time; a negative count throws when the thread array above is allocated.
      for (int i=0;i<numThreads;i++) {
        GWRunnable operation = new GWRunnable() {
          public void run() {
            // The isEmpty test and remove(0) are separate calls, so another thread can take the
            // last check in between; remove(0) then throws ArrayIndexOutOfBoundsException, which
            // is caught and the loop ends.
            while (!checksVector.isEmpty()) {
              try {
                //get the first consistency check and run it
                BaseConsistencyCheck bcc = (BaseConsistencyCheck)checksVector.remove(0);
                runConsistencyCheck(bcc, allResultsSynchronized, returnAllResults, queryExecByUniqueId.get(bcc.getUniqueIdentifier()));
              } catch (ArrayIndexOutOfBoundsException ex) {
                //another thread took the last check; ignore
              } catch (Exception ex) {
                LOGGER.error("Exception caught during database consistency checking - " + ex.getMessage());
                ex.printStackTrace();
                // Any other exception stops only this worker; the others keep draining the vector.
                break;
              }
            }
          }
        };

        //and execute it in a thread of its own
        GWRunnable profiledOperation = Profiler.createPotentiallyProfiledRunnable(ProfilerTag.DB_CONSISTENCY_CHECKS, "thread " + i, operation);
        // Each worker runs inside its own bootstrap transaction, started through the transaction
        // manager.
        BootstrapTransaction tx = new BootstrapTransaction(profiledOperation);
        threads[i] = ServerDependencies.getTransactionManager().executeInParallelThread(tx);
        threads[i].setName("ConsistencyCheckerThread - " + i);
      }

      //wait for the threads to be done
      for (Thread thread : threads) {
        // Calls join again after an interrupt, so the wait does not end until the thread is dead;
        // the interrupt is discarded.
        while (thread.isAlive()) {
          try {
            thread.join();
          } catch (InterruptedException ignore) {}
        }
      }

      //stop and commit the results
      Date endTime = PLDependencies.getSystemClock().getDateTime();
      consistCheckRun.setEndTime(endTime);

      BigDecimal duration = new BigDecimal(endTime.getTime() - startTime.getTime());
      // Elapsed milliseconds become seconds with three decimals, for example 12345 ms gives
      // 12.345.
      duration = duration.divide(ONE_THOUSAND, 3, RoundingMode.HALF_UP);
      consistCheckRun.setDuration(duration);

      // The run was committed in an earlier bundle, so a new bundle is needed to persist its end
      // time and duration.
      bundle = new EntityBundleImpl();
      bundle.add(consistCheckRun);
      commitBundleInSeparateThread(bundle);
  }


  /**
   * Creates the run entity in the given bundle; the caller commits it. It stamps the start time,
   * the schema versions from the metadata properties, and the thread count.
   */
  private DBConsistCheckRun buildDBConsistCheckRun(Bundle bundle, Date startTime, String description, int numberOfThreads) {
    DBConsistCheckRun consistCheckRun = DBConsistCheckRun.TYPE.newInstance(bundle);
    consistCheckRun.setStartTime(startTime);
    consistCheckRun.setDescription(description.substring(0, Math.min(description.length()-1,1333)));

    MetadataProperties mdProps = MetadataDependencies.getMetadataProperties();
    consistCheckRun.setMajorSchemaVersion(mdProps.getApplicationMajorVersion());
    consistCheckRun.setMinorSchemaVersion(mdProps.getApplicationMinorVersion());
    consistCheckRun.setPlatformMajorSchemaVersion(mdProps.getPlatformMajorVersion());
    consistCheckRun.setPlatformMinorSchemaVersion(mdProps.getPlatformMinorVersion());
    consistCheckRun.setExtensionsSchemaVersion(mdProps.getExtensionsVersion());

    consistCheckRun.setNumberOfThreads(numberOfThreads);
    return consistCheckRun;
  }

  /**
   * Hands the bundle to the transaction manager as a BundleTransaction and rethrows a
   * TransactionException as a DBException. The bundle must be an EntityBundleImpl.
   */
  private void commitBundleInSeparateThread(Bundle bundle) {
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(new BundleTransaction((EntityBundleImpl)bundle), ProfilerTag.BATCH_PROCESS_INSTRUMENTATION);
    } catch (TransactionException e) {
      throw new DBException("Exception committing consistency check instrumentation", e);
    }
  }

  /**
   * Commits the query exec once before the check runs, then again with start time, end time, row
   * count and duration. It adds the result to _results every time, and to the shared list only
   * when all results are wanted or the check failed.
   */
  private void runConsistencyCheck(BaseConsistencyCheck bcc, List<DBConsistencyCheckResult> resultsSynchronized, boolean returnAllResults, DBConsistCheckQueryExec queryExec) {
    Bundle bundle = new EntityBundleImpl();
    bundle.add(queryExec);
    commitBundleInSeparateThread(bundle);

    Date startTime = PLDependencies.getSystemClock().getDateTime();
    queryExec.setStartTime(startTime);
    DBConsistencyCheckResult dbConsistencyCheckResult = bcc.run();

    Date endTime = PLDependencies.getSystemClock().getDateTime();
    queryExec.setEndTime(endTime);
    queryExec.setNumRows(dbConsistencyCheckResult.getNumInconsistencies());
    // The duration is in seconds to three decimals, the same as the run duration.
    queryExec.setDuration(new BigDecimal(endTime.getTime() - startTime.getTime()).divide(ONE_THOUSAND, 3, RoundingMode.HALF_UP));

    bundle = new EntityBundleImpl();
    bundle.add(queryExec);
    commitBundleInSeparateThread(bundle);

    addResult(dbConsistencyCheckResult);
    if (returnAllResults || !dbConsistencyCheckResult.isSucceeded()) {
      resultsSynchronized.add(dbConsistencyCheckResult);
    }
  }

  public List getResults() {
    return _results;
  }

  /**
   * Synchronized because worker threads call it concurrently.
   */
  synchronized void addResult(DBConsistencyCheckResult result) {
    _results.add(result);
  }

  /**
   * Sorts _results in place by ascending duration under the lock and returns the same list, not a
   * copy.
   */
  public synchronized List getResultsSortedByDuration() {
    //sort it..
    Collections.sort(_results, new DBCCCRComparator());
    return _results;
  }

  private class DBCCCRComparator implements Comparator<DBConsistencyCheckResult> {

    /**
     * Orders by duration ascending: 5 against 9 gives -1, and equal durations give 0.
     */
    public int compare(DBConsistencyCheckResult dbccr1, DBConsistencyCheckResult dbccr2) {
      long duration1 = dbccr1.getDuration();
      long duration2 = dbccr2.getDuration();

      if (duration1 < duration2) {
        return -1;
      } else if (duration1 == duration2) {
        return 0;
      } else {
        return 1;
      }
    }
  }

  /**
   * A null set means all types and gives "All."; otherwise names are joined with ", " and end with
   * a period, so types X and Y give "X, Y.".
   */
  private String addTypesToCheckInstrumentedJobParams(ProfilerFrame profilerFrame, Set<ConsistencyCheckType> ccTypesToCheck) {
    String PARAM_CHECKS = "Checks:  ";
    StringBuilder checks = new StringBuilder();
    if (ccTypesToCheck == null) {
      checks.append("All.");
    } else {
      String delim = "";
      for (ConsistencyCheckType consistencyCheckType : ccTypesToCheck) {
        checks.append(delim);
        checks.append(consistencyCheckType.getUnlocalizedName());
        delim = ", ";
      }
      checks.append(".");
    }
    profilerFrame.setPropertyValue(PARAM_CHECKS, checks);
    return "Checks:  " + checks;
  }

  /**
   * A null array means all tables and gives "All."; a list of tables is joined with ", " but gets
   * no closing period, unlike the type list.
   */
  private String addTablesToCheckInstrumentedJobParams(ProfilerFrame profilerFrame, AbstractDBTable[] tablesToCheck) {
    String PARAM_TABLES = "Tables:  ";
    StringBuilder tables = new StringBuilder();
    if (tablesToCheck == null) {
      tables.append("All.");
    } else {
      String delim = "";
      for (AbstractDBTable abstractDBTable : tablesToCheck) {
        tables.append(delim);
        tables.append(abstractDBTable.getName());
        delim = ", ";
      }
    }
    profilerFrame.setPropertyValue(PARAM_TABLES, tables);
    return "Tables:  " + tables;
  }
}
