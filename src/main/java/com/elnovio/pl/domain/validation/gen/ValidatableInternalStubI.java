/*
 * Adds no members to ValidatableStubI; ValidatableInternal builds on it.
 */
package com.elnovio.pl.domain.validation.gen;

public interface ValidatableInternalStubI extends ValidatableStubI
{
}
