/*
 * Internal-side contract over the externally referenceable stub interface, adding no members.
 */
package com.elnovio.pl.domain.productmodel.gen;

@SuppressWarnings("all")
public interface ExternallyReferenceableInternalStubI extends ExternallyReferenceableStubI {
}
