/*
 * Abstract base for DB2 performance reporting: subclasses implement clearing storage and taking a
 * snapshot, and the getters expose the two protected counts that subclasses may set.
 */
package com.elnovio.pl.system.database.dmv;

public abstract class DBDB2PerfRptSupport {
  protected int _numTopQueries;
  protected int _numHotObjects;

  abstract public void clearStorage();

  abstract public void takeDMVSnapshot(Integer numTopQueries, Integer numHotObjects, Boolean clearPkgCache);


  public int getNumTopQueries() {
    return _numTopQueries;
  }

  public int getNumHotObjects() {
    return _numHotObjects;
  }
}
