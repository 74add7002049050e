/*
 * Types the global address as a plain Bean and gives it the type reference for
 * "entity.GlobalAddress"; it declares no properties or accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.GlobalAddress;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface GlobalAddressStubI extends Bean {
   EntityTypeReference<GlobalAddress> TYPE = new EntityIntrinsicTypeReference("entity.GlobalAddress");
}
