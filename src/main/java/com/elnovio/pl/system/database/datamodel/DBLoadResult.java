/*
 * Holds the error count of a database load, fixed at construction.
 */
package com.elnovio.pl.system.database.datamodel;

public class DBLoadResult {

  private int _numErrors;

  public DBLoadResult(int numErrors) {
    _numErrors = numErrors;
  }

  public int getNumErrors() {
    return _numErrors;
  }

}
