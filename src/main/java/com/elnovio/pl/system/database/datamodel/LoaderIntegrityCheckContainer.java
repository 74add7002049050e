package com.elnovio.pl.system.database.datamodel;

import java.util.List;

/**
 * Tracks row counts, block counts and the new ID range for one staging table, along with the
 * integrity checks run against it.
 */
public interface LoaderIntegrityCheckContainer {

  public long getNumRowsInSourceTable();

  public void setNumRowsInSourceTable(long numRow);

  public long getNumRowsInStagingTable();
  
  public void setNumRowsInStagingTable(long numRow);

  public void setNumBlocksInStagingTable(int numBlocksInStagingTable);

  /**
   * Adds to the staging row count rather than replacing it, unlike setNumRowsInStagingTable.
   */
  public void increaseNumRowsInStagingTable(long numAdd);

  public LoaderIntegrityCheckContainerContext getLoaderIntegrityCheckContainerContext();

  /**
   * The first and last new IDs bound the IDs assigned to loaded rows; getNewIDRange exposes them
   * together.
   */
  public long getFirstNewID();

  public void setFirstNewID(long firstNewID);

  public long getLastNewID();

  public void setLastNewID(long lastNewID);

  public IDRange getNewIDRange();

  public DBStagingTable getStagingTable();

  public int getNumBlocksInSourceTable();

  public int getNumBlocksInStagingTable();

  /**
   * @return all of the LoaderIntegrityCheckContainerIndex elements of this container
   */
  public List getLoaderIntegrityCheckContainerIndexes();

  /**
   * Adds an integrity check to this container.
   */
  public void addLoaderIntegrityCheck(LoaderSQLIntegrityCheck integrityCheck);

  /**
   * This method returns a list of the LoaderSQLIntegrityChecks of this container.
   * @return List<LoaderSQLIntegrityCheck>
   */
  @SuppressWarnings({"MethodMayBeStatic"})
  public List<LoaderSQLIntegrityCheck> getLoaderIntegrityChecks();

  /**
   * Stores an object in this container.
   * @param obj the object to store
   */
  public void storeObject(Object obj);
  
  /**
   * @return the stored object
   */
  public Object getStoredObject();

}
