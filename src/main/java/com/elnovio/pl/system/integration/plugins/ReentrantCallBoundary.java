package com.elnovio.pl.system.integration.plugins;

/**
 * Class has counting method invocation such that only the first entry and last exit do something.
 */
public abstract class ReentrantCallBoundary implements CallBoundary {
  /**
   * One counter per thread shared by all subclasses, so nested calls through any boundary count
   * together.
   */
  static final ThreadLocal<int[]> _threadCallStack = new ThreadLocal<int[]>();

  protected abstract void onEntryOp();
  protected abstract void onExitOp();

  public void enter() {
    int[] stackCount = _threadCallStack.get();
    if (stackCount == null) {
      stackCount = new int[]{0};
      _threadCallStack.set(stackCount);
      onEntryOp();
    }
    stackCount[0]++;
  }

  public void exit() {
    int[] stackCount = _threadCallStack.get();
    // A missing counter also triggers the exit operation, so an unmatched exit still runs
    // onExitOp.
    if (stackCount == null || --stackCount[0] == 0) {
      onExitOp();
      _threadCallStack.set(null);
    }
  }

}
