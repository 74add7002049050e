/*
 * Binds the generated CommonContactAddress stub to its internal interface, adding no behavior
 * beyond handing the delegate to the stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CommonContactAddressStub;

import gw.pl.contact.entity.CommonContactAddress;

public class CommonContactAddressImpl extends CommonContactAddressStub implements CommonContactAddressInternal {
  public CommonContactAddressImpl(CommonContactAddress delegate_) {
    super(delegate_);
  }
}
