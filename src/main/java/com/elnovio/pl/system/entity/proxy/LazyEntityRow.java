package com.elnovio.pl.system.entity.proxy;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.util.StaticInt;

/**
 * A placeholder row that knows only its ID; it is always immutable and never changed.
 */
public class LazyEntityRow extends EntityRow
{
  /**
   * The ID is held here, not in the field versions, so getId and equality use it without loaded
   * fields.
   */
  private Key _id;

  public LazyEntityRow(IEntityType type, Key id)
  {
    super(type, false);
    _id = id;
  }

  @Override
  Key getCachedIdValue()
  {
    return _id;
  }

  @Override
  public Integer getRowVersion()
  {
    // Always reports row version -1, which marks the row as having no loaded version.
    return StaticInt.get(-1);
  }

  @Override
  public boolean isImmutable()
  {
    return true;
  }

  @Override
  public boolean isAnyFieldChanged()
  {
    return false;
  }

  @Override
  public String toString()
  {
    return "LazyEntityRow: " + getType().getRelativeName() + ":" + _id;
  }

}
