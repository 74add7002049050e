/*
 * Combines the generated InstrumentedMessage stub interface with the public entity type, adding no
 * members.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.InstrumentedMessageInternalStubI;

import gw.pl.messaging.entity.InstrumentedMessage;

public interface InstrumentedMessageInternal extends InstrumentedMessageInternalStubI, InstrumentedMessage
{
}
