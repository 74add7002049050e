/*
 * Pairs a type key code with a row count; setNumRows can replace the count, while the code stays
 * fixed after construction.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import java.io.Serializable;

public class TypeKeyCountPair implements Serializable
{
  private static final long serialVersionUID = 0;

  private long _numRows;
  private String _code;

  public TypeKeyCountPair(long numRows, String code)
  {
    _numRows = numRows;
    _code = code;
  }

  public long getNumRows()
  {
    return _numRows;
  }

  public void setNumRows(long numRows)
  {
    _numRows = numRows;
  }

  public String getCode()
  {
    return _code;
  }
}
