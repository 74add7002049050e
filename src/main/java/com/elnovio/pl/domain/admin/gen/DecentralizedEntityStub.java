package com.elnovio.pl.domain.admin.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.admin.entity.DecentralizedEntity;

/**
 * Base aspect for a DecentralizedEntity, bound to its owning bean.
 *
 * @see DecentralizedEntity
 */
public abstract class DecentralizedEntityStub extends AspectBase implements DecentralizedEntityInternalStubI {

  /**
   * The owner is cast to BeanProxy, so an owner that is not a BeanProxy fails here with a
   * ClassCastException.
   */
  protected DecentralizedEntityStub(DecentralizedEntity owner) {
    super((BeanProxy) owner);
  }

  /**
   * Narrows the owner type returned by AspectBase.
   */
  public DecentralizedEntity getOwner() {
    return (DecentralizedEntity) super.getOwner();
  }
}
