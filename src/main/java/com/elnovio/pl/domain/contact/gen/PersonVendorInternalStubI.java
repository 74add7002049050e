/*
 * Joins the public person-vendor contract with the internal person contract and adds no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PersonInternal;

public interface PersonVendorInternalStubI
      extends PersonVendorStubI, PersonInternal
{
}
