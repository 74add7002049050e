package com.elnovio.pl.system.batchprocessing;

import gw.api.profiler.ProfilerTag;

/**
 * One phase of a multi-phase batch process.
 */
public interface BatchProcessAction {

  /**
   * Does the work of the phase.
   */
  void act();

  /**
   * @return the tag the phase is profiled under
   */
  ProfilerTag getProfilerTag();

  /**
   * @return a description of the phase, shown in the profiler and logs
   */
  String getDescription();
}
