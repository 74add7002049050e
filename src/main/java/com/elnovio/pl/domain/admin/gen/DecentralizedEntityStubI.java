/*
 * Bean contract for the decentralized entity type. It holds only the TYPE reference, which
 * resolves the entity by the name "entity.DecentralizedEntity".
 */
package com.elnovio.pl.domain.admin.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface DecentralizedEntityStubI extends Bean {

  public static final EntityTypeReference<DecentralizedEntity> TYPE = new EntityIntrinsicTypeReference<DecentralizedEntity>("entity.DecentralizedEntity");

}
