/*
 * Abstract aspect bound to a CommonContactAddress owner. The constructor passes the owner to
 * AspectBase cast to BeanProxy, which throws ClassCastException for any other owner, and getOwner
 * casts it back.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.CommonContactAddress;

public abstract class CommonContactAddressStub extends AspectBase implements CommonContactAddressInternalStubI {

  protected CommonContactAddressStub(CommonContactAddress owner) {
    super((BeanProxy) owner);
  }

  @Override
  public CommonContactAddress getOwner() {
    return (CommonContactAddress) super.getOwner();
  }

}
