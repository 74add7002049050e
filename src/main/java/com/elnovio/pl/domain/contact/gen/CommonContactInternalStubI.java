/*
 * Internal variant of CommonContactStubI that adds no members of its own.
 */
package com.elnovio.pl.domain.contact.gen;

public interface CommonContactInternalStubI extends CommonContactStubI {
}
