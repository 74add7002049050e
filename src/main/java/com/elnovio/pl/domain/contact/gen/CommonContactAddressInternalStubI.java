/*
 * Internal variant of CommonContactAddressStubI that adds no members of its own.
 */
package com.elnovio.pl.domain.contact.gen;

public interface CommonContactAddressInternalStubI extends CommonContactAddressStubI {
}
