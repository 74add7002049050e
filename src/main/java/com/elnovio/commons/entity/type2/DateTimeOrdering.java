/*
 * Holds an ordering rule between two date/time properties of one entity. The rule is read from its
 * metadata node, and both property infos are resolved up front. The stored operator is converted
 * to a Relop each time it is requested.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.DateTimeOrderingNode;
import com.elnovio.commons.metadata.schema.dm2.Operator;
import com.elnovio.commons.util.Relop;

import gw.entity.IDateTimeOrdering;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityTypeInfo;

class DateTimeOrdering implements IDateTimeOrdering
{
  private IEntityPropertyInfo _firstColumn;
  private Operator _operator;
  private IEntityPropertyInfo _secondColumn;

  public DateTimeOrdering( IEntityTypeInfo parent, DateTimeOrderingNode dateTimeOrderingData )
  {
    // Both columns are resolved once, at construction, from the parent type info, so those
    // properties must already be available on it.
    _firstColumn = (IEntityPropertyInfo)parent.getProperty( dateTimeOrderingData.getFirstColumnName() );
    _operator = dateTimeOrderingData.getOperator();
    _secondColumn = (IEntityPropertyInfo)parent.getProperty( dateTimeOrderingData.getSecondColumnName() );
  }

  public IEntityPropertyInfo getFirstColumn()
  {
    return _firstColumn;
  }

  public Relop getOperator()
  {
    // The conversion works by enum constant name, so each Operator name must also be a name
    // Relop.getRelop accepts.
    return Relop.getRelop( _operator.name() );
  }

  public IEntityPropertyInfo getSecondColumn()
  {
    return _secondColumn;
  }
}
