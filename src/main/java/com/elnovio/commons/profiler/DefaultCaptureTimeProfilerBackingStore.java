/*
 * Wraps another backing store so that writing, retrieval and closing run as tasks on the profiler
 * background executor instead of on the capturing thread. Write and close return at once and only
 * log failures. Retrieval blocks the caller until the background task reports completion, or runs
 * inline when the caller is already on the profiler thread.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.pl.logging.LoggerCategory;

class DefaultCaptureTimeProfilerBackingStore implements CaptureTimeProfilerBackingStore {
  private final CaptureTimeProfilerBackingStore _backingStore;

  public DefaultCaptureTimeProfilerBackingStore(CaptureTimeProfilerBackingStore backingStore) {
    _backingStore = backingStore;
  }

  @Override
  public void write(final ProfilerFrame frame) {
    // The caller returns at once; exceptions are only logged, so they never reach the capturing
    // thread.
    ProfilerBackground.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {
          _backingStore.write(frame);
        } catch (Throwable t) {
          LoggerCategory.PROFILER.error("Exception when writing frame: " + t.getMessage(), t);
        }
      }
    });
  }

  @Override
  public StoredProfilerFrame retrieveEntryPointProfilerFrame() {
    // Single-element arrays let the task pass back its result and a done flag; the result array is
    // also the monitor that both threads synchronize on.
    final boolean[] done = {false};
    final StoredProfilerFrame[] entryPointFrame = new StoredProfilerFrame[1];
    executeRetrieve(done, entryPointFrame);
    try {
      synchronized (entryPointFrame) {
        // Waiting in a loop on the flag covers spurious wakeups and also the case where the task
        // finished before this thread began to wait.
        while (!done[0]) {
          entryPointFrame.wait();
        }
        return entryPointFrame[0];
      }
    } catch (InterruptedException e) {
      // On interruption the error is logged and null is returned.
      LoggerCategory.PROFILER.error("Exception when retrieving frame: " + e.getMessage(), e);
    }
    return null;
  }

  private void executeRetrieve(final boolean[] done, final StoredProfilerFrame[] entryPointFrame) {
    Runnable command = new Runnable() {
      @Override
      public void run() {
        synchronized (entryPointFrame) {
          try {
            entryPointFrame[0] = _backingStore.retrieveEntryPointProfilerFrame();
          } catch (Throwable t) {
            LoggerCategory.PROFILER.error("Exception when retrieving frame: " + t.getMessage(), t);
          } finally {
            // Set in finally so that a failed retrieval still releases the waiter, which then gets
            // null.
            done[0] = true;
            entryPointFrame.notifyAll();
          }
        }
      }
    };
    // Runs inline on the profiler thread, so the wait that follows does not depend on the executor
    // taking up another task.
    if (ProfilerBackground.isInProfilerThread()) {
      command.run();
    } else {
      ProfilerBackground.getExecutor().execute(command);
    }
  }

  @Override
  public void close() {
    ProfilerBackground.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
      try {
        _backingStore.close();
      } catch (Throwable t) {
        LoggerCategory.PROFILER.error("Exception when closing Profiler store: " + t.getMessage(), t);
      }
      }
    });
  }
}
