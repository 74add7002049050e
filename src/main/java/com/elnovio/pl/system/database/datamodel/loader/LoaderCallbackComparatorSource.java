package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.LoaderCallback;

import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.Comparator;

/**
 * This interface enables the retrieval of comparators for LoaderCallback instances.
 *
 */
public interface LoaderCallbackComparatorSource {
  /**
   * The returned comparator depends on the callback time, so callbacks may be ordered differently
   * at each stage.
   */
  public Comparator<LoaderCallback> getLoaderCallbackComparator(LoaderCallbackTimeType type);
}
