/*
 * Internal view of an address correction that adds a setter for linking the correction to its
 * referenced bean.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressCorrectionInternalStubI;

import gw.pl.contact.entity.AddressCorrection;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AddressCorrectionInternal
  extends AddressCorrectionInternalStubI, AddressCorrection {

 public void setReference(KeyableBean bean);
}
