/*
 * Place contract that extends Contact with only a type reference for "entity.Place" and declares
 * no properties or accessors of its own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface PlaceStubI
      extends gw.pl.contact.entity.Contact
{
  public final static EntityTypeReference<gw.pl.contact.entity.Place> TYPE = new EntityIntrinsicTypeReference<gw.pl.contact.entity.Place>("entity.Place");


}
