package gw.pl.messaging.entity;

import com.elnovio.pl.domain.messaging.gen.MessageStubI;

import gw.lang.PublishInGosu;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.Set;

/**
 * Message is the Gosu-level entity exposing <code>MessageStubI</code>.
 */
@PublishInGosu
public interface Message extends MessageStubI {
  /**
   * Get the {@link Key} for the message's root object.
   *
   * @return The message root's Key or null.
   */
  Key getPrimaryObjectKey();

  /**
   * Get the message's root object.
   *
   * @return The message root's KeyableBean or null.
   */
  KeyableBean getPrimaryObject();

  KeyableBean getMessageRoot();

  /**
   * Sets the root object that getMessageRoot returns.
   */
  void setMessageRoot(KeyableBean oFroot);

  KeyableBean getEntityByName(String iBeanName);

  /**
   * Stores a bean under a name, and getEntityByName reads it back under the same name.
   */
  void putEntityByName(String entityLocal, KeyableBean oFbean);

  Set getEntityNames();

  /**
   * The report methods record the destination's outcome for this message: an ack, a duplicate, an
   * error or a skip.
   */
  void reportAck();

  void reportDuplicate();

  void reportError();

  void reportError(ErrorCategory errorCateg);

  /**
   * The date sets when the message is next retried after this error.
   */
  void reportError(Date fNextRetry);

  /**
   * Leaves the message in an error state that retry refuses, unlike the retryable error.
   */
  void reportNonRetryableError();

  void skip();

  /**
   * Retries a retryable message (in-flight or messaging error).  Throws an exception
   * if the message cannot retry (error).
   *
   * @return the new message that retried.
   */
  Message retry();

  /**
   * See MessageStatus.isActive on state values.
   *
   * @return true if the message is active
   */
  boolean isActive();

  /**
   * See MessageStatus.isRetryable on state values.
   *
   * @return true if the message is retryable
   */
  boolean isRetryable();
}
