/*
 * Holds the outcome of an import run: whether it was canceled or succeeded, the counts of
 * inserted, updated and deleted items, and any exception raised during commit. Only the deleted
 * count can be changed after construction.
 */
package com.elnovio.pl.web.admin;

public class ImportDataResults
{
  private boolean _canceled;
  private boolean _success;
  private int     _numInserted;
  private int     _numUpdated;
  private int     _numDeleted;
  private Exception     _commitException;

  public int getNumDeleted()
  {
    return _numDeleted;
  }

  public void setNumDeleted( int numDeleted )
  {
    _numDeleted = numDeleted;
  }

  public ImportDataResults( boolean canceled, boolean success, int numInserted, int numUpdated,int numDeleted, Exception commitException )
  {
    _canceled = canceled;
    _success = success;
    _numInserted = numInserted;
    _numUpdated = numUpdated;
    _numDeleted = numDeleted;
    _commitException = commitException;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  public boolean isSuccess()
  {
    return _success;
  }

  public int getNumInserted()
  {
    return _numInserted;
  }

  public int getNumUpdated()
  {
    return _numUpdated;
  }

  public String getErrorMessage()
  {
    // With no commit exception the message is an empty string, not null; with one, it is whatever
    // getMessage returns, which may itself be null.
    if (_commitException == null)
    {
      return "";
    }
    else
    {
      return _commitException.getMessage();
    }
  }
}
