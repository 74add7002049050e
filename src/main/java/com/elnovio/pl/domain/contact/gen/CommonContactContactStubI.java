/*
 * Bean interface for the CommonContactContact entity. Its only member is a type reference built
 * from the name "entity.CommonContactContact".
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.CommonContactContact;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommonContactContactStubI extends Bean {

  public static final EntityTypeReference<CommonContactContact> TYPE = new EntityIntrinsicTypeReference<CommonContactContact>("entity.CommonContactContact");

}
