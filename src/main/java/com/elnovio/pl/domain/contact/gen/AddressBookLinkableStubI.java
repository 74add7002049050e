package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.AddressBookLinkable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Provides access to {@code gw.pl.contact.entity.AddressBookLinkable} methods and
 * fields.
 */
public interface AddressBookLinkableStubI
  extends Bean
{
  ////////////////////////////////////////////////////////////////////
  // Entity type reference
  ////////////////////////////////////////////////////////////////////
  public static final EntityTypeReference<AddressBookLinkable> TYPE =
      new EntityIntrinsicTypeReference<AddressBookLinkable>( "entity.AddressBookLinkable" );

}
