/*
 * Stores an Extractable's ArchivePartition through its aspect owner: each call resolves the column
 * property for the owner's intrinsic type and reads or writes that field through AspectBase.
 */
package com.elnovio.pl.domain.extract.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.extract.entity.Extractable;

public abstract class ExtractableStub extends AspectBase implements ExtractableInternalStubI {

  // -- Constructors

  protected ExtractableStub(Extractable owner) {
    // The owner must also be a BeanProxy, or this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public Extractable getOwner() {
    return (Extractable) super.getOwner();
  }

  @Override
  public Long getArchivePartition() {
    return (Long) getFieldValue(ARCHIVEPARTITION_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchivePartition(Long value) {
    setFieldValue(ARCHIVEPARTITION_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

}
