/*
 * Adds no members; LoadErrorRowStub implements LoadErrorRowStubI through this empty extension.
 */
package com.elnovio.pl.domain.staging.gen;

public interface LoadErrorRowInternalStubI extends LoadErrorRowStubI {
}
