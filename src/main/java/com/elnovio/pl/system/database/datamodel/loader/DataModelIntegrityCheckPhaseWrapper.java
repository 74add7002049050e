/*
 * Runs the integrity check phase as one parent load step around three child wrappers: the
 * clear-overwritten, row-number and integrity-check wrappers. persistBeans must run before
 * execute. persistBeans creates and pushes the phase step, builds the children in a fixed order
 * and lets each one persist its own beans. execute then reloads that same step, times it, and runs
 * the children in the same order. Each record change is committed in its own bundle.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;

import java.util.ArrayList;
import java.util.List;

/**
 * This wrapper drives the full integrity checking phase of the loader. Within
 * it, it controls the wrappers that handle other specific steps.
 */
public class DataModelIntegrityCheckPhaseWrapper extends DataModelStepWrapperBase {

  /**
   * Set by persistBeans; execute re-adds it to each new bundle and keeps the returned instance.
   */
  private LoadStep _step;
  /**
   * Children in run order. Only persistBeans fills it, so without that call execute runs nothing
   * and returns null.
   */
  private List _wrappers = new ArrayList();

  public DataModelIntegrityCheckPhaseWrapper(LoaderIntegrityCheckContainerContext context) {
    super(context);
  }

  public void persistBeans() {
    getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_INTEGRITYCHECKED.get());
    // The step stays pushed on the context while the children persist their beans, and is popped
    // only after them.
    getContext().commitBundleInSeparateTx(loadCommand);

    // create wrappers for the integrity checking phase steps, then run them in order to persist their beans
    DataModelClearOverwrittenWrapper dmcoWrapper = new DataModelClearOverwrittenWrapper(getContext());
    _wrappers.add(dmcoWrapper);

    DataModelRowNumberWrapper dmrnWrapper = new DataModelRowNumberWrapper(getContext());
    _wrappers.add(dmrnWrapper);

    DataModelIntegrityCheckWrapper dmicWrapper = new DataModelIntegrityCheckWrapper(getContext());
    _wrappers.add(dmicWrapper);

    // This order is the same order execute runs the children in.
    for ( int ctr =0; ctr < _wrappers.size(); ctr++ ) {
      DataModelStepWrapperBase wrapper = (DataModelStepWrapperBase) _wrappers.get(ctr);
      wrapper.persistBeans();
    }
    
    getContext().popStep(_step);

    getLogger().info("End persisting beans for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());
  }

  public DBLoadResult execute() {
    getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setStartTime(_step);
    getContext().commitBundleInSeparateTx(loadCommand);

    // run each wrapper for the integrity checking phase steps
    DBLoadResult result = null;
    for ( int ctr =0; ctr < _wrappers.size(); ctr++ ) {
      DataModelStepWrapperBase wrapper = (DataModelStepWrapperBase) _wrappers.get(ctr);
      DBLoadResult tmpResult = wrapper.execute();
      // A null child result is skipped, and a non-null one replaces the earlier one, so the last
      // non-null result is returned rather than a sum. For example, if only the integrity-check
      // child returns 3 errors, the command's error count becomes 3 and that result is returned.
      if ( tmpResult != null )  {
        result = tmpResult;
        getContext().setErrorCount(loadCommand, result.getNumErrors());
        if ( result.getNumErrors() > 0 ) {
          getLogger().info(result.getNumErrors() + " errors on " + wrapper.getWrapperNameForLogMessage() + ": " + tmpResult);
        }
        getContext().setAndCommitEndTime(_step);
      }
    }

    // The earlier bundle was committed, so the step is added to a fresh one.
    loadCommand = getContext().getLoadCommandInNewBundle();
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setEndTime(_step);
    getContext().commitBundleInSeparateTx(loadCommand);

    getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());
    return result;
  }
  
  protected String getWrapperNameForLogMessage() {
    return "integrity check phase";
  }
}
