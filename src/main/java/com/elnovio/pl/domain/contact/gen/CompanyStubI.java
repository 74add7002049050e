/*
 * Company entity interface that extends Contact and adds only a type reference built from
 * "entity.Company". It declares no Company-specific accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.type.EntityTypeReference;

public interface CompanyStubI extends Contact {

  public static final EntityTypeReference<Company> TYPE = new EntityIntrinsicTypeReference<Company>("entity.Company");

}
