/*
 * Internal Company type that joins the generated stub interface with the public Company entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CompanyInternalStubI;

import gw.pl.contact.entity.Company;

public interface CompanyInternal extends CompanyInternalStubI, Company {

}
