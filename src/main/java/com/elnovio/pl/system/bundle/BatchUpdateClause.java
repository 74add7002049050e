package com.elnovio.pl.system.bundle;

import com.google.common.collect.ImmutableList;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

import java.util.List;

/**
 * Part of the batch bulk update API.  This is the part of the update statement that requires a parameter.
 */
public final class BatchUpdateClause
{
  /**
   * Only the property's column name is used, both in the SET clause and in the statement comment.
   */
  private final IEntityPropertyInfo _property;
  /**
   * Raw SQL placed after "COLUMN = "; its "?" placeholders must match parameterTypes in number and
   * order.
   */
  private final String _expression;
  private final ImmutableList<IDataType> _parameterTypes;

  public BatchUpdateClause( IEntityPropertyInfo property, String expression, IDataType... parameterTypes )
  {
    _expression = expression;
    _property = property;
    _parameterTypes = ImmutableList.copyOf( parameterTypes );
  }

  public String getExpression()
  {
    return _expression;
  }

  public IEntityPropertyInfo getProperty()
  {
    return _property;
  }

  public List<IDataType> getParameterTypes()
  {
    return _parameterTypes;
  }
}
