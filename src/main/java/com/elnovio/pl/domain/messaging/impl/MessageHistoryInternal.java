/*
 * Combines the generated MessageHistory stub interface with the public entity type, adding no
 * members.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MessageHistoryInternalStubI;

import gw.pl.messaging.entity.MessageHistory;

public interface MessageHistoryInternal extends MessageHistoryInternalStubI, MessageHistory
{
}
