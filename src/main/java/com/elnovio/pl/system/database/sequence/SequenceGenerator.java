/*
 * Hands out increasing numbers per named key, each key stored as a Sequence entity in the
 * database. A key is looked up first in an in-memory map, then in the database with the global
 * cache bypassed, and is created with its initial value if it is not found. After that, every call
 * reloads the row by ID under a lock, adds one and commits inside a system service transaction.
 * When the calling thread already has an open session, the work runs on the executor's single
 * daemon thread while the caller blocks for the result. start() must run before any next() call,
 * because it creates the locker, the executor and the map.
 */
package com.elnovio.pl.system.database.sequence;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.entitywriter.DBLockerImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.DBLock;
import com.elnovio.pl.system.transaction.Session;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.pl.database.entity.Sequence;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public class SequenceGenerator implements Startable, ImInUrData
{

  private static final int DEFAULT_MAX_RETRY = 10;

  /**
   * Cache of Sequence entities keyed by trimmed key, filled by createSequence and
   * loadSequenceFromDatabaseByName; an entry only supplies the row ID, because incrementSequence
   * reloads the row before changing it.
   */
  private ConcurrentHashMap<String, Sequence> _sequenceEntitysByName = new ConcurrentHashMap<String, Sequence>();

  private DBLockerImpl _dbLocker;

  /**
   * Single-thread executor, so calls made from threads with an open session are served one at a
   * time, in submission order.
   */
  private ExecutorService _executorService;

  /**
   * Private; an instance is created and registered only through init().
   */
  private SequenceGenerator()
  {
  }

  public void start() throws Exception
  {
    _dbLocker = new DBLockerImpl();
    // Daemon worker threads do not keep the JVM alive on exit.
    _executorService = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    _sequenceEntitysByName = new ConcurrentHashMap<String, Sequence>();
  }

  public void stop() throws Exception
  {
    // Interrupts the worker; tasks submitted after this are rejected.
    _executorService.shutdownNow();
  }

  public static void init()
  {
    PLDependencies.setSequenceGenerator(new SequenceGenerator());
  }

  /**
   * A key that does not exist yet starts at 1.
   */
  public long next(String sequenceKey)
  {
    return next(DEFAULT_MAX_RETRY, 1L, sequenceKey);
  }

  public long next(long intialValue, String sequenceKey)
  {
    return next(DEFAULT_MAX_RETRY, intialValue, sequenceKey);
  }

  public long next(final long intialValue, String sequenceKey, NextSequenceHandler handler)
  {
    return next(DEFAULT_MAX_RETRY, intialValue, sequenceKey, handler);
  }

  public long next(int maxRetry, final long initialValue, final String sequenceKey)
  {
    return next(maxRetry, initialValue, sequenceKey, null);
  }

  /**
   * The caller's thread blocks on FutureTask.get until the worker finishes, so the result is the
   * same as a direct call.
   */
  public long next(int maxRetry, final long initialValue, final String sequenceKey, final NextSequenceHandler handler)
  {
    Sequence sequence = null;
    if(ServerDependencies.getTransactionManager().isSessionOpen()) {
      Callable<Sequence> callable = new Callable<Sequence>() {
        public Sequence call()
            throws Exception {
          return getNextSequence(sequenceKey, initialValue, handler);
        }
      };
      FutureTask<Sequence> task = new FutureTask<Sequence>(callable);
      _executorService.submit(task);
      try {
        sequence = task.get();
      } catch(Exception e) {
        // get wraps task failures, so the cause found by ExceptionUtil is rethrown unchecked.
        ExceptionUtil.throwUnchecked(ExceptionUtil.findExceptionCause(e));
      }
    } else {
      sequence = getNextSequence(sequenceKey, initialValue, handler);
    }
    return sequence.getSequenceNumber();
  }

  private Sequence getNextSequence(String sequenceKey, long intialValue, NextSequenceHandler handler)
  {
    if(sequenceKey == null) throw new IllegalArgumentException("Sequence key cannot be null");
    // Trimming makes " inv " and "inv" share one sequence; a key that is blank after trimming is
    // rejected on the next line.
    sequenceKey = sequenceKey.trim();
    if(sequenceKey.length() == 0) throw new IllegalArgumentException("Sequence key cannot be empty");
    Sequence sequence = _sequenceEntitysByName.get(sequenceKey);
    // On a map miss the database lookup also fills the map when a row is found.
    if(sequence == null) sequence = loadSequenceFromDatabaseByName(sequenceKey);
    if(sequence == null) {
      try {
        // A new key is returned without an increment, so its first number is the initial value
        // itself: next(100, "inv") returns 100, and the next call returns 101.
        sequence = createSequence(sequenceKey, intialValue, handler);
        return sequence;
      } catch(DBDuplicateKeyException e) {
        try {
          String msg = "Inserting sequenceKey '" + sequenceKey + "' failed, see if its in the database, _sequenceEntitysByName.size() = '"
                  + _sequenceEntitysByName.size() + "'";
          LoggerCategory.API.debug(msg);
          sequence = loadSequenceFromDatabaseByName(sequenceKey);
        } catch(DBException e2) {
          String msg = "Failed to create sequence key '" + sequenceKey + "' another user must " +
                  "be creating the same key.";
          LoggerCategory.API.debug(msg, e2);
          throw new IllegalStateException("Unable to create sequence for '" + sequenceKey  + ".", e2);
        }
      }
    }
    // Existing keys always go through a locked reload-and-increment.
    sequence = incrementSequence(sequence, handler);
    if(sequence != null) return sequence;
    throw new IllegalStateException("Failed to get sequence for '" + sequenceKey + "'.");
  }

  private Sequence incrementSequence(final Sequence cachedSequence, final NextSequenceHandler handler)
  {
    // One-element array that lets the anonymous runnable hand its result back to this method.
    final Sequence[] sequences = new Sequence[1];
    SystemServiceTransaction assignmentBlock = new SystemServiceTransaction(
            new GWRunnable() {
              public void run()
                      throws Exception
              {
                Session session = ServerDependencies.getTransactionManager().getSession();
                Bundle bundle = session.getBundle();
                DBLock lock = new DBLock(cachedSequence);
                // The lock is taken before the reload, so the number that gets incremented is read
                // while the lock is held.
                _dbLocker.acquireReadCompatableLock(
                        cachedSequence.getIntrinsicType(), lock, "sequence generation");

                // Reload in case it's stale
                Sequence sequence =
                        loadSequenceFromDatabaseByID(cachedSequence.getID());
                // Adding the fresh copy to the session bundle makes it writable, so the new number
                // commits with this transaction.
                sequence = bundle.add(sequence);

                // Stops before the addition would overflow to Long.MIN_VALUE.
                if (sequence.getSequenceNumber() == Long.MAX_VALUE) {
                  throw new IllegalStateException("Max sequence number " + Long.MAX_VALUE + " reached, please use another sequence key.");
                }

                long next = sequence.getSequenceNumber() + 1;
                sequence.setSequenceNumber(next);
                // The handler sees the already incremented entity and the same bundle, so its
                // changes commit together with the new number.
                if(handler != null) handler.handle(sequence, bundle);
                sequences[0] = sequence;
              }
            }
    );
    try {
      ServerDependencies.getTransactionManager().execute(assignmentBlock);
    }
    catch (TransactionException e) {
      throw new RuntimeException(e);
    }
    return sequences[0];
  }

  private Sequence createSequence(final String sequenceKey, final long initialValue, NextSequenceHandler handler)
  {
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.getCommitOptions().setTransactionId(null);
    Sequence sequence = Sequence.TYPE.newInstance(bundle);
    sequence.setSequenceKey(sequenceKey);
    sequence.setSequenceNumber(initialValue);
    if (handler != null) {
      // The handler runs before commit, so its changes are inserted together with the new row.
      handler.handle(sequence, bundle);
    }
    bundle.commit();
    // Cached only after the commit returns; a failing commit leaves the map unchanged.
    _sequenceEntitysByName.put(sequenceKey, sequence);
    return sequence;
  }

  private Sequence loadSequenceFromDatabaseByName(String sequenceKey)
  {
    Query q = new QueryImpl<Sequence>(Sequence.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Sequence.SEQUENCEKEY_PROP.get(), sequenceKey, false);
    IQueryBeanResult processor = q.getProcessor();
    // The global cache is bypassed so the row is read as it is now in the database; null means no
    // row, and only a found row is cached.
    processor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    Sequence sequence = (Sequence) processor.getOnlyResult();
    if(sequence != null) {
      _sequenceEntitysByName.put(sequenceKey, sequence);
    }
    return sequence;
  }

  private Sequence loadSequenceFromDatabaseByID(Key id)
  {
    // The query type comes from the key's own type rather than from Sequence.TYPE.
    Query q = new QueryImpl<Sequence>(id.getType());
    q.getPrimaryTableObject().getRestriction().compareEquals(Sequence.ID_PROP.get(), id, true);
    DBQueryProcessor processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    return (Sequence) processor.getOnlyResult();
  }

  /**
   * Names its threads SequenceGenerator-0, SequenceGenerator-1 and so on, and marks each one as a
   * daemon.
   */
  public static final class DaemonThreadFactory implements ThreadFactory
  {

    private int _threadCount;

    public Thread newThread(Runnable runnable)
    {
      Thread retVal = new Thread(runnable);
      retVal.setDaemon(true);
      retVal.setName(String.format("SequenceGenerator-%d", _threadCount++));
      return retVal;
    }
  }

  /**
   * Called once on creation, with the new entity and its bundle before the insert, and on each
   * increment after the number has been raised.
   */
  public interface NextSequenceHandler {
    void handle(Sequence sequence, Bundle bundle);
  }
}
