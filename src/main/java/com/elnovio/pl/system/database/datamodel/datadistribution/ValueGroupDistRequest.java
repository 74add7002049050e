/*
 * Describes a value-group distribution request by column names, a predicate and an extended
 * description. Its equals and hashCode are built from all three fields, so equal requests can
 * serve as map keys.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import java.util.Arrays;

public class ValueGroupDistRequest
{
  private String[] _columnNames;
  private String _predicate;
  private String _extendedDescription;

  public ValueGroupDistRequest(String[] columnNames, String predicate, String extendedDescription)
  {
    _columnNames = columnNames;
    _predicate = predicate;
    _extendedDescription = extendedDescription;
  }

  public String[] getColumnNames()
  {
    return _columnNames;
  }

  public String getPredicate()
  {
    return _predicate;
  }

  public String getExtendedDescription()
  {
    return _extendedDescription;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    ValueGroupDistRequest that = (ValueGroupDistRequest) o;

    // Column names are compared in order, element by element, so the same columns listed in
    // another order make a different request; two null arrays count as equal.
    if (!Arrays.equals(_columnNames, that._columnNames))
    {
      return false;
    }
    if (_extendedDescription != null ? !_extendedDescription.equals(that._extendedDescription) : that._extendedDescription != null)
    {
      return false;
    }
    //noinspection RedundantIfStatement
    if (_predicate != null ? !_predicate.equals(that._predicate) : that._predicate != null)
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Follows equals with the multiply-by-31 scheme and 0 for each null; a null predicate and a
    // null description leave the result at 961 times the array hash.
    int result = _columnNames != null ? Arrays.hashCode(_columnNames) : 0;
    result = 31 * result + (_predicate != null ? _predicate.hashCode() : 0);
    result = 31 * result + (_extendedDescription != null ? _extendedDescription.hashCode() : 0);
    return result;
  }
}
