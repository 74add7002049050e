/*
 * Joins the UserContact contract with the internal Person contract and adds no methods of its own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PersonInternal;

public interface UserContactInternalStubI extends UserContactStubI, PersonInternal {

}
