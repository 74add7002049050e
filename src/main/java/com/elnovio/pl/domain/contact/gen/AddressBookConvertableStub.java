/*
 * Mixes the AddressBookUID accessors into bean proxies of AddressBookConvertable types: the stub
 * wraps the owning proxy, and each accessor resolves the column property for the owner's intrinsic
 * type before reading or writing it.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.AddressBookConvertable;

/**
 * Provides an implementation of {@code gw.pl.contact.entity.AddressBookConvertable}
 * which will be mixed into all derived bean proxies overriding {@code gw.pl.contact.entity.AddressBookConvertable}.
 */
public abstract class AddressBookConvertableStub extends AspectBase
  implements AddressBookConvertableInternalStubI {

  protected AddressBookConvertableStub( AddressBookConvertable owner )
  {
    // The owner must be a BeanProxy, otherwise this cast throws ClassCastException.
    super( (BeanProxy) owner );
  }

  @Override
  public AddressBookConvertable getOwner()
  {
    return (AddressBookConvertable) super.getOwner();
  }

  @Override
  public String getAddressBookUID()
  {
    // The dynamic property reference is resolved against the owner's intrinsic type on every call
    // rather than once, so one stub can serve any concrete subtype.
    return (String) getFieldValueForCodegen( ADDRESSBOOKUID_DYNPROP.get( getOwner().getIntrinsicType() ) );
  }

  @Override
  public void setAddressBookUID( String value )
  {
    setFieldValueForCodegen( ADDRESSBOOKUID_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

}
