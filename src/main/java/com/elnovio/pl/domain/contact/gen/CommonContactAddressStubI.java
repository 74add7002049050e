/*
 * Bean interface for the CommonContactAddress entity. Its only member is a type reference built
 * from the name "entity.CommonContactAddress".
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.CommonContactAddress;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommonContactAddressStubI extends Bean {

  public static final EntityTypeReference<CommonContactAddress> TYPE = new EntityIntrinsicTypeReference<CommonContactAddress>("entity.CommonContactAddress");

}
