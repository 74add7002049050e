package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import gw.pl.contact.entity.GlobalPersonName;

/**
 * Proxy for the GlobalPersonName entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class GlobalPersonNameStub extends AspectBase implements GlobalPersonNameInternalStubI {
  protected GlobalPersonNameStub(GlobalPersonName owner) {
    // The owner is cast to BeanProxy, so a non-BeanProxy owner fails here with ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public GlobalPersonName getOwner() {
    return (GlobalPersonName) super.getOwner();
  }

}
