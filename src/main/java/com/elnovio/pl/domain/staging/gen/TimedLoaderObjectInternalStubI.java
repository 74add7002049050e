package com.elnovio.pl.domain.staging.gen;

/**
 * Internal Type
 */
public interface TimedLoaderObjectInternalStubI extends TimedLoaderObjectStubI {
          
}
