package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import gw.pl.contact.entity.GlobalContactName;

/**
 * Proxy for the GlobalContactName entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class GlobalContactNameStub extends AspectBase implements GlobalContactNameInternalStubI {
  protected GlobalContactNameStub(GlobalContactName owner) {
    // The owner is cast to BeanProxy, so an owner that is not a BeanProxy fails here with
    // ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public GlobalContactName getOwner() {
    return (GlobalContactName) super.getOwner();
  }

}
