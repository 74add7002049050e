package com.elnovio.pl.domain.messaging.gen;

/**
 * Interface for aspect class 'EventAware'
 */
public interface EventAwareInternalStubI extends EventAwareStubI
{
}
