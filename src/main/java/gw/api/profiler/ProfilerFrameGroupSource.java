/*
 * Supplies a set of ProfilerFrameGroup aggregates with their elapsed-time total, frame and stack
 * counts, and whether properties should be shown.
 */
package gw.api.profiler;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProfilerFrameGroupSource {
  public boolean shouldShowPropertiesAndCounters();

  public int getTotalElapsedTime();

  public int getFrameCount();

  public int getStackCount();

  public ProfilerFrameGroup[] getFrameGroups();

}
