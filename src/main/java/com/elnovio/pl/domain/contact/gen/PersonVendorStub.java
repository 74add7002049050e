/*
 * Abstract person-vendor base that inherits all its behaviour from PersonImpl and adds no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PersonImpl;

public abstract class PersonVendorStub
      extends PersonImpl
      implements PersonVendorInternalStubI
{
}
