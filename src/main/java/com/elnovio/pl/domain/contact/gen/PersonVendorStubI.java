/*
 * Person-vendor contract that extends Person with only a type reference for "entity.PersonVendor"
 * and declares no properties or accessors of its own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface PersonVendorStubI
      extends gw.pl.contact.entity.Person
{
  public final static EntityTypeReference<gw.pl.contact.entity.PersonVendor> TYPE = new EntityIntrinsicTypeReference<gw.pl.contact.entity.PersonVendor>("entity.PersonVendor");


}
