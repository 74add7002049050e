/*
 * Internal view of the global contact name, the same as the public one since it adds no members.
 */
package com.elnovio.pl.domain.contact.gen;

public interface GlobalContactNameInternalStubI extends GlobalContactNameStubI {
}
