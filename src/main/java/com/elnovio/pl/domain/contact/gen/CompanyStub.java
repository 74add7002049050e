/*
 * Abstract Company base that inherits all its behaviour from ContactImpl and declares nothing.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.ContactImpl;

public abstract class CompanyStub extends ContactImpl implements CompanyInternalStubI {
}
