/*
 * Types the external contact search result as a SearchResult and supplies its type reference for
 * "entity.ExtContactSrchResult"; it declares no properties or accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.ExtContactSrchResult;
import gw.pl.custom.entity.SearchResult;
import gw.pl.persistence.type.EntityTypeReference;

public interface ExtContactSrchResultStubI extends SearchResult {
   EntityTypeReference<ExtContactSrchResult> TYPE = new EntityIntrinsicTypeReference("entity.ExtContactSrchResult");
}
