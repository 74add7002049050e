/*
 * Adds no members; LoadErrorStub implements LoadErrorStubI through this empty extension.
 */
package com.elnovio.pl.domain.staging.gen;

public interface LoadErrorInternalStubI extends LoadErrorStubI {
}
