package gw.entity;

import com.elnovio.commons.util.Relop;

import gw.lang.PublishInGosu;

/**
 * A rule of an entity type that two of its date/time columns must stand in the given order.
 */
@PublishInGosu
public interface IDateTimeOrdering
{
  IEntityPropertyInfo getFirstColumn();

  /**
   * How the first column's value must compare with the second's.
   */
  Relop getOperator();

  IEntityPropertyInfo getSecondColumn();
}
