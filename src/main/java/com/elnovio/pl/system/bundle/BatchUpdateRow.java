package com.elnovio.pl.system.bundle;

import com.google.common.collect.ImmutableList;

import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Represents a single row to be written to the database in a bulk update operation.
 *
 * @see com.elnovio.pl.system.bundle.BatchBulkUpdate
 */
public final class BatchUpdateRow
{
  private final Key _id;
  private final ImmutableList<Object> _values;

  /**
   * Values are copied, so later changes to the caller's list have no effect.
   */
  public BatchUpdateRow( Key id, List<?> values )
  {
    _id = id;
    _values = ImmutableList.copyOf( values );
  }

  public Key getId()
  {
    return _id;
  }

  /**
   * Clause values first, then predicate values, in declaration order.
   */
  public List<Object> getValues()
  {
    return _values;
  }

  @Override
  public String toString()
  {
    return _id + ":" + _values;
  }
}
