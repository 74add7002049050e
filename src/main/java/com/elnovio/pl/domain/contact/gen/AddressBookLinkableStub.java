package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.AddressBookLinkable;

/**
 * Provides an implementation of {@code gw.pl.contact.entity.AddressBookLinkable}
 * which will be mixed into all derived bean proxies overriding {@code gw.pl.contact.entity.AddressBookLinkable}.
 */
public abstract class AddressBookLinkableStub extends AspectBase
  implements AddressBookLinkableInternalStubI {

  protected AddressBookLinkableStub( AddressBookLinkable owner )
  {
    // The owner must be a BeanProxy, or construction fails with ClassCastException.
    super( (BeanProxy) owner );
  }

  /**
   * Narrows the owner type so callers need no cast; it holds only because the constructor accepted
   * an AddressBookLinkable.
   */
  @Override
  public AddressBookLinkable getOwner()
  {
    return (AddressBookLinkable) super.getOwner();
  }

}
