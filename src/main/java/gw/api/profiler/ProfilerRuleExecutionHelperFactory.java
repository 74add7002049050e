/*
 * Creates ProfilerRuleExecutionHelper instances backed by one implementation class, built from
 * either an array of stacks or a single frame.
 */
package gw.api.profiler;

import com.elnovio.pl.system.profiler.impl.ProfilerRuleExecutionHelperImpl;

public class ProfilerRuleExecutionHelperFactory {
  public static ProfilerRuleExecutionHelper forProfilerStacks(ProfilerStack[] stacks) {
    return new ProfilerRuleExecutionHelperImpl(stacks);
  }

  public static ProfilerRuleExecutionHelper forFrame(ProfilerFrame frame) {
    return new ProfilerRuleExecutionHelperImpl(frame);
  }
}
