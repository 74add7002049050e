/*
 * Keeps a source file name for an owning entity as an aspect. The wrapped entity becomes the
 * owner, and both accessors resolve the SOURCEFILE property for that owner's intrinsic type on
 * each call.
 */
package com.elnovio.pl.domain.productmodel.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.productmodel.entity.ProductModelDelegate;

@SuppressWarnings("all")
public abstract class ProductModelDelegateStub extends AspectBase implements ProductModelDelegateInternalStubI {

  /**
   * The owner must also be a BeanProxy at runtime, or the cast throws ClassCastException.
   */
  protected ProductModelDelegateStub( ProductModelDelegate aspect) {
    super( (BeanProxy)aspect );
  }

  @Override
  public ProductModelDelegate getOwner() {
    return (ProductModelDelegate) super.getOwner();
  }

  @Override
  public String getSourceFile() {
    // If the stored value is null, the cast yields null, so callers must handle an absent file
    // name.
    return (String) getFieldValueForCodegen(SOURCEFILE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setSourceFile(String value) {
    setFieldValueForCodegen(SOURCEFILE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
