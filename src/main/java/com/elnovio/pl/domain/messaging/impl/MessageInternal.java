/*
 * Adds to the public Message type the key map rekeying and field initialization that MessageImpl
 * supplies.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MessageInternalStubI;
import com.elnovio.pl.system.bundle.Rekey;

import gw.pl.messaging.entity.Message;

public interface MessageInternal extends MessageInternalStubI, Message {
  void rekeyKeyMap(Rekey[] keys);
  void initFields();
}
