/*
 * Global address implementation that hands the wrapped GlobalAddress to its generated stub and
 * adds no behavior of its own.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalAddressStub;

import gw.pl.contact.entity.GlobalAddress;

public class GlobalAddressImpl extends GlobalAddressStub implements GlobalAddressInternal {
  public GlobalAddressImpl( final GlobalAddress thisGlobalAddress) {
    super(thisGlobalAddress);
  }
}
