/*
 * Builds and runs database queries that read messages and message history for the messaging
 * dispatch code: single lookups by id or sender reference, pending-message sets per destination,
 * blocking messages for one primary object, and per-status counts. Most public methods create a
 * fresh query over the Message entity, add destination, status and primary-object restrictions,
 * and hand back a result processor. Whether a destination has a primary-object column decides the
 * query shape: with no column the primary-object half is skipped or an empty processor is
 * returned. Query column paths are built once on first use and shared through a lazily initialised
 * holder, while the subclass supplies the display column for primary objects.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.database.impl.UnionQuery;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.OracleIndexHint;
import gw.api.database.OracleNoUnnestHint;
import gw.api.database.QueryRow;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.util.StaticInt;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class MessageFinderDB extends Finder implements MessageFinder {

  /**
   * Passed to ResultSetChunkingProcessor in getProcessor, so the lists of messages for a primary
   * object are read in chunks of this many rows.
   */
  private static final int CHUNK_SIZE = 100000;

  /**
   * Each instance resolves the Message property descriptors when it is built, so creating it
   * lazily defers those lookups until the first finder call that needs a path.
   */
  private static class Constants {
    /**
     * Holds all constants for the MessageFinderDB class.  Mainly this is the common query column bean paths used in various
     * places, all of which are defined as final member variables.
     * <p/>
     * Note that this does not include any of the primary object bean paths, since the path is different per-destination
     */
    private final QueryColumnBeanPath MAX_SENDORDER_PATH = new QueryColumnBeanPath(new MaxSQLFunction(Message.SENDORDER_PROP.get()), Message.SENDORDER_PROP.get());
    /**
     * ID_PATH is used both as a selected column and as the key for reading that column back from a
     * row by its full path.
     */
    private final QueryColumnBeanPath ID_PATH = new QueryColumnBeanPath(Message.ID_PROP.get());
    private final QueryColumnBeanPath STATUS_PATH = new QueryColumnBeanPath(Message.STATUS_PROP.get());
    private final QueryColumnBeanPath DEST_ID_PATH = new QueryColumnBeanPath(Message.DESTINATIONID_PROP.get());

    /**
     * Pre-built array of a single element, the ID path
     */
    private final QueryColumnBeanPath[] ID_PATH_ARRAY = {ID_PATH};
  }

  /**
   * Only one Constants instance is built, on the first get; later calls from any thread reuse it,
   * so the paths must not be changed after construction.
   */
  private final LockingLazyVar<Constants> _constants = new LockingLazyVar<Constants>() {
    @Override
    protected Constants init() {
      return new Constants();
    }
  };

  /**
   * May return null; getMessageCountsForPrimaryObjects then uses the primary-object key column
   * itself as the display value.
   */
  protected abstract QueryColumnBeanPath getPrimaryObjectNameBeanPath(final int destId);

  /*
  * Finder methods
  * */

  public Message findById(final Key id) {
    // Uses the id property that matches the key's own entity type, so the lookup is done against
    // the right id column.
    return (Message) baseFindById(id, Keyable.ID_DYNPROP.get(id.getType()));
  }

  /**
   * Matches every id in the array with a single IN restriction; the result order is left unset.
   */
  public IQueryBeanResult findByIdList(final Key[] ids) {
    Query q = new QueryImpl(Message.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Message.ID_PROP.get(), ids);
    return getQPUsingGlobalCacheOnly(q);
  }

  /**
   * Returns every message row with no restriction, read through the global cache only.
   */
  public IQueryBeanResult findAllInstances() {
    return getQPUsingGlobalCacheOnly(new QueryImpl(Message.TYPE.get()));
  }

  // Get the highest sendOrder so far from the message table
  public Integer findLastMessageSendOrder() {
    // With no restriction, the max function yields one row holding the highest send order in the
    // whole table, or no row when the table is empty.
    final Query q = new QueryImpl(Message.TYPE.get());
    return getSendOrder(q, _constants.get().MAX_SENDORDER_PATH);
  }

  /**
   * A null key gives the same result as the overload without arguments.
   */
  public Integer findLastMessageSendOrder(final Key primaryObjectId) {
    Query q = new QueryImpl(Message.TYPE.get());
    // The column is chosen by the key's root type, so a subtype key still maps to the
    // primary-object column of its base entity.
    if (primaryObjectId != null) {
      Restriction restriction = q.getPrimaryTableObject().getRestriction();
      restriction.compareEquals(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(primaryObjectId.getRootType()), primaryObjectId, true);
    }
    return getSendOrder(q, _constants.get().MAX_SENDORDER_PATH);
  }

  /**
   * Orders by creation time, not send order, and is the only pending finder here that also forces
   * global-cache-only loading.
   */
  public IQueryBeanResult findPendingMessages(final int destinationId) {
    final Query q = getPendingMessagesQuery(destinationId);
    IQueryBeanResult processor = q.getProcessor();
    addOrderByCreateTime(processor);
    processor.setCacheControl(BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
    return processor;
  }

  public Query getPendingMessagesQuery(final int destinationId) {
    Query q = getPendingMessagesCrossPrimaryQuery(destinationId);

    // With no primary object type, or no primary object column for this destination, the primary
    // half of the union would have no column to group by, so only the cross-primary query is returned.
    if (PLDependencies.getMessagingHelper().hasNoPrimaryObjectType()
        || PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destinationId) == null) {
      return q;
    }

    // Both halves restrict to the same destination; the union adds to the cross-primary messages
    // at most one pending message per primary object, its earliest.
    Query q2 = getPendingPrimaryMessagesQuery(destinationId);

    q = new UnionQuery(q, q2);
    return q;
  }

  /**
   * Unlike findPendingMessages, this leaves the processor's cache control unchanged.
   */
  public IQueryBeanResult findPendingCrossPrimaryMessages(final int destinationId) {
    final Query q = getPendingMessagesCrossPrimaryQuery(destinationId);
    IQueryBeanResult processor = q.getProcessor();
    addOrderByCreateTime(processor);
    return processor;
  }

  //returns an empty list if there is no active message,
  //null if the next message is not pending, otherwise a list holding the id of the next message
  public List<Long> findFirstCrossPrimaryMessage(final int destinationId) {
    // Only messages in MessageStatus.ACTIVE_STATES are considered, so the first row is the oldest
    // active message by send order, pending or not.
    Query q = new QueryImpl(Message.TYPE.get());
    Restriction qRestriction = q.getPrimaryTableObject().getRestriction();
    qRestriction.compareValueListWithInClause(Message.STATUS_PROP.get(), MessageStatus.ACTIVE_STATES);

    // The null-column restriction keeps only cross-primary messages; with no primary column for
    // the destination, every message of the destination counts.
    ILinkPropertyInfo primaryObjectColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destinationId);
    if (primaryObjectColumn != null) {
      qRestriction.compareEquals(primaryObjectColumn, null, false);
    }

    final Restriction prim = q.getPrimaryTableObject().getRestriction();
    prim.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destinationId), true);

    // Columns are read back by index in select order, so status is column 0 and id column 1;
    // reordering this select breaks the casts below.
    IQueryResult<? extends Message, QueryRow> processor = q.select(_constants.get().STATUS_PATH, _constants.get().ID_PATH);
    processor.orderBy(Message.SENDORDER_PROP.get());
    // Only the lowest send order matters: a non-pending message ahead of pending ones yields null
    // rather than a later pending id.
    QueryRow row = processor.getFirstResult();
    if (row == null) {
      return Collections.emptyList();
    }
    Integer status = (Integer) row.getColumn(0);
    Long id = ((Key) row.getColumn(1)).getValue();

    // For example, if the earliest active row has status 1 and id 42, the result is [42]; any
    // other status gives null.
    if (status.intValue() != 1) {
      return null;
    }

    return Collections.singletonList(id);
  }

  public IQueryBeanResult findPendingPrimaryMessages(final int destinationId) {
    // Checked first because getPendingPrimaryMessagesQuery asserts that the column exists.
    if (PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destinationId) == null) {
      return new EmptyQueryProcessor(Message.TYPE.get());
    }
    Query query = getPendingPrimaryMessagesQuery(destinationId);
    IQueryBeanResult processor = query.getProcessor();
    addOrderByCreateTime(processor);
    return processor;
  }

  /**
   * All three public variants share one query and differ only in the status list passed in.
   */
  public Key getBlockingMessageForPrimaryObject(final int destinationId, final long primaryObjectId) {
    return getBlockingMessageForPrimaryObject(destinationId, primaryObjectId, MessageStatus.BLOCKING_STATES);
  }

  public Key getRetryableMessageForPrimaryObject(final int destinationId, final long primaryObjectId) {
    return getBlockingMessageForPrimaryObject(destinationId, primaryObjectId, MessageStatus.RETRYABLE_STATES);
  }

  /**
   * Narrows the search to status code 4, the same status findRetryableErrorMessages filters on.
   */
  public Key getRetryableErrorMessageForPrimaryObject(final int destinationId, final long primaryObjectId) {
    return getBlockingMessageForPrimaryObject(destinationId, primaryObjectId, new Integer[]{Integer.valueOf(4)});
  }

  /**
   * A primaryObjectId of -1 selects messages with no primary object instead of one keyed -1.
   */
  public IQueryBeanResult<Message> findMessagesForPrimaryObject(final Integer destId, final long primaryObjectId) {
    Query<Message> q = new QueryImpl<Message>(Message.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();

    // Without a destination, the default primary object type decides which column is matched; if
    // no type resolves, only the destination filter (if any) applies.
    IEntityType type = PLDependencies.getMessagingHelper().getDefaultPrimaryObjectType();

    if (destId != null) {
      type = PLDependencies.getMessagingHelper().getPrimaryObjectType(destId);
      restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    }

    if (type != null) {
      ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(type);
      // For example, destination 3 with id 77 builds Key(type of destination 3, 77), while id -1
      // matches rows whose primary column is null.
      if (primaryObjectId == -1) {
        restriction.compareEquals(primaryColumn, null, false);
      } else {
        restriction.compareEquals(primaryColumn, new Key(type, primaryObjectId), true);
      }
    }

    return getProcessor(q);
  }

  /**
   * Same filtering as the long overload, but the key carries its own type, which is checked
   * against the destination's type.
   */
  public IQueryBeanResult<Message> findMessagesForPrimaryObject(final Integer destId, final Key primaryObjectId) {
    Query<Message> q = new QueryImpl<Message>(Message.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();

    if (destId != null) {
      restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);

      IEntityType type = PLDependencies.getMessagingHelper().getPrimaryObjectType(destId);
      // Rejects a key whose type cannot be stored in this destination's primary-object column, for
      // example a key of an unrelated entity.
      if (primaryObjectId != null && !type.isAssignableFrom(primaryObjectId.getType())) {
        throw new IllegalArgumentException("Expected " + type + " but found " + primaryObjectId.getType());
      }
      ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(type);
      if (primaryColumn != null) {
        // A null key or a key with value -1 selects messages without a primary object.
        if (primaryObjectId != null && primaryObjectId.getValue() != -1) {
          restriction.compareEquals(primaryColumn, primaryObjectId, true);
        } else {
          restriction.compareEquals(primaryColumn, null, false);
        }
      }
    } else if (primaryObjectId != null) {
      // With no destination, the key's root type picks the column; if both destination and key are
      // null, every message is returned.
      IEntityType type = primaryObjectId.getRootType();
      final ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(type);
      if (primaryObjectId.getValue() == -1) {
        restriction.compareEquals(primaryColumn, null, false);
      } else {
        restriction.compareEquals(primaryColumn, primaryObjectId, true);
      }
    }

    return getProcessor(q);
  }

  @Override
  public IQueryBeanResult<Message> findPendingMessagesForPrimaryObjects(int destId, Long[] sooKeyValues) {
    // Starts from the earliest-pending-per-object query, so at most one message per listed object
    // is returned; the destination must have a primary-object column.
    final Query<Message> q = getPendingPrimaryMessagesQuery(destId);
    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    // The raw key values are matched directly against the primary-object column of this
    // destination.
    restriction.compareValueListWithInClause(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId), sooKeyValues);
    return getProcessor(q);
  }

  /**
   * Returns the distinct ids of all primary objects that have any message in this destination,
   * whatever its status.
   */
  public Long[] getIDsForPrimaryObjectWithMessages(final int destId) {
    if (PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId) == null) {
      return new Long[0];
    }
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    restriction.compare(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId), Relop.NE_RELOP, null, true);
    // Distinct collapses several messages for the same object into one row.
    q.setDistinct(true);
    IQueryResult<? extends Message, QueryRow> processor = q.select(getPrimaryObjectBeanPath(destId));

    List<Long> primaryObjects = new ArrayList<Long>();
    for (QueryRow row : processor) {
      // Each row is read by the full path of the primary-object column, which matches the single
      // selected column.
      primaryObjects.add(((Key) row.getColumn(getPrimaryObjectBeanPath(destId).getFullPath())).getValue());
    }

    return primaryObjects.toArray(new Long[primaryObjects.size()]);
  }

  /**
   * Runs both pending queries, so primary-object messages count too; with no primary column the
   * second is an empty processor.
   */
  public boolean hasPendingMessages(final int destID) {
    final IQueryBeanResult qp = findPendingCrossPrimaryMessages(destID);
    final IQueryBeanResult qp2 = findPendingPrimaryMessages(destID);
    return ((qp.isEmpty() == false) || (qp2.isEmpty() == false));
  }

  /**
   * Passing a null key counts over the whole destination.
   */
  public IQueryResult<? extends Message, QueryRow> getMessageCountsForDestination(final int destId) {
    return getMessageCountsForDestinationAndPrimaryObject(destId, null);
  }

  public IQueryResult<? extends Message, QueryRow> getMessageCountsForPrimaryObjects(final int destId) {
    if (PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId) == null) {
      return new EmptyQueryProcessor(Message.TYPE.get());
    }
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    // Excludes messages without a primary object, so every returned row names one.
    restriction.compare(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId), Relop.NE_RELOP, null, false);
    final QueryColumnBeanPath countStatusColumn = new QueryColumnBeanPath(new CountSQLFunction(Message.STATUS_PROP.get()),
        Message.STATUS_PROP.get());
    final QueryColumnBeanPath statusColumn = new QueryColumnBeanPath(Message.STATUS_PROP.get());
    final QueryColumnBeanPath primaryObjectColumn = getPrimaryObjectBeanPath(destId);
    // The select yields four columns in order: primary-object key, display value, status, and the
    // count of status.
    QueryColumnBeanPath sooValueColumn = getPrimaryObjectNameBeanPath(destId);
    if (sooValueColumn == null) {
      sooValueColumn = getPrimaryObjectBeanPath(destId);
    }
    final QueryColumnBeanPath sooValue = sooValueColumn;

    return q.select(primaryObjectColumn, sooValue, statusColumn, countStatusColumn);
  }

  /**
   * get the primary object, error msg and DateSent
   *
   * @param destId the destination id
   * @return QueryProcessor with the info
   */
  public IQueryResult<? extends Message, QueryRow> getInfoForPrimaryObjects(final int destId) {
    // Returns an empty processor rather than null when the destination has no primary-object
    // column.
    if (PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId) == null) {
      return new EmptyQueryProcessor(Message.TYPE.get());
    }
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    restriction.compare(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId), Relop.NE_RELOP, null, false);
    // Only messages that have a send time are returned, each with its primary object, error
    // description and send time in that order.
    restriction.compare(Message.SENDTIME_PROP.get(), Relop.NE_RELOP, null, false);
    final QueryColumnBeanPath errorMessageColumn = new QueryColumnBeanPath(Message.ERRORDESCRIPTION_PROP.get());
    final QueryColumnBeanPath primaryObjectColumn = getPrimaryObjectBeanPath(destId);
    final QueryColumnBeanPath sendTimecolumn = new QueryColumnBeanPath(Message.SENDTIME_PROP.get());

    return q.select(primaryObjectColumn, errorMessageColumn, sendTimecolumn);
  }

  /**
   * Needs two queries because the primary-object column depends on the message's destination,
   * which is only known after the first read.
   */
  public Key getPrimaryObjectKey(final Key messageId) {
    if (PLDependencies.getMessagingHelper().hasNoPrimaryObjectType()) {
      return null;
    }
    final Query q = new QueryImpl(Message.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Message.ID_PROP.get(), messageId, true);

    // The id restriction makes at most one row, so getOnlyResult gives that row or null for an
    // unknown id.
    IQueryResult<? extends Message, QueryRow> qp1 = q.select(_constants.get().DEST_ID_PATH);
    QueryRow row1 = qp1.getOnlyResult();
    if (row1 == null) {
      return null;
    }
    // Column 0 holds the destination id because it is the only selected column.
    final Integer destId = (Integer) row1.getColumn(0);
    QueryColumnBeanPath objectBeanPath = getPrimaryObjectBeanPath(destId);
    if (objectBeanPath == null) {
      return null;
    }
    // Reuses the same query and restriction with a different select, now reading the destination's
    // primary-object column.
    IQueryResult<? extends Message, QueryRow> qp2 = q.select(objectBeanPath);
    QueryRow row2 = qp2.getOnlyResult();
    if (row2 == null) {
      return null;
    }
    return (Key) row2.getColumn(0);
  }

  /**
   * Get the number of messages for each status in a destination
   */
  public IQueryResult<? extends Message, QueryRow> getMessageCountsForDestinationAndPrimaryObject(final int destId, final Long sooKey) {
    // Returns rows of (status, count of status) for one destination.
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    // When the destination has no primary object type, any sooKey is ignored and the counts cover
    // the whole destination.
    IEntityType type = PLDependencies.getMessagingHelper().getPrimaryObjectType(destId);
    if (sooKey != null && type != null) {
      ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(type);
      // For example, sooKey -1 counts messages with no primary object, while 12 counts messages
      // keyed by Key(type, 12).
      if (sooKey.equals(-1L)) {
        restriction.compareEquals(primaryColumn, null, false);
      } else {
        Key key = new Key(type, sooKey);
        restriction.compareEquals(primaryColumn, key, true);
      }
    }

    final QueryColumnBeanPath countStatusColumn = new QueryColumnBeanPath(new CountSQLFunction(Message.STATUS_PROP.get()),
        Message.STATUS_PROP.get());
    return q.select(new QueryColumnBeanPath(Message.STATUS_PROP.get()),
        countStatusColumn);
  }

  /*
  * MessageHistory finder methods
  * */

  public MessageHistory getMessageHistory(final long messageId) {
    // Matches on the original message id, so it finds the history copy of a message by that
    // message's own id.
    final Query q = new QueryImpl(MessageHistory.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(MessageHistory.ORIGMSGID_PROP.get(), messageId, true);
    return (MessageHistory) q.getProcessor().getOnlyResult();
  }

  /**
   * Several history rows can share a sender reference; the descending send order below makes the
   * first result the one with the highest send order.
   */
  public MessageHistory findMessageHistoryBySenderRefId(final String senderRefID, final int destinationId) {
    Query<MessageHistory> q = new QueryImpl<MessageHistory>(MessageHistory.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(MessageHistory.SENDERREFID_PROP.get(), senderRefID, true);
    restriction.compareEquals(MessageHistory.DESTINATIONID_PROP.get(), destinationId, true);

    IQueryBeanResult qp = q.getProcessor();
    qp.setCacheControl(BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
    qp.orderByDescending(MessageHistory.SENDORDER_PROP.get());

    return (MessageHistory) qp.getFirstResult();
  }

  /**
   * A destId of -1 skips the destination filter and searches every destination.
   */
  public Key findMessageIDBySenderRefID(final String senderRefID, final int destId, final boolean unique) throws MultipleMatchesException {
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.SENDERREFID_PROP.get(), senderRefID, true);
    if (destId != -1) {
      restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);
    }

    final IQueryResult<? extends Message, QueryRow> processor = q.select(_constants.get().ID_PATH_ARRAY);
    processor.orderByDescending(Message.SENDORDER_PROP.get());

    QueryRow row;
    // With unique set, the only row is requested; otherwise the highest send order wins because of
    // the descending order above.
    if (unique) {
      row = processor.getOnlyResult();
    } else {
      row = processor.getFirstResult();
    }
    return row == null ? null : (Key) row.getColumn(_constants.get().ID_PATH.getFullPath());
  }

  /**
   * Searches all destinations and returns the matching message with the highest send order, or
   * null when none match.
   */
  public Message findMessageBySenderRefID(final String senderRefID) {
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction prim = q.getPrimaryTableObject().getRestriction();
    prim.compareEquals(Message.SENDERREFID_PROP.get(), senderRefID, true);
    IQueryBeanResult processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
    processor.orderByDescending(Message.SENDORDER_PROP.get());

    return (Message) processor.getFirstResult();
  }

  /**
   * Selects messages with status code 4 in the destination.
   */
  public IQueryBeanResult findRetryableErrorMessages(final int destinationId, final int retryLimit) {
    Query q = new QueryImpl(Message.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destinationId), true);
    restriction.compareEquals(Message.STATUS_PROP.get(), StaticInt.get(4), true);
    // A limit of 0 or less disables the retry filter; for example a limit of 3 keeps messages
    // retried 0, 1 or 2 times.
    if (retryLimit > 0) {
      restriction.compare(Message.RETRYCOUNT_PROP.get(), Relop.LT_RELOP, retryLimit, true);
    }
    return getQPUsingGlobalCacheOnly(q);
  }

  /**
   * Same status filter as the overload above, narrowed by error category when one is given; a null
   * category returns all of them.
   */
  public IQueryBeanResult findRetryableErrorMessages(final int destinationId, final ErrorCategory category) {
    Query q = new QueryImpl(Message.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destinationId), true);
    restriction.compareEquals(Message.STATUS_PROP.get(), StaticInt.get(4), true);
    if (category != null) {
      restriction.compareEquals(Message.ERRORCATEGORY_PROP.get(), category, true);
    }
    return getQPUsingGlobalCacheOnly(q);
  }

  // provides a path to query for primary objects from the MESSAGE table
  public QueryColumnBeanPath getPrimaryObjectBeanPath(final int destId) {
    // Returns null when the destination has no primary-object column; callers check for null or
    // check the column first.
    final ILinkPropertyInfo primaryObjectColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId);
    if (primaryObjectColumn != null) {
      return new QueryColumnBeanPath(primaryObjectColumn);
    } else {
      return null;
    }
  }

  /*
  * Private methods
  * */

  /**
   * @param q The query which will return exactly one row and one column, containing the
   *          send order you are interested in
   * @return the result of the query, or null if none exists
   */
  private Integer getSendOrder(final Query q, final QueryColumnBeanPath sendOrderPath) {
    // Callers pass a path that yields at most one row, so getOnlyResult returns that row or null.
    final IQueryResult<? extends Message, QueryRow> processor = q.select(sendOrderPath);
    final QueryRow row = processor.getOnlyResult();
    Integer sendOrder = null;
    if (row != null) {
      sendOrder = (Integer) row.getColumn(sendOrderPath.getFullPath());
    }
    return sendOrder;
  }

  /**
   * Cross-primary pending messages: status 1 and, when the destination has a primary-object
   * column, no primary object set.
   */
  private Query getPendingMessagesCrossPrimaryQuery(final int destId) {
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Message.STATUS_PROP.get(), 1, false);

    ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId);
    // The index hint is added only when there is a primary-object column, since the hint names
    // that column.
    if (primaryColumn != null) {
      restriction.compareEquals(primaryColumn, null, false);
      addPrimaryObjectIndexHint(q, primaryColumn);
    }

    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), false);
    return q;
  }

  /**
   * Shared by the primary-object finders: send-order results, read through the global cache,
   * fetched in CHUNK_SIZE chunks.
   */
  private IQueryBeanResult<Message> getProcessor(final Query<Message> q) {
    IQueryBeanResult<Message> processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
    // The chunking processor is set through the internal interface, since the public result type
    // does not expose it.
    InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(CHUNK_SIZE));
    processor.orderBy(Message.SENDORDER_PROP.get());
    return processor;
  }

  /**
   * Getting the list of pending Primary messages in this order is really not simple
   *
   * @param destId The Destination ID
   * @return a QueryProcessor that contains the next pending message for all the primary objects that have ever
   *         got a message sent for this destination (and which don't already have an earlier message)
   */
  private Query<Message> getPendingPrimaryMessagesQuery(final int destId) {
    // Precondition: the destination must have a primary-object column; callers check this before
    // calling.
    final ILinkPropertyInfo primaryObjectColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId);
    assert primaryObjectColumn != null;

    // get all messages for this destination with status = Pending AND primaryObject is not null
    final Query<Message> q2 = new QueryImpl(Message.TYPE.get());
    // Outer query: pending messages (status 1) in the destination that do have a primary object.
    final Restriction q2Restriction = q2.getPrimaryTableObject().getRestriction();
    q2Restriction.compareEquals(Message.STATUS_PROP.get(), StaticInt.get(1), false);
    q2Restriction.compare(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId), Relop.NE_RELOP, null, false);
    q2Restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), false);

    // get the minimum sendOrder of all messages of the same primary object in this destination
    final Query sendOrderQ = new QueryImpl(Message.TYPE.get());
    // Correlated subselect: its primary-object column is compared to the outer row's column, so
    // the minimum is taken per primary object.
    final Restriction sendOrderRestriction = sendOrderQ.getPrimaryTableObject().getRestriction();
    // The subselect applies no status filter, so the minimum covers messages of every status.
    sendOrderRestriction.compare(primaryObjectColumn,
        Relop.EQ_RELOP,
        q2.getPrimaryTableObject().getColumn(PLDependencies.getMessagingHelper().getPrimaryObjectColumn(destId)), true);
    sendOrderRestriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), false);

    // Keeps an outer row only when its send order equals that minimum. For example, if object A
    // has send orders 5 (not pending) and 7 (pending), the minimum is 5, so A yields nothing until
    // message 5 leaves the table.
    q2.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(Message.SENDORDER_PROP.get(), new MinSQLFunction(Message.SENDORDER_PROP.get()), sendOrderQ);

    // Both the outer query and the subselect get the index hint, since both filter on destination
    // and primary object.
    addPrimaryObjectIndexHint(q2, primaryObjectColumn);
    addPrimaryObjectIndexHint(sendOrderQ, primaryObjectColumn);
    // NO_UNNEST asks Oracle to keep the subquery as a correlated subquery instead of rewriting it
    // into a join.
    addNoUnnestHint(sendOrderQ);

    return q2;
  }

  private void addPrimaryObjectIndexHint(final Query q, final ILinkPropertyInfo primaryObjectColumn) {
    // Hints are added only when the UseOracleHintsOnMessageQueries config parameter is true;
    // otherwise the query is left unchanged.
    if (PLConfigParameters.UseOracleHintsOnMessageQueries.getValue().booleanValue()) {
      final OracleIndexHint hint = new OracleIndexHint(
          Message.DESTINATIONID_PROP.get(), primaryObjectColumn,
          Message.SENDORDER_PROP.get(),
          Message.STATUS_PROP.get(),
          Message.CREATIONTIME_PROP.get(),
          Message.ID_PROP.get());

      // The hint is bound to a separate query over the Message type, not to the query q it is
      // added to.
      hint.setQuery(new gw.api.database.Query(Message.TYPE.get()));
      q.addHint(hint);
    }
  }

  /**
   * Depends on the same config parameter as the index hint.
   */
  private void addNoUnnestHint(final Query query) {
    if (PLConfigParameters.UseOracleHintsOnMessageQueries.getValue().booleanValue()) {
      query.addHint(new OracleNoUnnestHint());
    }
  }

  /**
   * Orders the pending result sets by message creation time.
   */
  private void addOrderByCreateTime(final IQueryBeanResult processor) {
    processor.orderBy(Message.CREATIONTIME_PROP.get());
  }

  /**
   * Find the message in the MESSAGING TABLE that is causing a blocking state for the
   * given primary object in the given destination
   */
  private Key getBlockingMessageForPrimaryObject(final int destId, final long primaryObjectId, final Integer[] states) {
    // At most one message per destination and primary object is expected to be in the given
    // states; a -1 id searches messages without a primary object.
    final Query q = new QueryImpl(Message.TYPE.get());
    final Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareValueListWithInClause(Message.STATUS_PROP.get(), states);

    restriction.compareEquals(Message.DESTINATIONID_PROP.get(), StaticInt.get(destId), true);

    IEntityType type = PLDependencies.getMessagingHelper().getPrimaryObjectType(destId);
    if (type != null) {
      ILinkPropertyInfo primaryColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(type);
      if (primaryObjectId == -1) {
        restriction.compareEquals(primaryColumn, null, false);
      } else {
        restriction.compareEquals(primaryColumn, new Key(type, primaryObjectId), true);
      }
    }

    IQueryBeanResult processor = q.getProcessor();
    // A chunk size of 1 makes the key iterator fetch rows one at a time.
    InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(1));

    Iterator<Key> iterator = processor.keyIterator();
    // Reads one key, or null when no row matches.
    final Key retval = iterator.hasNext() ? iterator.next() : null;
    // A second key means two messages are in the given states for the same object, which is
    // reported as an error instead of picking one.
    if (iterator.hasNext()) {
      throw new IllegalStateException("There should only ever be one blocking message per destination and primary object: destId=" + destId + " primary objectId = " + primaryObjectId);
    }
    return retval;
  }

  /**
   * Shared by the finders that need only global-cache loading, with no ordering or chunking.
   */
  private IQueryBeanResult getQPUsingGlobalCacheOnly(Query q) {
    IQueryBeanResult processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
    return processor;
  }

}
