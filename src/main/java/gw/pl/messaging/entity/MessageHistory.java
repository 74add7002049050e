package gw.pl.messaging.entity;

import com.elnovio.pl.domain.messaging.gen.MessageHistoryStubI;

import gw.pl.persistence.core.entity.KeyableBean;

/**
 * MessageHistory is the Gosu-level entity exposing <code>MessageHistoryStubI</code>.
 */
public interface MessageHistory extends MessageHistoryStubI {
  /**
   * The root object recorded with this history entry.
   */
  KeyableBean getMessageRoot();

  /**
   * Marks this history entry as a duplicate.
   */
  void reportDuplicate();
}
