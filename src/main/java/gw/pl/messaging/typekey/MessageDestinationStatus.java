/*
 * Gives typed access to the MessageDestinationStatus typelist. TYPE resolves the list, and each
 * TC_ constant refers to one of its keys by code. getTypeKey and getAllTypeKeys ask TYPE for the
 * typelist on every call. readResolve folds a deserialized key back onto the typelist's own
 * instance for its code.
 */
package gw.pl.messaging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "MessageDestinationStatus" typelist.
 */
public final class MessageDestinationStatus extends TypeKeyImpl {

  /**
   * Must stay the first static field. Static initializers run in textual order, and each TC_
   * constant below reads TYPE while it is built, so moving TYPE after them would hand them null.
   */
  public static final TypeListTypeReference<MessageDestinationStatus> TYPE = new TypeListIntrinsicTypeCache<MessageDestinationStatus>("MessageDestinationStatus");

  /**
   * The codes in this list are all lower case, so TC_SUSPENDEDINBOUND's code is exactly
   * suspendedinbound. Constants are declared in alphabetical order of code.
   */
  public static final TypeKeyReference<MessageDestinationStatus> TC_RESUMING = new TypeKeyCache<MessageDestinationStatus>(TYPE, "resuming");
  public static final TypeKeyReference<MessageDestinationStatus> TC_RETRYING = new TypeKeyCache<MessageDestinationStatus>(TYPE, "retrying");
  public static final TypeKeyReference<MessageDestinationStatus> TC_SHUTDOWN = new TypeKeyCache<MessageDestinationStatus>(TYPE, "shutdown");
  public static final TypeKeyReference<MessageDestinationStatus> TC_STARTED = new TypeKeyCache<MessageDestinationStatus>(TYPE, "started");
  public static final TypeKeyReference<MessageDestinationStatus> TC_SUSPENDED = new TypeKeyCache<MessageDestinationStatus>(TYPE, "suspended");
  public static final TypeKeyReference<MessageDestinationStatus> TC_SUSPENDEDINBOUND = new TypeKeyCache<MessageDestinationStatus>(TYPE, "suspendedinbound");
  public static final TypeKeyReference<MessageDestinationStatus> TC_SUSPENDEDOUTBOUND = new TypeKeyCache<MessageDestinationStatus>(TYPE, "suspendedoutbound");
  public static final TypeKeyReference<MessageDestinationStatus> TC_SUSPENDING = new TypeKeyCache<MessageDestinationStatus>(TYPE, "suspending");

  public MessageDestinationStatus(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static MessageDestinationStatus getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns a key of another class.
    return (MessageDestinationStatus) TYPE.get().getTypeKey(code);
  }

  public static List<MessageDestinationStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Serialization hook: it swaps the object just read for the typelist's key with the same code,
    // so == comparisons against keys from getTypeKey still hold.
    return getTypeKey(getCode());
  }
}
