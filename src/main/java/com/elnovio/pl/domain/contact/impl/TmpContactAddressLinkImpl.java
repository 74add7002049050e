/*
 * Entity implementation with no behavior beyond its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.TmpContactAddressLinkStub;

public class TmpContactAddressLinkImpl extends TmpContactAddressLinkStub implements TmpContactAddressLinkInternal {
  public TmpContactAddressLinkImpl() {
  }
}
