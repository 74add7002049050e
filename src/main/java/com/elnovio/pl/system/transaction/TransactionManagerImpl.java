package com.elnovio.pl.system.transaction;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.NestedTransactionException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.persistence.core.Key;

import java.util.Date;

import org.apache.log4j.MDC;

public class TransactionManagerImpl implements TransactionManager {
  
  /**
   * Initialize the ServerDependencies with the transaction manager.
   */
  public static void init() {
    ServerDependencies.setTransactionManager(new TransactionManagerImpl());
  }
  
  //------------------------------------------------------------------------------------------------
  // TransactionManagerImpl
  //------------------------------------------------------------------------------------------------

  /** {@inheritDoc} */
  public ChangedBeans commitBundle( EntityBundleImpl bundle )
    throws TransactionException {
    // Sessions cannot nest: committing a bundle while this thread already holds a session is
    // refused before any connection is reserved.
    if( isSessionOpen() ) {
      throw new TransactionException( "commitBundle must not be called in a transaction." );
    }

    Transaction transaction = new BundleTransaction( bundle );
    return execute( transaction );
  }

  /** {@inheritDoc} */
  public ChangedBeans execute(Transaction block) throws TransactionException {

    //
    // Create the profiler frame and keep the parent ServiceToken around so that we can restore it
    // in the finally block.
    //
    ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
    // The frame is pushed before the try so the outer finally can always pop it, even if setting
    // the token or timestamp fails.
    ProfilerFrame frame = Profiler.push( ProfilerTag.SESSION_TAG );
    boolean framePopped = false; 
    try {
      //
      // Set the service token before creating a Session.
      //
      PLDependencies.getCommonDependencies().setServiceToken(block.getServiceToken());

      //
      // Set the timestamp after having set the service token.
      //
      SystemClock systemClock = PLDependencies.getSystemClock();
      // The timestamp is taken once per transaction, after the token is set, so all work in the
      // block shares one time.
      Date timestamp = systemClock.getDateTime();
      PLDependencies.getCommonDependencies().setTimestamp(timestamp);

      boolean mdcPut = false;
      //
      // Now that we've set the service token on the block, assign the user id to the profiler
      // so each frame knows which user was running code. Also, only set the MDC if there is
      // a user id and the MDC wasn't set already, and make sure that only we remove it again.
      //
      if (block.getServiceToken() != null) {
        Key userID = block.getServiceToken().getUserID();
        String userIDStr = userID == null ? "Unathenticated" : String.valueOf(userID.getValue());
        frame.setPropertyValue("UserId", userIDStr);
        // The MDC entry is only added when absent, and mdcPut records ownership so only this call
        // removes it; an outer caller's value survives.
        if (userID != null && MDC.get("user") == null) {
          MDC.put("user", userIDStr);
          mdcPut = true;
        }
      } else {
          frame.setPropertyValue("UserId", "NullUserValue");
      }  

      Session session = new SessionImpl(block);
      boolean began = false;
      
      // Any Throwable from reserving, run or commit triggers a rollback; a failed begin (a nested
      // call) leaves the outer transaction alone. Rollback failures are dropped so the first error
      // is the one rethrown.
      try {
        begin(session);
        began = true;
        if (block.getBundle().getCommitOptions().useReadOnlyConnection()) {
          ConnectionHandlerFactory.reserveForReadOnly();
        } else {
          ConnectionHandlerFactory.reserve();
        }

        // The bundle is published to the thread only while the block runs and is cleared before
        // commit.
        ThreadLocalBundleProvider.set(session.getBundle());
        try {
          block.run();
        } finally {
          ThreadLocalBundleProvider.clear();
        }

        return session.commit();
      } catch (Throwable t) {
          try {
            if (began) {
              session.rollback();
            }
          } catch (Throwable t2) {
          }
          rethrowException(t);
          // rethrowException always throws, so this return only satisfies the compiler.
          return null;  // this should never be reached
      } finally {
        try {
        // The session is detached first so the thread can open a new transaction even if cleanup
        // fails.
        if (began) {
          close();
        }
        session.cleanUp();
        Profiler.pop( frame );
        framePopped = true;
        if (mdcPut) {
          MDC.remove("user");
        }
        } finally {
          // The connection is released in its own finally so it is returned even when close,
          // cleanup or the profiler pop throws.
          try {
            if (began) {
              ConnectionHandlerFactory.release();
            }
          } catch(Throwable anything) {
            // a failure while releasing the connection is swallowed here
          }
        }
      }
    } finally {
      //
      // Ensure that the frame gets popped and restore the old service token.
      //
      if (!framePopped) {
        Profiler.pop( frame );
      }
      // The caller's service token is restored on every path, including failures before the
      // session existed.
      PLDependencies.getCommonDependencies().setServiceToken(oldToken);
    }
  }

  /** {@inheritDoc} */
  public ChangedBeans executeInJoinedThread(Transaction block, ProfilerTag entryPointTag) throws TransactionException {
    ForkedTransactionThread t = new ForkedTransactionThread(block, entryPointTag, true); 
    t.start();
    // Interrupts are ignored and the join is retried, so this call only returns after the forked
    // thread has finished.
    while (t.isAlive()) {
      try {
        t.join();
      } catch (InterruptedException e) {
      }
    }

    if (t.getTransactionException() != null) {
      TransactionException exceptionInForkedThread = t.getTransactionException();
      // A nested-session failure keeps its type so callers can still tell it apart; other
      // transaction failures are wrapped.
      if (exceptionInForkedThread instanceof NestedTransactionException) {
        throw new NestedTransactionException();
      }
      throw new TransactionException(exceptionInForkedThread);
    }
    if (t.getOtherException() != null) {
      throw new RuntimeException(t.getOtherException());
    }

    // Null if the block committed nothing or failed with an Error, which the forked thread does
    // not capture.
    return t.getResult();
  }

  /** {@inheritDoc} */
  public Thread executeInParallelThread( final Transaction block ) {
    // The caller gets the started thread and must join it itself; failures stay inside the thread.
    ForkedTransactionThread t = new ForkedTransactionThread(block, null, false);
    t.start();
    return t;
  }
  
  /**
   * Private inner class for handling threaded transaction execution.
   */
  private class ForkedTransactionThread extends Thread {
    private final Transaction _block;

    private TransactionException _exception;
    private ChangedBeans _result;
    private final ProfilerTag _entryPointTag;
    private RuntimeException _error;

    public ForkedTransactionThread(Transaction block, ProfilerTag entryPointTag, boolean potentiallyProfile) {
      super( "ForkedTransaction-" + System.currentTimeMillis() );

      // With no tag given, FORKED_TRANSACTION_THREAD is used.
      if (entryPointTag == null) {
        _entryPointTag = ProfilerTag.FORKED_TRANSACTION_THREAD;
      } else {
        _entryPointTag = entryPointTag;
      }
      
      if (potentiallyProfile) {
        _block = new ProfiledTransaction(block, _entryPointTag, this.getName());
      } else {
        _block = block;
      }
    }
    @Override
    public void run() {
      ProfilerFrame frame = Profiler.push(_entryPointTag);
      try {
        // Only TransactionException and RuntimeException are kept for the joiner; Errors end the
        // thread uncaught.
        _result = execute(_block);
      } catch (TransactionException e) {
        _exception = e;
      } catch ( RuntimeException e) {
        _error = e;
      } finally {
        Profiler.pop(frame);
      }
    }

    public TransactionException getTransactionException() {
      return _exception;
    }
    
    public RuntimeException getOtherException() {
      return _error;
    }

    public ChangedBeans getResult() {
      return _result;
    }
  }

  /** {@inheritDoc} */
  public Session getSession() {
    // The session is held per thread, so each thread sees only its own open transaction.
    return (Session) _sessionLocals.get();
  }
  
  /** {@inheritDoc} */
  public boolean isSessionOpen() {
    return ( _sessionLocals.get() != null );
  }

  /** @throws TransactionException if t is not an error. Note, this method always throws. */
  private void rethrowException(Throwable t) throws TransactionException {
    // Errors pass through untouched, TransactionExceptions are rethrown as is, and anything else
    // is wrapped.
    if ( t instanceof Error ) {
      throw (Error) t;
    } else if ( t instanceof TransactionException ) {
      throw (TransactionException) t;
    }

    throw new TransactionException(t);
  }

  private synchronized void begin(Session context) throws NestedTransactionException {
    // A second begin on the same thread fails instead of replacing the open session.
    if( isSessionOpen() ) {
      throw new NestedTransactionException();
    }

    _sessionLocals.set(context);
  }

  private synchronized void close() {
    _sessionLocals.set(null);
  }

  private ThreadLocal _sessionLocals = new ThreadLocal();

}
