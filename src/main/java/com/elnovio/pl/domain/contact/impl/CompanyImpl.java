/*
 * Company entity implementation; it adds nothing, so every member is inherited from CompanyStub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CompanyStub;

public class CompanyImpl extends CompanyStub implements CompanyInternal {
}
