/*
 * A mutable holder for one ProfilerStack reference, null until it is set.
 */
package gw.api.profiler;

public class ProfilerStackHolder {
  private ProfilerStack _profilerStack;

  public ProfilerStack getProfilerStack() {
    return _profilerStack;
  }

  public void setProfilerStack(ProfilerStack profilerStack) {
    _profilerStack = profilerStack;
  }
}
