/*
 * Types the global person name as a plain Bean and gives it the type reference for
 * "entity.GlobalPersonName"; it declares no properties or accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.GlobalPersonName;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface GlobalPersonNameStubI extends Bean {
   EntityTypeReference<GlobalPersonName> TYPE = new EntityIntrinsicTypeReference("entity.GlobalPersonName");
}
