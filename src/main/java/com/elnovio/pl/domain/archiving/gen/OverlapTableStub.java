/*
 * Aspect that carries the Admin flag for an OverlapTable owner. It looks up the property each time
 * from the owner's intrinsic type instead of using a fixed property reference.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.archiving.entity.OverlapTable;

public abstract class OverlapTableStub extends AspectBase implements OverlapTableInternalStubI {
  protected OverlapTableStub(OverlapTable owner) {
    // The owner must be a BeanProxy, otherwise this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public OverlapTable getOwner() {
    return (OverlapTable) super.getOwner();
  }

  public Boolean isAdmin() {
    return (Boolean) getFieldValue(ADMIN_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setAdmin(Boolean value) {
    setFieldValue(ADMIN_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
