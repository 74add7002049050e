/*
 * Keeps a reference code for an owning entity as an aspect. The wrapped entity becomes the owner,
 * and each accessor resolves the REFCODE property for that owner's intrinsic type before it reads
 * or writes the value.
 */
package com.elnovio.pl.domain.productmodel.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.productmodel.entity.ExternallyReferenceable;

@SuppressWarnings("all")
public abstract class ExternallyReferenceableStub extends AspectBase implements ExternallyReferenceableInternalStubI {

  /**
   * The owner must also be a BeanProxy at runtime, or the cast throws ClassCastException.
   */
  protected ExternallyReferenceableStub( ExternallyReferenceable aspect) {
    super( (BeanProxy)aspect );
  }

  @Override
  public ExternallyReferenceable getOwner() {
    return (ExternallyReferenceable) super.getOwner();
  }

  @Override
  public String getRefCode() {
    // The property is resolved on each call from the owner's intrinsic type rather than being
    // fixed once.
    return (String) getFieldValueForCodegen(REFCODE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setRefCode(String value) {
    // The write goes through the same per-type property lookup as the getter.
    setFieldValueForCodegen(REFCODE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
