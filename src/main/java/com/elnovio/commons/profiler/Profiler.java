/*
 * Keeps one capture-time profiler stack per thread in scoped thread-locals and offers static calls
 * to begin profiling, push and pop frames, and end profiling. enterProfiling creates the stack and
 * its entry-point frame and switches on optional query tracing and DBMS counter capture through
 * the application context client. push and pop then work on that stack, and return or accept empty
 * frames when the thread is not profiled. exitProfiling closes the entry frame, switches tracing
 * back off and clears the thread-locals. A parent-stack thread-local lets work run through
 * createPotentiallyProfiledRunnable be attached to the caller's stack as a spawned stack.
 */
package com.elnovio.commons.profiler;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerTag;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;
import gw.pl.util.ScopedThreadLocal;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang.StringUtils;

public final class Profiler {

  /**
   * The stack being recorded on this thread; null means the thread is not profiled.
   */
  private static final ScopedThreadLocal<CaptureTimeProfilerStack> LOCAL_PROFILER_STACK =
          new ScopedThreadLocal<CaptureTimeProfilerStack>(ScopedThreadLocal.STATIC_SCOPE);
  /**
   * Set to the spawning thread's stack by createPotentiallyProfiledRunnable, or to the thread's
   * own stack when nothing was set at entry; cleared together with the local stack on exit.
   */
  private static final ScopedThreadLocal<CaptureTimeProfilerStack> PARENT_PROFILER_STACK =
          new ScopedThreadLocal<CaptureTimeProfilerStack>(ScopedThreadLocal.STATIC_SCOPE);

  /**
   * Fallback name that getEntryPoint returns while the thread has no stack.
   */
  private static final ScopedThreadLocal<String> ENTRY_POINT = new ScopedThreadLocal<String>(ScopedThreadLocal.STATIC_SCOPE);

  /**
   * Starts as the NULL client, so calls made before setApplicationContextClient go to that object
   * rather than to a null reference.
   */
  private static ApplicationContextClient _applicationContextClient = ApplicationContextClient.NULL;


  protected static final String ENTRY_POINT_ATTRIBUTE = "EntryPoint";
  protected static final String START_TIME_COUNTER = "StartTime";

  private Profiler(){}

  // Starts the Profiler's background thread
  public static void start() throws Exception {
    ProfilerBackground.start();
  }

  //Allow the Profiler to dispose of its background thread on application shutdown
  public static void stop() throws Exception {
    ProfilerBackground.stop();
  }

  /**
   * Records frames into a temp-file store wrapped by the default store, with -1 as the minimum
   * elapsed time. A failure to create the temp file surfaces as an unchecked RuntimeException.
   */
  public static ProfilerFrame enterProfiling(ProfilerTag entryPointTag, String entryPointDetail, boolean hiResTime, boolean allowStackTraceTracking, boolean queryOptimizerTracing, boolean extendedQueryTracing, int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    try {
      CaptureTimeProfilerBackingStore backingStore = new TempFileCaptureTimeProfilerBackingStore();
      return enterProfiling(entryPointTag, entryPointDetail, hiResTime, allowStackTraceTracking, queryOptimizerTracing, extendedQueryTracing, dbmsCounterThresholdMs, diffDbmsCounters, new DefaultCaptureTimeProfilerBackingStore(backingStore), -1);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sets the entryPointDetail that getEntryPoint returns while this thread has no profiler stack,
   * until unsetEntryPointDetail is called.
   */
  public static void setEntryPointDetail (String entryPointDetail) {
    ENTRY_POINT.set( entryPointDetail);
  }

  /**
   * Throws if entryPointDetail is null or empty, or if this thread already has a stack, so
   * profiling cannot nest on one thread. Query tracing and DBMS snapshot capture are switched on
   * here and switched off in exitProfiling. A threshold of 0 or less skips snapshot capture.
   */
  static ProfilerFrame enterProfiling(ProfilerTag entryPointTag, String entryPointDetail, boolean hiResTime, boolean allowStackTraceTracking, boolean queryOptimizerTracing, boolean extendedQueryTracing, int dbmsCounterThresholdMs, boolean diffDbmsCounters, CaptureTimeProfilerBackingStore backingStore, int minElapsedTime) {
    if (StringUtils.isEmpty(entryPointDetail)) {
      throw new IllegalArgumentException("Argument entryPointDetail is required");
    }
    ProfilerStack stack = getStackForCurrentThread();
    if (stack == null) {
      CaptureTimeProfilerStack newStack = new CaptureTimeProfilerStack(backingStore, entryPointTag, hiResTime, allowStackTraceTracking, queryOptimizerTracing, extendedQueryTracing, dbmsCounterThresholdMs, diffDbmsCounters, minElapsedTime);
      setStackForCurrentThread(newStack);
      // Keeps a parent already set by a spawning thread; otherwise this stack becomes its own
      // parent.
      if(getParentStackForCurrentThread() == null) {
        setParentStackForCurrentThread(newStack);
      }
      CaptureTimeProfilerFrame profilerFrame = newStack.getEntryPointFrame();
      profilerFrame.setPropertyValue(ENTRY_POINT_ATTRIBUTE, entryPointDetail);
      if (queryOptimizerTracing) {
        _applicationContextClient.enableQueryOptimizerTracing(true);
      }
      if (extendedQueryTracing) {
        _applicationContextClient.enableExtendedQueryTracing(true);
      }
      if (dbmsCounterThresholdMs > 0) {
        _applicationContextClient.captureDbmsCounterSnapshots(profilerFrame, dbmsCounterThresholdMs, diffDbmsCounters);
      }
      return profilerFrame;
    } else {
      throw new IllegalStateException("maybeEnterProfiling() called twice for this thread (" + Thread.currentThread().getName() + ")");
    }
  }

  /**
   * Returns the finished stack, or logs and returns null when this thread has no stack.
   */
  public static ProfilerStack exitProfiling() {
    try {
      if (hasStackForCurrentThread()) {
          CaptureTimeProfilerStack stack = getStackForCurrentThread();
          // This inner finally switches off the tracing the stack switched on even when the checks
          // below throw. The outer finally always clears both thread-locals, so a later
          // enterProfiling on this thread can start fresh.
          try {
            CaptureTimeProfilerFrame entryPointProfilerFrame = stack.getEntryPointFrame();
            // Any frame left above the entry frame means a push without its pop, and the exit
            // fails. Tracing is still switched off and the thread-locals are still cleared.
            if (stack.peek() != entryPointProfilerFrame) {
              throw new IllegalStateException("The stack is not empty when closing the Profiler. The top of the stack is: " + (stack.peek() == null ? null : stack.peek().getTag().getName()));
            }
            _applicationContextClient.addClosingStackContextInfo(entryPointProfilerFrame, stack.getFirstPushTime(), stack.getClock().currentTimeInMillis());
            // The start time is stored as a decimal string property on the entry frame.
            entryPointProfilerFrame.setPropertyValue(START_TIME_COUNTER, Long.toString(stack.getStartTime()));
            if (stack.getDbmsCounterThresholdMs() > 0) {
              _applicationContextClient.possiblyStopCaptureIfAlreadyStarted();
            }
            // The entry frame is popped last, closing the stack before its stored form is
            // retrieved.
            stack.pop(entryPointProfilerFrame);
            return stack.retrieveProfilerStack();
          } finally {
            if (stack.isQueryOptimizerTracing()) {
              _applicationContextClient.enableQueryOptimizerTracing(false);
            }
            if (stack.isExtendedQueryTracing()) {
              _applicationContextClient.enableExtendedQueryTracing(false);
            }
          }
      } else {
        PLLoggerCategory.PROFILER.error("maybeExitProfiling() called without corresponding enterProfiling().");
        return null;
      }
    } finally {
        removeStackForCurrentThread();
        removeParentStackForCurrentThread();
    }
  }

  /**
   * Undoes the change to the entryPointDetail in setEntryPointDetail.
   */
  public static void unsetEntryPointDetail() {
    ENTRY_POINT.reset();
  }

  /**
   * Returns the current top profiler frame, without removing it. If this thread is not being profiled,
   * the default empty frame is returned.
   */
  public static ProfilerFrame peek() {
    if (hasStackForCurrentThread() ) {
      CaptureTimeProfilerStack stack = getStackForCurrentThread();
      return stack.peek();
    }
    return EmptyProfilerFrame.DEFAULT_EMPTY_PROFILER_FRAME;
  }

  /**
   * Does nothing when the thread is not profiled, which matches push handing out an
   * EmptyProfilerFrame in that case. A capture-time frame that the stack cannot find is logged and
   * thrown; a null frame or a frame of another class is only logged.
   */
  public static void pop(ProfilerFrame profilerFrame) {
    if (hasStackForCurrentThread() ) {
      if (profilerFrame instanceof CaptureTimeProfilerFrame) {
        CaptureTimeProfilerStack stack = getStackForCurrentThread();
        boolean ret = stack.pop((CaptureTimeProfilerFrame) profilerFrame);
        if (! ret) {
          String m = "Did not find frame to pop: " + profilerFrame.getTag().getName();
          PLLoggerCategory.PROFILER.error(m);
          throw new IllegalStateException(m);
        }
      } else if (profilerFrame == null) {
        PLLoggerCategory.PROFILER.error("Pop: Profiler frame is null");
      } else {
        PLLoggerCategory.PROFILER.error("Pop: Profiler frame is the wrong class (" + profilerFrame.getClass().getName() + "). Frame: " + (profilerFrame.getTag() == null ? null : profilerFrame.getTag().getName()));
      }
    }
  }


  /**
   * When profiled, pushes onto this thread's stack. If stack tracing is allowed, it also attaches
   * application context info for database tags and SET_BUNDLE_TO_NULL. Otherwise it returns a
   * throwaway EmptyProfilerFrame, so callers can always pop what they pushed.
   */
  public static ProfilerFrame push(ProfilerTag tag) {

    final ProfilerFrame result;
    if (hasStackForCurrentThread() ) {
      CaptureTimeProfilerStack stack = getStackForCurrentThread();
      result = stack.push(tag);
      if (stack.isAllowStackTracing() && shouldCaptureContextInfoForTag(tag) && _applicationContextClient != null) {
        _applicationContextClient.addApplicationContextInfo(result);
      }
    } else {
      result = new EmptyProfilerFrame(tag);
    }

  return result;
  }

  /**
   * Does the same as push(tag); databaseBlock is not read.
   */
  public static ProfilerFrame push(ProfilerTag tag, boolean databaseBlock) {

    final ProfilerFrame result;
    if (hasStackForCurrentThread() ) {
      CaptureTimeProfilerStack stack = getStackForCurrentThread();
      result = stack.push(tag);
      if (stack.isAllowStackTracing() && shouldCaptureContextInfoForTag(tag) && _applicationContextClient != null) {
        _applicationContextClient.addApplicationContextInfo(result);
      }
    } else {
      result = new EmptyProfilerFrame(tag);
    }

    return result;
  }

  private static boolean shouldCaptureContextInfoForTag(ProfilerTag tag) {
    return ProfilerTag.isDBTag(tag) || tag == ProfilerTag.SET_BUNDLE_TO_NULL ;
  }

  /**
   * Prefers the stack's entry-point name and falls back to the detail from setEntryPointDetail,
   * which may be unset.
   */
  public static String getEntryPoint() {
    if (hasStackForCurrentThread()) {
      ProfilerStack stack = getStackForCurrentThread();
      return stack.getEntryPointName();
    } else {
      return ENTRY_POINT.get();
    }
  }

  public static boolean isStackTracingEnabledForThisThread() {
    // Dereferences the stack directly, so the thread must be profiled; check
    // isProfilerEnabledForThisThread first.
    return getStackForCurrentThread().isAllowStackTracing();
  }

  public static boolean isProfilerEnabledForThisThread() {
    return hasStackForCurrentThread();
  }

  public static boolean hasStackForCurrentThread() {
    return getStackForCurrentThread() != null;
  }

  public static CaptureTimeProfilerStack getStackForCurrentThread() {
    return LOCAL_PROFILER_STACK.get();
  }

  public static CaptureTimeProfilerStack getParentStackForCurrentThread() {
    return PARENT_PROFILER_STACK.get();
  }


  private static void removeStackForCurrentThread() {
    setStackForCurrentThread(null);
  }

  private static void removeParentStackForCurrentThread() {
    setParentStackForCurrentThread(null);
  }

  private static void setStackForCurrentThread(CaptureTimeProfilerStack stack) {
    LOCAL_PROFILER_STACK.set(stack);
  }

  private static void setParentStackForCurrentThread(CaptureTimeProfilerStack stack) {
    PARENT_PROFILER_STACK.set(stack);
  }

  static public void setApplicationContextClient(ApplicationContextClient applicationContextClient) {
    _applicationContextClient = applicationContextClient;
  }

  /*
    Used for generating new runnables to execute on another thread. When the current thread is being profiled,
    the work done by the runnable is profiled too and added to the current thread's stack as a spawned stack.
   */
  public static GWRunnable createPotentiallyProfiledRunnable(ProfilerTag entryPointTag, String entryPointDetail, final GWRunnable block){
    ArgCheck.nonNull(entryPointTag, "entryPointTag");
    ArgCheck.nonBlank(entryPointDetail, "entryPointDetail");

    // When the thread is not profiled, the block is returned unchanged and runs without profiling.
    boolean enabled = isProfilerEnabledForThisThread();

    if(enabled) {
      // Captured when the runnable is created, so the work reports to the creating thread's stack,
      // not to anything on the thread that runs it.
      final CaptureTimeProfilerStack parentStack = getStackForCurrentThread();
      return new GWRunnable() {
            @Override
            public void run() throws Exception {
              try {
                setParentStackForCurrentThread(parentStack);
                // Copies the parent's tracing flags and DBMS threshold, and goes through the
                // public overload, so the spawned work records to its own temp-file store.
                enterProfiling(entryPointTag, entryPointDetail, parentStack.isHiResTime(), parentStack.isAllowStackTracing(), parentStack.isQueryOptimizerTracing(), parentStack.isExtendedQueryTracing(), parentStack.getDbmsCounterThresholdMs(), parentStack.isDiffDbmsCounters());
                block.run();
              } finally {
                // Runs even when the block throws. The result is attached to the parent only when
                // a stack came back.
                ProfilerStack stack = exitProfiling();
                if (stack != null) {
                   parentStack.addSpawnedStack((StoredProfilerStack)stack);
                }
              }
            }
          };
    }
    return block;
  }



  public static ProfilerStack readProfilerStack(InputStream stream) throws IOException {
    // Deserialization is handled entirely by ProfilerSerializerHelper.
    return ProfilerSerializerHelper.readProfilerStack(stream);
  }

}
