package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import gw.pl.contact.entity.GlobalAddress;

/**
 * Proxy for the GlobalAddress entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class GlobalAddressStub extends AspectBase implements GlobalAddressInternalStubI {
  protected GlobalAddressStub(GlobalAddress owner) {
    // The owner is cast to BeanProxy, so an owner that is not a BeanProxy fails here with
    // ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public GlobalAddress getOwner() {
    return (GlobalAddress) super.getOwner();
  }

}
