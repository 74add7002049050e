/*
 * Holds a persisted LoadCallback bean together with its LoaderCallback and one
 * LoaderCallbackResults built for that callback when the wrapper is constructed, so later steps
 * can read the bean, its load operation and the collected results from one object.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;

import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadOperation;

/**
 * Class to encapsulate information being passed from the logic to persist load
 * callbacks to the logic to execute.
 *
 */
public class LoadCallbackWrapper {
    private LoadCallback _lc;
    private LoaderCallback _loaderCallback;
    private LoaderCallbackResults _results;

    public LoadCallbackWrapper(LoadCallback lc, LoaderCallback loaderCallback) {
      _lc = lc;
      _loaderCallback = loaderCallback;
      // Created once here, so every getResults call returns the same results object.
      _results = new LoaderCallbackResults(_loaderCallback);
    }

    public LoadCallback getLoadCallback() { return _lc; }
    public LoaderCallback getLoaderCallback() { return _loaderCallback; }
    /**
     * Returns null when no bean was given, instead of throwing.
     */
    public LoadOperation getLoadOperation() { return _lc != null ? _lc.getLoadOperation() : null; }
    public LoaderCallbackResults getResults() { return _results; }
}
