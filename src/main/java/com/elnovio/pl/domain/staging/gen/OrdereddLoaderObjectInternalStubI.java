/*
 * Declares no members of its own and only extends OrdereddLoaderObjectStubI.
 */
package com.elnovio.pl.domain.staging.gen;

public interface OrdereddLoaderObjectInternalStubI
    extends OrdereddLoaderObjectStubI
{
}
