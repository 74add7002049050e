package com.elnovio.pl.system.integration.messaging.events;

/**
 * A profiler placeholder provided to the event message rule context.
 */
public class ProfilerWrapper {

  /**
   * Get singleton instance of ProfilerWrapper
   *
   * @return ProfilerWrapper singleton instance
   */
  public static ProfilerWrapper instance() {
    // The lazy creation is not synchronized, so concurrent first calls may create more than one
    // instance.
    if (_instance == null) {
      _instance = new ProfilerWrapper();
    }
    return _instance;
  }

  private static ProfilerWrapper _instance;

}
