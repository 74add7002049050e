/*
 * Base class for the Validatable aspect: it holds the owning bean through AspectBase and returns
 * that bean typed as Validatable.
 */
package com.elnovio.pl.domain.validation.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.validation.entity.Validatable;

public abstract class ValidatableStub extends AspectBase implements ValidatableInternalStubI
{
  protected ValidatableStub( Validatable owner ) {
    // The cast requires every owner to also be a BeanProxy, otherwise construction throws
    // ClassCastException.
    super( (BeanProxy)owner );
  }

  public Validatable getOwner()
  {
    return (Validatable) super.getOwner();
  }
}
