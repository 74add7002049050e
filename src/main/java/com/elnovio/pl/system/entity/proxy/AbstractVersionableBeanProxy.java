/*
 * Adds bean-version handling on top of the keyable proxy; the version lives in the row's
 * BEANVERSION column. touch sets the column to the next value, which is computed from the original
 * version rather than the current one. Clones have the version cleared along with ID and public
 * ID.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.StaticInt;

/**
 * A base-level abstract base class for generated bean proxy classes.
 */
public abstract class AbstractVersionableBeanProxy extends AbstractKeyableBeanProxy implements VersionableInternal
{
  protected AbstractVersionableBeanProxy()
  {
  }


  @Override
  public Integer getBeanVersion()
  {
    return (Integer) getDataObject().getColumnValue(Versionable.BEANVERSION_DYNPROP.get(getIntrinsicType()));
  }

  @Override
  public void setBeanVersion(Integer beanVersion)
  {
    setFieldValue(Versionable.BEANVERSION_DYNPROP.get(getIntrinsicType()), beanVersion);
  }

  @Override
  protected void copyInstanceVariables(BeanProxy source)
  {
    // No state of its own to copy; this only delegates to the keyable copy.
    super.copyInstanceVariables(source);
  }


  @Override
  public void touch()
  {
    setBeanVersion(calculateNextVersion());
  }

  @Override
  public Integer calculateNextVersion()
  {
    Integer originalBeanVersion = (Integer) getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(getIntrinsicType()));
    // A bean with no original version starts at 0; otherwise StaticInt.inc is applied to the
    // original version. Because the current value is ignored, repeated touch calls before a commit
    // yield the same version.
    return originalBeanVersion==null? StaticInt.get(0): StaticInt.inc(originalBeanVersion);
  }

  /**
   * Reset the version field on the cloned row.
   */
  @Override
  protected void resetFieldsOnClone(EntityRow row)
  {
    super.resetFieldsOnClone(row);
    IEntityType type = getIntrinsicType();
    // Clearing the version after the superclass reset gives the clone no inherited version.
    row.setColumnValue(Versionable.BEANVERSION_DYNPROP.get(type), null);
  }

}
