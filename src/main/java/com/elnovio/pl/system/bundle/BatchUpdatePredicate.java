package com.elnovio.pl.system.bundle;

import com.google.common.collect.ImmutableList;

import gw.datatype.IDataType;

import java.util.List;

/**
 * Part of the batch bulk update API.  This is the part of the update statement that requires a parameter.
 */
public final class BatchUpdatePredicate
{
  private final String _expression;
  /**
   * Each type consumes one row value, bound after the row id.
   */
  private final ImmutableList<IDataType> _parameterTypes;

  /**
   * Expression is raw SQL ANDed into WHERE; its placeholders must match parameterTypes in number
   * and order.
   */
  public BatchUpdatePredicate( String expression, IDataType... parameterTypes )
  {
    _expression = expression;
    _parameterTypes = ImmutableList.copyOf( parameterTypes );
  }

  public String getExpression()
  {
    return _expression;
  }

  public List<IDataType> getParameterTypes()
  {
    return _parameterTypes;
  }
}
