/*
 * Internal variant of CommonContactContactStubI that adds no members of its own.
 */
package com.elnovio.pl.domain.contact.gen;

public interface CommonContactContactInternalStubI extends CommonContactContactStubI {
}
