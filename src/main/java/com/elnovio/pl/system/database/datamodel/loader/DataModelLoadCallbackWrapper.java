package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.staging.typekey.LoaderCallbackTimeType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This wrapper drives the full execution of calls to loader callbacks, either "before ID generation",
 * "before insert/selects", or "after insert/selects".
 */
public class DataModelLoadCallbackWrapper extends DataModelStepWrapperBase {

  private LoadStep _step;
  private LoaderCallbackTimeType _executionTime;
  /**
   * Stays null if the execution time matches none of the three known values.
   */
  private LoadStepType _stepType;

  private List<LoadCallbackWrapper> _wrappers = new ArrayList<LoadCallbackWrapper>();

  public DataModelLoadCallbackWrapper(LoaderIntegrityCheckContainerContext context, LoaderCallbackTimeType executionTime) {
    super(context);
    _executionTime = executionTime;
    
    // set step type based on current execution time
    if ( _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREIDGENERATION.get()) ) {
      _stepType = LoadStepType.TC_LCBEFOREIDGENERATION.get();
    } else if ( _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREINSERTSELECTS.get()) ) {
      _stepType = LoadStepType.TC_LCBEFOREINSERTSELECT.get();
    } else if ( _executionTime.equals(LoaderCallbackTimeType.TC_AFTERINSERTSELECTS.get()) ) {
      _stepType = LoadStepType.TC_LCAFTERINSERTSELECT.get();
    }
  }

  public void persistBeans() {
    getLogger().info("Begin persisting beans for " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    int lcCtr = 1;
    int opCtr = 1;

    _step = getContext().createAndPushStep(loadCommand, _stepType);

    LoaderCallback[] loaderCallbacks = getContext().getLoaderCallbacks();

    // Obtain the comparator that decides on the ordering of the loader callbacks
    Comparator<LoaderCallback> lcComparator = PLDependencies.getLoaderCallbackComparatorSource().getLoaderCallbackComparator(_executionTime);

    // Arrays.asList is backed by the context's array, so the sort reorders that array in place.
    List<LoaderCallback> callbackList = Arrays.asList(loaderCallbacks);
    // With no comparator the callbacks keep the order returned by the context.
    if (lcComparator != null) {
      // Sort the array of loader callbacks
      Collections.sort(callbackList, lcComparator);          
    }

    for ( int ctr = 0; ctr < callbackList.size(); ctr++ ) {
      LoaderCallback loaderCallback = callbackList.get(ctr);

      // create operation to record data about this loader callback
      LoadOperation op = getContext().createOperation(_step, 0L, loaderCallback.getName(), opCtr++);

      // create load callback
      LoadCallback lc = getContext().createLoadCallback(_step, op, lcCtr++, loaderCallback, _executionTime);

      // create wrapper
      LoadCallbackWrapper wrapper = new LoadCallbackWrapper(lc, loaderCallback);
      _wrappers.add(wrapper);
    }

    getContext().popStep(_step);

    getContext().commitBundleInSeparateTx(loadCommand);

    getLogger().info("End persisting beans for " + getWrapperNameForLogMessage() +  " at " + getSystemTime());
  }

  /**
   * Always returns null, so the integrity check phase loop never takes its error count from this
   * wrapper.
   */
  public DBLoadResult execute() {
    getLogger().info("Begin execution for " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    // start wrapper step
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setStartTime(_step);

    for ( LoadCallbackWrapper wrapper : _wrappers ) {
      // extract data for easy reference
      LoadCallback lc = wrapper.getLoadCallback();
      LoaderCallback loaderCallback = wrapper.getLoaderCallback();
      LoaderCallbackResults results = wrapper.getResults();

      PLLoggerCategory.SERVER_DATABASE.info("Begin execution of " + getExecutionTimeDescription() + " LoaderCallback " + loaderCallback.getName() + " (" + loaderCallback.getDescription() + ")");

      // start load operation and load callback
      LoadOperation op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
      getContext().setStartTime(op);
      getContext().setStartTime(lc);

    // Starts are committed before the callback runs, so a callback that throws leaves its start
    // recorded with no end time.
    getContext().commitBundleInSeparateTx(loadCommand);

      // do the work of running the loader callback
      if ( _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREIDGENERATION.get()) ) {
        loaderCallback.executeBeforeIDGeneration(getContext(), results);
      } else if ( _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREINSERTSELECTS.get()) ) {
        loaderCallback.executeBeforeInsertSelects(getContext(), results);
      } else if ( _executionTime.equals(LoaderCallbackTimeType.TC_AFTERINSERTSELECTS.get()) ) {
        loaderCallback.executeAfterInsertSelects(getContext(), results);
      }

      // A new bundle is fetched because the one above was committed before the callback ran.
      loadCommand = getContext().getLoadCommandInNewBundle();
      
      // now create load callback results to stage, even if errors occurred
      lc = getContext().addLoadCallbackToBundle(loadCommand, wrapper.getLoadCallback());
      List dbOperationResults = results.getDBOperationResults();
      // Assert.check receives null when the list is present and a message naming the results class
      // when it is null, so a callback must never leave its operation results null.
      Assert.check(dbOperationResults != null ? null : results.getClass().getName() + " returned null dbOperationResults");
      for ( int resultCtr = 0; resultCtr < dbOperationResults.size(); resultCtr++ ) {
        // Result rows are created in this bundle, which is committed before the next bundle is
        // fetched below.
        getContext().createLoadCallbackResult(loadCommand, dbOperationResults, resultCtr, lc);

      }
      getContext().commitBundleInSeparateTx(loadCommand);

      // end load operation and load callback
      loadCommand = getContext().getLoadCommandInNewBundle();
      getContext().setEndTime(getContext().addLoadCallbackToBundle(loadCommand, lc));
      getContext().setEndTime(getContext().addLoadOperationToBundle(loadCommand, op));

      getContext().commitBundleInSeparateTx(loadCommand);

      // add affected tables of this load callback to list of modified source tables
      List<DBTable> affectedTables = loaderCallback.getAffectedDBTables();
      for ( DBTable affectedTable : affectedTables ) {
        getContext().addModifiedSourceTable(affectedTable);
      }
      getLogger().info("End execution of " + getExecutionTimeDescription() + " LoaderCallback " + loaderCallback.getName() + ", number of errors = " + results.getErrors().size());
    }

    // end wrapper step
    loadCommand = getContext().getLoadCommandInNewBundle();
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setEndTime(_step);
    getContext().commitBundleInSeparateTx(loadCommand);

    getLogger().info("End execution for " + getWrapperNameForLogMessage() +  " at " + getSystemTime() + getSuffixForEndExecutionLogMessage());

    // Errors are read through getNumErrors and getResults rather than a returned result.
    return null;
  }

  public LoadStep getStep() {
    return _step;
  }
  
  public LoaderCallbackTimeType getExecutionTime() {
    return _executionTime;
  }

  /**
   * Returns the LoaderCallbackResults for this wrapper's calls to all LoaderCallbacks, depending
   * on this wrapper's execution time.
   *
   * @return LoaderCallbackResults[] Array containing all callback's results. If beans aren't
   *         persisted, then an array with null elements (but with one slot per wrapped
   *         loader callback) is returned.
   */
  public LoaderCallbackResults[] getResults() {
    LoaderCallbackResults[] results = new LoaderCallbackResults[_wrappers.size()];
    if ( getContext().persistBeans() ) {
      for ( int ctr = 0; ctr < results.length; ctr++ ) {
        results[ctr] = _wrappers.get(ctr).getResults();
      }
    }
    return results;
  }

  /**
   * Returns sum of number of errors for all LoaderCallbacks currently managed by this wrapper.
   *
   * @return int Sum of number of errors for all LoaderCallbacks currently managed by this wrapper.
   */
  public int getNumErrors() {
    int numErrors = 0;
    for ( int ctr = 0; ctr < _wrappers.size(); ctr++ ) {
      LoadCallbackWrapper wrapper = _wrappers.get(ctr);
      numErrors += wrapper.getResults().getErrors().size();
    }
    return numErrors;
  }

  protected String getWrapperNameForLogMessage() {
    return getExecutionTimeDescription() + " LoaderCallbacks";
  }

  /**
   * Returns null when the execution time is null or unknown, which prints as "null" in log
   * messages.
   */
  private String getExecutionTimeDescription() {
    String desc = null;
    if ( _executionTime != null && _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREIDGENERATION.get()) ) {
      desc = "before ID generation";
    } else if ( _executionTime != null && _executionTime.equals(LoaderCallbackTimeType.TC_BEFOREINSERTSELECTS.get()) ) {
      desc = "before insert/selects";
    } else if ( _executionTime != null && _executionTime.equals(LoaderCallbackTimeType.TC_AFTERINSERTSELECTS.get()) ) {
      desc = "after insert/selects";
    }
    return desc;
  }

  protected String getSuffixForEndExecutionLogMessage() {
    return ", number of errors = " + getNumErrors();
  }

}
