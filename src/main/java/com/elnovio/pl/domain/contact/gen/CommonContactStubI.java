/*
 * Bean interface for the CommonContact entity. Its only member is a type reference built from the
 * name "entity.CommonContact".
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.CommonContact;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommonContactStubI extends Bean {

  public static final EntityTypeReference<CommonContact> TYPE = new EntityIntrinsicTypeReference<CommonContact>("entity.CommonContact");

}
