/*
 * Gives the external contact search result all of the SearchResultImpl behaviour, and declares no
 * members of its own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.custom.impl.SearchResultImpl;

public abstract class ExtContactSrchResultStub extends SearchResultImpl implements ExtContactSrchResultInternalStubI {
}
