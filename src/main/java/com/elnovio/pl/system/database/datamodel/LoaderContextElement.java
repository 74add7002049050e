/*
 * Holds the figures for one table in a load: row and block counts for its source and staging
 * tables, the range of newly assigned IDs, and its integrity checks and index elements, with a
 * link back to the owning LoaderContext. Setting the staging block count also rescales each index
 * element's estimate of resulting blocks. LoaderContext.buildLoaderIntegrityChecks calls
 * buildLoaderIntegrityChecks, which hands the context to the staging table's loader support.
 */
package com.elnovio.pl.system.database.datamodel;

import java.util.ArrayList;
import java.util.List;

public class LoaderContextElement implements LoaderIntegrityCheckContainer {
  private long _numRowsInSourceTable;
  private long _numRowsInStagingTable;
  private int _numBlocksInSourceTable;
  private int _numBlocksInStagingTable;
  private long _firstNewID;
  private long _lastNewID;
  private DBStagingTable _stagingTable;
  private LoaderContext _loaderContext;
  private List<LoaderSQLIntegrityCheck> _integrityChecks = new ArrayList<LoaderSQLIntegrityCheck>();
  private List<LoaderContextIndexElement> _loadContextIndexElements = new ArrayList<LoaderContextIndexElement>();

  // an arbitrary object stored on behalf of the caller via storeObject
  private Object _applicationStoredObject;

  public LoaderContextElement(LoaderContext loaderContext,
                              DBStagingTable stagingTable,
                              long numRowsInSourceTable,
                              long numRowsInStagingTable,
                              int numBlocksInSourceTable,
                              int numBlocksInStagingTable) {
    _loaderContext = loaderContext;
    _stagingTable = stagingTable;
    _numRowsInSourceTable = numRowsInSourceTable;
    _numRowsInStagingTable = numRowsInStagingTable;
    _numBlocksInSourceTable = numBlocksInSourceTable;
    _numBlocksInStagingTable = numBlocksInStagingTable;
  }

  public List<LoaderSQLIntegrityCheck> getLoaderIntegrityChecks() {
    return _integrityChecks;
  }

  public LoaderIntegrityCheckContainerContext getLoaderIntegrityCheckContainerContext() {
    return _loaderContext;
  }

  public long getNumRowsInSourceTable() {
    return _numRowsInSourceTable;
  }

  public long getNumRowsInStagingTable() {
    return _numRowsInStagingTable;
  }

  public void setNumRowsInSourceTable(long numRowsInSourceTable) {
    _numRowsInSourceTable = numRowsInSourceTable;
  }

  public void setNumRowsInStagingTable(long numRowsInStagingTable) {
    _numRowsInStagingTable = numRowsInStagingTable;
  }

  public void setNumBlocksInStagingTable(int numBlocksInStagingTable) {
    _numBlocksInStagingTable = numBlocksInStagingTable;
    // The integer division runs before the multiplication by .01, so the ratio is truncated. For
    // example, 250 staging blocks and 100 source blocks give 250/100 = 2, then 0.02. A source
    // count of zero is treated as 1.
    double percentBlockCountIncrease = _numBlocksInStagingTable / (_numBlocksInSourceTable == 0 ? 1 : _numBlocksInSourceTable) * .01;
    for (LoaderContextIndexElement lcie : _loadContextIndexElements) {
      int oldResultingBlockCount = lcie.getNumResultingBlocks();
      int newResultingBlockCount = 0;
      // An existing estimate grows by the factor: an estimate of 50 with 0.02 becomes 51. An
      // element with no estimate gets a tenth of the staging blocks, at least 1: 25 gives 2 and 5
      // gives 1. If there are no staging blocks either, the estimate becomes 0.
      if (oldResultingBlockCount > 0) {
        newResultingBlockCount = (int) (oldResultingBlockCount + (oldResultingBlockCount * percentBlockCountIncrease));
      } else if (_numBlocksInStagingTable > 0) {
        newResultingBlockCount = Math.max(_numBlocksInStagingTable / 10, 1);
      }
      lcie.setNumResultingBlocks(newResultingBlockCount);
    }
  }

  public void increaseNumRowsInStagingTable(long additionalRowsInStagingTable) {
    // A negative argument lowers the count.
    _numRowsInStagingTable += additionalRowsInStagingTable;
  }

  public long getFirstNewID() {
    return _firstNewID;
  }

  public void setFirstNewID(long firstNewID) {
    _firstNewID = firstNewID;
  }

  public long getLastNewID() {
    return _lastNewID;
  }

  public void setLastNewID(long lastNewID) {
    _lastNewID = lastNewID;
  }

  public IDRange getNewIDRange() {
    // Builds a new IDRange from the current first and last IDs on every call.
    return new IDRange(_firstNewID, _lastNewID);
  }

  public DBStagingTable getStagingTable() {
    return _stagingTable;
  }

  public int getNumBlocksInSourceTable() {
    return _numBlocksInSourceTable;
  }

  public int getNumBlocksInStagingTable() {
    return _numBlocksInStagingTable;
  }

  public List getLoaderIntegrityCheckContainerIndexes() {
    return _loadContextIndexElements;
  }

  public void addLoaderIntegrityCheck(LoaderSQLIntegrityCheck alv) {
    _integrityChecks.add(alv);
  }

  public void storeObject(Object object) {
    _applicationStoredObject = object;
  }

  public Object getStoredObject() {
    return _applicationStoredObject;
  }

  public void addLoadContextIndexElement(LoaderContextIndexElement lcie) {
    _loadContextIndexElements.add(lcie);
  }

  void buildLoaderIntegrityChecks() {
    // Package-private. Only LoaderContext.buildLoaderIntegrityChecks calls it.
    _stagingTable.getLoaderSupport().buildIntegrityChecks(_loaderContext);
  }
}
