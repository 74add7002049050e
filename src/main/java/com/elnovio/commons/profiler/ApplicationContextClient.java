package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;

/**
 * Base interface for application context (specific) client.
 *
 * Represents a contract between the application and the profiler.
 */
public interface ApplicationContextClient {

    /**
     * Adds application context entry e.g. request URL, caller id etc.
     * @param profilerFrame The frame to add the property to.
     */
    void addApplicationContextInfo(ProfilerFrame profilerFrame);
    /**
     * Called when a frame closes; startTime and endTime bound the frame's execution.
     */
    void addClosingStackContextInfo(ProfilerFrame profilerFrame, long startTime, long endTime);

    void enableQueryOptimizerTracing(boolean trace);
    void enableExtendedQueryTracing(boolean trace);
    /**
     * dbmsCounterThresholdMs and diffDbmsCounters are passed straight through from the stack's
     * configuration.
     */
    void captureDbmsCounterSnapshots(ProfilerFrame profilerFrame, int dbmsCounterThresholdMs, boolean diffDbmsCounters);

    void possiblyStopCaptureIfAlreadyStarted();

    /**
     * No-op implementation for when no application context is attached, so callers can invoke
     * every method without a null check.
     */
    ApplicationContextClient NULL = new ApplicationContextClient() {
        @Override
        public void addApplicationContextInfo(ProfilerFrame profilerFrame) {}

        @Override
        public void addClosingStackContextInfo(ProfilerFrame profilerFrame, long startTime, long endTime) {}

        @Override
        public void enableQueryOptimizerTracing(boolean trace) {}

        @Override
        public void enableExtendedQueryTracing(boolean trace) {}

        @Override
        public void captureDbmsCounterSnapshots(ProfilerFrame profilerFrame, int dbmsCounterThresholdMs, boolean diffDbmsCounters) {}

        @Override
        public void possiblyStopCaptureIfAlreadyStarted() {}
    };
}
