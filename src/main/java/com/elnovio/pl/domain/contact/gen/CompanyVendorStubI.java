/*
 * CompanyVendor entity interface that extends Company and adds only a type reference built from
 * "entity.CompanyVendor". It declares no vendor-specific accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.CompanyVendor;
import gw.pl.persistence.type.EntityTypeReference;

public interface CompanyVendorStubI extends Company {

  public static final EntityTypeReference<CompanyVendor> TYPE = new EntityIntrinsicTypeReference<CompanyVendor>("entity.CompanyVendor");

}
