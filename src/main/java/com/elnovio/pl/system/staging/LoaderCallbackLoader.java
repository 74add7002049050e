package com.elnovio.pl.system.staging;

import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.dependency.ServerDependencies;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the callbacks the table import runs while it loads the source tables, in the order registered.
 */
public class LoaderCallbackLoader {
  private final List<LoaderCallback> _callbacks = new ArrayList<LoaderCallback>();

  public static void init() {
    ServerDependencies.setLoaderCallbackLoader(new LoaderCallbackLoader());
  }

  public synchronized void addLoaderCallback(LoaderCallback callback) {
    // Neither null nor duplicate callbacks are refused, and each is kept in the order added.
    _callbacks.add(callback);
  }

  public synchronized LoaderCallback[] getLoaderCallbacks() {
    // Each call returns a new array. Callbacks added later never reach an array already handed
    // out.
    return _callbacks.toArray(new LoaderCallback[_callbacks.size()]);
  }
}
