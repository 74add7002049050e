/*
 * Accumulates elapsed-time statistics for stacks that share one name: count, total, minimum,
 * maximum, average and each stack's time in arrival order. The first processStack call fixes the
 * group's name.
 */
package gw.api.profiler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds references to stacks with the same name
 */
public class ProfilerStackGroup {
  private int _stackCount = 0;
  private int _totalElapsed = 0;
  /**
   * These sentinels let the first processed stack set both max and min; until a stack is
   * processed, the getters return -1 and Integer.MAX_VALUE.
   */
  private int _maxElapsed = -1;
  private int _minElapsed = Integer.MAX_VALUE;
  private String _stackName;
  private List<Integer> _elapsedTimes = new ArrayList<Integer>();

  public int getTotalElapsed() {
    return _totalElapsed;
  }

  public int getMaxElapsed() {
    return _maxElapsed;
  }

  /**
   * With no stacks this returns the total, which is still 0; otherwise integer division truncates,
   * so a total of 10 over 3 stacks gives 3.
   */
  public int getAverageElapsed() {
    return _stackCount == 0 ? _totalElapsed : _totalElapsed / _stackCount;
  }

  public int getMinElapsed() {
    return _minElapsed;
  }

  public String getStackName() {
    return _stackName;
  }

  public int getStackCount() {
    return _stackCount;
  }

  public void processStack(ProfilerStack stack) {
    String stackName = stack.getStackName();
    if (_stackName == null) {
      _stackName = stackName;
    } else {
      // A name mismatch is caught only when assertions are enabled; otherwise the stack is counted
      // anyway.
      assert _stackName.equals(stackName) : "expect stack with name " + _stackName + ", but got " + stackName;
    }

    int elapsedTime = stack.getTotalElapsedTime();
    _stackCount++;
    _elapsedTimes.add(elapsedTime);
    _totalElapsed += elapsedTime;
    _maxElapsed = Math.max(_maxElapsed, elapsedTime);
    _minElapsed = Math.min(_minElapsed, elapsedTime);
  }

  public Integer[] getElapsedTimes() {
    return _elapsedTimes.toArray(new Integer[_elapsedTimes.size()]);
  }
}
