/*
 * Counts isDone calls and reports done once the count exceeds the shared MAX_LOOP_NUMBER. With 2,
 * the first and second calls return false and the third returns true.
 */
package com.elnovio.commons.system.smoketest;

public class SmokeTestLoopManagerImpl implements ISmokeTestLoopManager {

  private int _numLoops = 0;
  public static int MAX_LOOP_NUMBER = 2;

  public boolean isDone() {
    _numLoops++;
    return (_numLoops > MAX_LOOP_NUMBER);
  }

  public int getLoopCount() {
     return _numLoops;
  }

  /**
   * For this implementation, always return false
   */
  public boolean isDoneWithoutAdvance() {
    return false;    
  }
}
