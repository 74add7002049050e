/*
 * Stores and reads the Subtype typekey of an UpdateOp through inherited getFieldValue and
 * setFieldValue, keyed by SUBTYPE_PROP from UpdateOpStubI.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.addressbook.typekey.UpdateOp;

public abstract class UpdateOpStub extends AbstractVersionableBeanProxy implements UpdateOpInternalStubI
{

  public UpdateOp getSubtype()
  {
    return (UpdateOp) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(UpdateOp value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

}
