/*
 * Adds behaviour to stored message history rows. The message root is rebuilt by decoding the
 * stored object key string and loading that key in the row's bundle, giving null if no key
 * results. reportDuplicate raises the duplicate count by one.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MessageHistoryStub;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.entity.KeyUtil;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StaticInt;

public class MessageHistoryImpl extends MessageHistoryStub implements RemoveCallback, MessageHistoryInternal {
  public KeyableBean getMessageRoot() {
    Key objectKey = KeyUtil.decodeFromString(getObjectKey());
    if (objectKey == null) {
      return null;
    }
    return getBundle().loadBean(objectKey);
  }

  @Override
  public void reportDuplicate() {
    setDuplicateCount(StaticInt.inc(getDuplicateCount()));
  }

  @Override
  public void beforeRemove() {
  }
}
