/*
 * Address correction entity implementation whose generic reference setter accepts only an Address
 * bean and stores it as the correction's address.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressCorrectionStub;

import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;

@SuppressWarnings({"AbstractClassNeverImplemented"})
public class AddressCorrectionImpl
  extends AddressCorrectionStub
  implements AddressCorrectionInternal  {

  public void setReference(KeyableBean bean) {
    assert bean != null && bean.getIntrinsicType().equals(Address.TYPE.get());
    super.setAddress((Address) bean);
  }
  
}
