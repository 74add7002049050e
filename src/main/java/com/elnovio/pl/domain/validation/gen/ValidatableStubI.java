/*
 * Declares the Validatable entity type reference, which is resolved by the type name
 * "entity.Validatable" and shared by everything that implements this interface.
 */
package com.elnovio.pl.domain.validation.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

public interface ValidatableStubI extends gw.pl.persistence.core.Bean
{
  public static final EntityTypeReference<Validatable> TYPE
      = new EntityIntrinsicTypeReference<Validatable>("entity.Validatable");
}
