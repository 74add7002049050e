package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Interface for entity class MessageContext
 */
public interface MessageContextInternalStubI
    extends MessageContextStubI , VersionableInternal
{
}
