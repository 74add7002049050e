package com.elnovio.commons.system.smoketest;

/**
 * Controls how many times a smoke test loop repeats; callers poll isDone before each further
 * iteration.
 */
public interface ISmokeTestLoopManager {

  /**
   * Returns whether or not the loop is finished and the next iteration of the loop can be launched.
   *
   * If the loop is not finish this call typically has the side-effect of setting the loop state to the next iteration.
   */
  boolean isDone();

  /**
   * Returns whether or not the loop is finished and the next iteration of the loop can be launched.
   * If the loop is not finish this call does not change the loop state to the next iteration.
   */
  boolean isDoneWithoutAdvance();

  /**
   * The number of times {@link #isDone()} was called.
   */
  int getLoopCount();

}
