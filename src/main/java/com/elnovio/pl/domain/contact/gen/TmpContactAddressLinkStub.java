/*
 * Implements the temporary address ID accessors for TmpContactAddressLink over the keyable bean
 * proxy, using the TEMPADDRESSID_PROP reference.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class TmpContactAddressLinkStub extends AbstractKeyableBeanProxy implements TmpContactAddressLinkInternalStubI {

  //==========================================================================
  //   Methods - tempAddressID
  //==========================================================================

  public Long getTempAddressID() {
    // The cast throws ClassCastException if the stored value is not a Long; a null value passes
    // through.
    return (Long) getFieldValue(TEMPADDRESSID_PROP.get());
  }

  public void setTempAddressID(Long value) {
    setFieldValue( TEMPADDRESSID_PROP.get(), value);
  }

}
