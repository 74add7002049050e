/*
 * Adds retirement to editable entities by forwarding each retirement query and action to a
 * delegate built in the constructor with this proxy as its owner. Removing the entity retires it
 * after the superclass removal has run. Cloning lets the delegate reset its fields after the
 * editable audit columns are cleared.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import java.util.Set;

public abstract class AbstractEditableRetireableBeanProxy
    extends AbstractEditableBeanProxy
    implements RetireableInternal
{
  EditableRetirableProxyDelegate _delegate;

  protected AbstractEditableRetireableBeanProxy()
  {
    _delegate = new EditableRetirableProxyDelegate( this );
  }

  @Override
  public Boolean isRetired()
  {
    return _delegate.isRetired();
  }

  @Override
  public Long getRetiredValue()
  {
    return _delegate.getRetired();
  }

  @Override
  public boolean isOkToRetire()
  {
    return _delegate.isOkToRetire();
  }

  public void setRetired()
  {
    _delegate.setRetired();
  }

  @Override
  public void removed()
  {
    super.removed();
    setRetired();
  }

  protected Set getOKToRetire()
  {
    return _delegate.getOKToRetire();
  }

  @Override
  protected void resetFieldsOnClone( EntityRow row )
  {
    super.resetFieldsOnClone( row );
    _delegate.resetFieldsOnClone( row );
  }
}
