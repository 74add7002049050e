/*
 * Abstract aspect bound to a CommonContact owner. The constructor passes the owner to AspectBase
 * cast to BeanProxy, and getOwner casts it back.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.CommonContact;

public abstract class CommonContactStub extends AspectBase implements CommonContactInternalStubI {

  protected CommonContactStub(CommonContact owner) {
    super((BeanProxy) owner);
  }

  @Override
  public CommonContact getOwner() {
    return (CommonContact) super.getOwner();
  }

}
