package gw.api.profiler;

import gw.lang.PublishInGosu;

import java.util.Set;

/**
 * Interface for a profiler stack.  That is, all of the profiler frames that compose a particular stack.
 *
 * @see ProfilerFrame
 */
@PublishInGosu
public interface ProfilerStack {
  /**
   * Returns the entry point frame for this stack.
   */
  ProfilerFrame getEntryPointFrame();

  /**
   * Returns the entry point name for this stack.
   */
  String getEntryPointName();

  /**
   * Returns the start time for this stack.
   */
  long getStartTime();

  /**
   * Returns the total elapsed time for this stack.
   */
  int getTotalElapsedTime();

  /**
   * Returns the total count of frames associated with this stack.
   */
  int getFrameCount();

  /**
   * Returns the DBMS report if counters enabled, null otherwise.
   */
  DbmsReportZipProvider getDbmsReport(ProfilerDataSource profilerDataSource);

  /**
   * Returns the stack name
   */
  String getStackName();

  /**
   * Returns the set of stacks that run on another thread but were spawned from this stack.
   */
  Set<? extends ProfilerStack> getSpawnedStacks();
}
