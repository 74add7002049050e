/*
 * Collects the outcome of running a loader callback: error messages added one at a time, a list of
 * database operation results and a duration, with the callback's description taken when it is
 * constructed.
 */
package com.elnovio.pl.system.database.datamodel;

import java.util.ArrayList;
import java.util.List;

public class LoaderCallbackResults {

  private List _errors;
  /**
   * Stays null until setDBOperationResults is called, whereas the errors list starts out empty.
   */
  private List _dbOperationResults;
  private int _duration;
  private String _lcName;
  private String _description;


  public LoaderCallbackResults(LoaderCallback lc) {
    _lcName = lc.getName();
    _description = lc.getDescription();
    _errors = new ArrayList();
  }

  /**
   * Add a general error against the entire load command.
   *
   * @param error The error message
   */
  public void addError(String error)
  {
    _errors.add(error);
  }

  public List getErrors()
  {
    // Returns the list itself rather than a copy, so changes a caller makes show up here.
    return _errors;
  }


  public void setDBOperationResults(List dbOperationResults)
  {
    _dbOperationResults = dbOperationResults;
  }

  public List getDBOperationResults()
  {
    return _dbOperationResults;
  }

  public int getDuration()
  {
    return _duration;
  }

  public void setDuration(int duration)
  {
    _duration = duration;
  }

  public String getDescription()
  {
    return _description;
  }
}
