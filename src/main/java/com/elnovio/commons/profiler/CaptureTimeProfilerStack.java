/*
 * Builds a profiler call stack while code runs. Each push creates a frame whose offset is measured
 * from the first push. Each pop sets the frame's elapsed time, sends kept frames to the backing
 * store and adds the time to the parent's children time; frames shorter than the minimum elapsed
 * time are dropped instead of written. The constructor pushes the entry-point frame, and the pop
 * that empties the stack closes the store. retrieveProfilerStack then wraps the store together
 * with any spawned stacks, which are added under a lock.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerPageHelper;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerTag;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.util.Stack;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CaptureTimeProfilerStack implements Serializable, ProfilerStackInternal {
  private final CaptureTimeProfilerBackingStore _backingStore;
  private final CaptureTimeProfilerFrame _entryPointFrame;
  private ProfilerClock _clock;
  private final boolean _allowStackTracing;
  private final boolean _queryOptimizerTracing;
  private final boolean _extendedQueryTracing;
  private final int _dbmsCounterThresholdMs;
  private final boolean _diffDbmsCounters;
  private final int _minElapsedTime;
  private final Stack<CaptureTimeProfilerFrame> _stack;
  /**
   * -1 means nothing has been pushed yet; the first push records the clock reading, and later
   * offsets are taken relative to it.
   */
  private long _firstPushTime = -1;
  /**
   * Created on first use, only inside addSpawnedStack while _lock is held, so concurrent callers
   * can add to it.
   */
  private Set<StoredProfilerStack> _spawnedStacks;
  private final ReentrantLock _lock = new ReentrantLock();

  CaptureTimeProfilerStack(CaptureTimeProfilerBackingStore backingStore, ProfilerTag entryPoint) {
     // Defaults: the system millisecond clock, all tracing off, no DBMS counter threshold, and a
     // minimum elapsed time of -1, so every frame (elapsed is at least 0) is kept.
     this(backingStore, entryPoint, false, false, false, false, 0, false, -1);
  }

  CaptureTimeProfilerStack(CaptureTimeProfilerBackingStore backingStore, ProfilerTag entryPoint, ProfilerClock clock) {
    this(backingStore, entryPoint, clock, false, false, false, 0, false, -1);
  }

  public CaptureTimeProfilerStack(CaptureTimeProfilerBackingStore backingStore, ProfilerTag entryPoint,
                                  boolean hiResTime, boolean allowStackTracing, boolean queryOptimizerTracing,
                                  boolean extendedQueryTracing, int dbmsCounterThresholdMs,
                                  boolean diffDbmsCounters, int minElapsedTime) {
    this(backingStore, entryPoint, hiResTime ? HiResProfilerClock.INSTANCE : SystemProfilerClock.INSTANCE,
        allowStackTracing, queryOptimizerTracing, extendedQueryTracing, dbmsCounterThresholdMs, diffDbmsCounters, minElapsedTime);
  }

  CaptureTimeProfilerStack(CaptureTimeProfilerBackingStore backingStore, ProfilerTag entryPoint, ProfilerClock clock,
                           boolean allowStackTracing, boolean queryOptimizerTracing, boolean extendedQueryTracing,
                           int dbmsCounterThresholdMs, boolean diffDbmsCounters, int minElapsedTime) {
    ArgCheck.nonNull(entryPoint, "entryPoint");
    _backingStore = backingStore;
    _clock = clock;
    _allowStackTracing = allowStackTracing;
    _queryOptimizerTracing = queryOptimizerTracing;
    _extendedQueryTracing = extendedQueryTracing;
    _dbmsCounterThresholdMs = dbmsCounterThresholdMs;
    _diffDbmsCounters = diffDbmsCounters;
    _minElapsedTime = minElapsedTime;
    _stack = new Stack<CaptureTimeProfilerFrame>();
    // Pushing here puts the entry point at the bottom of the stack and fixes _firstPushTime at
    // construction.
    _entryPointFrame = push(entryPoint);
  }

  @Override
  public CaptureTimeProfilerFrame getEntryPointFrame() {
    return _entryPointFrame;
  }

  public String getEntryPointName() {
    return getEntryPointFrame().getPropertyValue("EntryPoint");
  }

  public boolean isHiResTime() {
    return _clock == HiResProfilerClock.INSTANCE;
  }

  public ProfilerClock getClock() {
    return _clock;
  }

  // This method is only used for test purpose inside the package
  void setClock(MockProfilerClock clock) {
    _clock = clock;
    clock.setTime(_firstPushTime);
  }

  public boolean isAllowStackTracing() {
    return _allowStackTracing;
  }

  public boolean isQueryOptimizerTracing() {
    return _queryOptimizerTracing;
  }

  public boolean isExtendedQueryTracing() {
    return _extendedQueryTracing;
  }

  public boolean isDbmsCounterCapture() {
    // A threshold of 0 or less turns DBMS counter capture off.
    return _dbmsCounterThresholdMs > 0;
  }

  public int getDbmsCounterThresholdMs() {
    return _dbmsCounterThresholdMs;
  }

  public boolean isDiffDbmsCounters() {
    return _diffDbmsCounters;
  }

  public final boolean isEmpty() {
    return _stack.isEmpty();
  }

  @Override
  public long getStartTime() {
    return getFirstPushTime();
  }

  protected final int getMinimumElapsedTime() {
    return _minElapsedTime;
  }

  /**
   * Returns the raw time of the first push.
   * You will probably want to use {@link #getStartTime()} instead.
   *
   * @return the raw time value for the first push.
   */
  public long getFirstPushTime() {
    return _firstPushTime;
  }

  /**
   * Pushes a new frame for the given tag, offset from the first push time.
   *
   * @param tag the value of the frame to push
   *
   * @return the newly created frame.
   */
  public CaptureTimeProfilerFrame push(ProfilerTag tag) {
    long in = _clock.currentTimeInMillis();
    int offset = 0;
    if (_firstPushTime == -1) {
      _firstPushTime = in;
    } else {
      // Example: a first push at 10,000 ms and this push at 10,250 ms give an offset of 250.
      offset = (int) (in - _firstPushTime);
    }
    return push(tag, offset);
  }

  private CaptureTimeProfilerFrame push(ProfilerTag tag, int offset) {
    // The current top becomes the new frame's parent; on the first push peek returns null, so the
    // entry point has no parent.
    CaptureTimeProfilerFrame frame = new CaptureTimeProfilerFrame(tag, peek(), offset);
    _stack.push(frame);
    return frame;
  }

  public final CaptureTimeProfilerFrame peek() {
    if (_stack.isEmpty()) {
      return null;
    }
    return _stack.peek();
  }

  @Override
  public int getTotalElapsedTime() {
    if (!_stack.isEmpty()) {
      // -1 means the stack is still live; the total is known only after the entry-point frame has
      // popped.
      return -1;
    }
    assert _entryPointFrame.isClosed();
    return _entryPointFrame.getElapsedTime();
  }

  @Override
  public int getFrameCount() {
    throw new IllegalStateException("Should not attempt to determine frame count on a live stack because it is an expensive operation");
  }

  @Override
  public String getStackName() {
    if (_entryPointFrame.getTag() == ProfilerTag.REQUEST_TAG) {
      // For request entry points the name is built from the two location properties, e.g. "A ->
      // B"; both must be set, or getPropertyValue throws.
      String from = _entryPointFrame.getPropertyValue("FromLocation");
      String to = _entryPointFrame.getPropertyValue("ToLocation");
      return from + " -> " + to;
    } else {
      return getEntryPointName();
    }
  }

  @Override
  public DbmsReportZipProvider getDbmsReport(ProfilerDataSource profilerDataSource) {
    ProfilerFrame entryPointFrame = getEntryPointFrame();
    String counter = entryPointFrame.getPropertyValue("_DbmsCounters");
    return ProfilerPageHelper.getDbmsReport(counter, profilerDataSource);
  }

  private boolean keepFrameAfterPop(CaptureTimeProfilerFrame frame) {
    int elapsedTime = frame.getElapsedTime();
    // With a minimum of 5 ms, a 3 ms frame is dropped and a 5 ms frame is kept.
    return elapsedTime >= _minElapsedTime;
  }

  /**
   * Pop given frame from the stack and triggers the write.
   *
   * @param frameToPop the frame to pop.
   *
   * @return true if the frame was found and successfully popped from the stack.
   */
  public final boolean pop(CaptureTimeProfilerFrame frameToPop) {
    CaptureTimeProfilerFrame topFrame = peek();
    int toPop = 0;
    // Walks parents from the top until the target is found, counting the frames above it plus the
    // target itself; e.g. for A, B, C with C on top and target B, toPop is 2.
    for (; topFrame != null; topFrame = topFrame.getParent()) {
      toPop++;
      if (topFrame == frameToPop) {
        break;
      }
    }
    if (topFrame != null) {
      for (int i = 0; i < toPop; i++) {
        CaptureTimeProfilerFrame profilerFrame = pop();
        // Every frame popped before the target is an inner frame that was never closed, so each
        // one is logged; the last pop is the target itself.
        if (i < (toPop - 1)) {
          LoggerCategory.PROFILER.warn("Popping unexpected frame (" + profilerFrame.getTag().getName() +
            ") while popping " + frameToPop.getTag().getName());
        }
      }
      return true;
    } else {
      // When the frame is not on this stack, nothing is popped.
      LoggerCategory.PROFILER.warn("Did not find frame to pop: " + frameToPop.getTag().getName());
      return false;
    }
  }

  private CaptureTimeProfilerFrame pop() {
    CaptureTimeProfilerFrame last = _stack.peek();
    assert last != null;

    long out = _clock.currentTimeInMillis();
    // Elapsed time runs from the frame's own start: (now - first push) - offset; e.g. first push
    // 10,000, offset 250 and now 10,400 give 150.
    int elapsed = (int) (out - _firstPushTime - last.getOffset());
    // Clamping to zero also keeps the frame counted as closed, since -1 marks an open frame.
    if (elapsed < 0) {
      elapsed = 0;
    }

    return pop(elapsed);
  }

  private CaptureTimeProfilerFrame pop(int elapsed) {
    CaptureTimeProfilerFrame last = _stack.pop();
    last.setElapsedTime(elapsed);
    boolean keepFrame = keepFrameAfterPop(last);
    if (keepFrame) {
      try {
        // A failed write is logged and swallowed, so popping and the parent's time update still go
        // on.
        _backingStore.write(last);
      } catch (Throwable t) {
        LoggerCategory.PROFILER.error("Exception when writing frame (resuming): " + t.getMessage(), t);
      }
    } else {
      // A dropped frame is removed from its parent's child count, but its time is still added to
      // the parent below.
      if (last.getParent() != null) {
        last.getParent().dropChild(last);
      }
    }
    if (_stack.isEmpty()) {
      try {
        // The entry-point frame is at the bottom, so its pop empties the stack and closes the
        // store.
        _backingStore.close();
      } catch (Throwable t) {
        LoggerCategory.PROFILER.error("Exception when closing frame (resuming): " + t.getMessage(), t);
      }
    } else {
      // If the frame was dropped then we still can add its time to the parent children time because they are part of execution
      CaptureTimeProfilerFrame parent = _stack.peek();
      parent.addChildrenElapsedTime(elapsed);
    }
    return last;
  }

  public StoredProfilerStack retrieveProfilerStack()  {
    // Wraps the same backing store; spawned stacks are exposed read-only, or as an empty set when
    // none were added.
    StoredProfilerStack storedProfilerStack = new StoredProfilerStack(_backingStore);
    if (_spawnedStacks == null) {
      storedProfilerStack.setSpawnedStacks(Collections.<StoredProfilerStack>emptySet());
    } else {
      storedProfilerStack.setSpawnedStacks(Collections.unmodifiableSet(_spawnedStacks));
    }
    return storedProfilerStack;
  }

  @Override
  public void write(PrintWriter writer) {
    throw new IllegalStateException("Cannot serialize a runtime stack");
  }

  public Set<? extends ProfilerStack> getSpawnedStacks() {
    // Spawned stacks can only be read through the StoredProfilerStack that retrieveProfilerStack
    // returns.
    throw new IllegalStateException("We are still capturing profiler data");
  }

  public void addSpawnedStack(StoredProfilerStack stack) {
    try {
      _lock.lock();
      if (_spawnedStacks == null) {
        _spawnedStacks = new HashSet<StoredProfilerStack>();
      }
      _spawnedStacks.add(stack);
    } finally {
      _lock.unlock();
    }
  }

}
