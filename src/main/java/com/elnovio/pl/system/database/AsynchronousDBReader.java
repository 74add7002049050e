/*
 * Streams query rows through a producer and consumer. A parallel transaction thread runs the SQL,
 * converts each row with the ResultSetProcessor and puts a Runnable wrapping that value on a queue
 * bounded at 1024. The thread calling read takes the Runnables and runs the Closure on each value.
 * A sentinel, queued in the producer's finally, marks the end of input. The first Throwable from
 * either side is kept in _exception; both sides check it to stop early, and read rethrows it
 * wrapped in a RuntimeException.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;

import gw.internal.ext.org.apache.commons.collections.Closure;
import gw.pl.util.Assert;

import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;

public class AsynchronousDBReader {
  private LinkedBlockingQueue<Runnable> _queue = new LinkedBlockingQueue<>(QUEUE_SIZE);
  private String _sql;
  /**
   * This is volatile because one thread writes it and the other polls it; setException keeps only
   * the first error.
   */
  private volatile Throwable _exception;
  private ResultSetProcessor _resultSetProcessor;
  private Closure _block;

  private static final int DEBUG_PERIOD = 10000;
  private static final int QUEUE_SIZE = 1024;
  /**
   * This is an end marker compared by identity; the consumer breaks on it, and drainQueue discards
   * it, so its empty run body is not called.
   */
  private static final Runnable SENTINEL = new Runnable() {
    public void run() {}
  };

  private static final Logger LOGGER = PLLoggerCategory.SERVER_DATABASE;

  public AsynchronousDBReader(String sql, ResultSetProcessor resultSetProcessor, Closure block) {
    _sql = sql;
    _resultSetProcessor = resultSetProcessor;
    _block = block;
  }

  public void read(Database db) {
    final ResultSetHandler resultSetHandler =  new ResultSetHandler() {
      private int _debugRowsRead = 0;

      public void readRow(ResultSet rs) {
        // Throwing here aborts db.read and lands in the producer's catch, where setException keeps
        // the consumer's earlier error; the finally still queues the sentinel.
        if (errorOccurred()) {
          // Error has occurred in the other thread. Exit out
          throw new RuntimeException("An error has occurred in the result set processing thread. Exiting out of read.");
        }

        // Process the row on the reader thread and hand the result to the queue inside a runnable
        final Object result = _resultSetProcessor.processResultSet(rs);

        _debugRowsRead++;

        int queueSize = _queue.size();
        if (_debugRowsRead % DEBUG_PERIOD == 0) {
        }
        // The queue is treated as full if its size did not change
        if (queueSize == _queue.size()) {
          LOGGER.debug("READER: The queue is full. Rows read so far: " + _debugRowsRead);
        }
        // This will pause until there is capacity in the queue
        try {
          // With a capacity of 1024, the reader thread can get at most that many converted rows
          // ahead of the consumer.
          _queue.put(new Runnable() {
            public void run() {
              _block.execute(result);
            }
          });
        } catch (InterruptedException e) {
          Assert.check("Unexpected interruption on put");
        }
      }

      public List getResults() {
        throw new UnsupportedOperationException("Asynchronous result reader cannot return results as list");
      }

      public void resetResults() {
        throw new UnsupportedOperationException("Asynchronous result reader cannot reset results");
      }
    };

    // The SQL runs through executeInParallelThread, and the loop below consumes what that thread
    // queues.
    ServerDependencies.getTransactionManager().executeInParallelThread(new ActiveUserTransaction() {
      public void run() throws Exception {
        try {
          db.read(resultSetHandler, _sql);
        } catch (Throwable t) {
          setException(t);
        } finally {
          try {
            // The sentinel is put in finally, so the consumer's take still receives an end marker
            // after a failed read.
            _queue.put(SENTINEL);
          } catch (InterruptedException e) {
            Assert.check("Unexpected interruption on put");
          }
        }
      }
    });

    int debugResultsProcessed = 0;
    // The loop also stops once either side has recorded an error, leaving any queued items unrun.
    while (!errorOccurred()) {
      Runnable runnable = null;
      if (_queue.size() == 0) {
      }

      try {
        runnable = _queue.take();
      } catch (InterruptedException e) {
        Assert.check("Unexpected interruption on take");
      }

      if (runnable == SENTINEL) {
        break;
      } else {
        try {
          // A Closure failure is recorded and the queue is emptied, so a producer blocked in put
          // can continue; its next readRow sees the error and throws.
          runnable.run();
        } catch (Throwable t) {
          LOGGER.error("An exception occurred during processing. About to drain the queue...", t);
          setException(t);
          drainQueue();
          LOGGER.error("Queue drained.");
        }
        debugResultsProcessed++;
        if (debugResultsProcessed % DEBUG_PERIOD == 0) {
        }
      }
    }

    if (errorOccurred()) {
      throw new RuntimeException("Error occurred during asynchronous read", _exception);
    }
  }

  /**
   * This loop checks size instead of blocking, so it returns as soon as the queue is momentarily
   * empty; items added after that stay queued.
   */
  private void drainQueue() {
    while(_queue.size() > 0) {
      try {
        _queue.take();
      } catch (InterruptedException e) {}
    }
  }

  private boolean errorOccurred() {
    return _exception != null;
  }

  private void setException(Throwable t) {
    if (_exception == null) {
      _exception = t;
    }
  }

  /**
   * Converts the current row into the value that the Closure later receives on the consuming
   * thread.
   */
  public static interface ResultSetProcessor {
    public Object processResultSet(ResultSet rs);
  }

}
