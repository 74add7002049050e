/*
 * Types the global contact name as a plain Bean and gives it the type reference for
 * "entity.GlobalContactName"; it declares no properties or accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.GlobalContactName;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface GlobalContactNameStubI extends Bean {
   EntityTypeReference<GlobalContactName> TYPE = new EntityIntrinsicTypeReference("entity.GlobalContactName");
}
