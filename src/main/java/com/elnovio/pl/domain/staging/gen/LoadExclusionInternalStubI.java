/*
 * Adds no members; LoadExclusionStub implements LoadExclusionStubI through this empty extension.
 */
package com.elnovio.pl.domain.staging.gen;

public interface LoadExclusionInternalStubI extends LoadExclusionStubI {
}
