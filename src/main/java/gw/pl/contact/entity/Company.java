package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.CompanyStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Company.
 */
@PublishInGosu
public interface Company extends CompanyStubI {
}
