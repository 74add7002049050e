package gw.api.profiler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class that contains information about several aggregated profiler stacks
 */
public final class ProfilerStackAggregate implements ProfilerFrameGroupSource {
  private int _stackCount = 0;
  private int _frameCount = 0;
  private int _totalElapsedTime = 0;

  /** Maps tags to frames groups */
  private Map<ProfilerTag, ProfilerFrameGroup> _frameGroupByTag = new HashMap<ProfilerTag, ProfilerFrameGroup>();

  public ProfilerStackAggregate() {}

  /**
   * Internally accounts for the stack, then separates all child frames from this stack and adds them to the aggregate.
   * @param stack profiler stack to add to this instance
   */
  public void addStack(ProfilerStack stack) {
    // Account for actual values
    _stackCount++;
    // Stack time is added once per stack, while frames are counted one by one, so the frame count
    // can exceed the stack count.
    _totalElapsedTime += stack.getTotalElapsedTime();

    // The visitor never aborts, so every frame reachable from the entry point, including the entry
    // frame itself, is added.
    ProfilerStackAnalysis.visitChildren(stack, new ProfilerStackAnalysis.ProfilerFrameVisitor() {
      public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
        addFrame(frame);
        return ProfilerStackAnalysis.VisitState.CONT;
      }
    });
  }

  /**
   * Returns false since there are no properties or counters associated with this object.
   */
  public boolean shouldShowPropertiesAndCounters() {
    // This aggregate keeps no properties or counters of its own.
    return false;
  }

  /**
   * @return the total elapsed time for this class
   */
  public int getTotalElapsedTime() {return _totalElapsedTime;}

  /**
   * @return the count of the frames contained within
   */
  public int getFrameCount() {return _frameCount;}

  /**
   * @return the count of the stacks contained within
   */
  public int getStackCount() {return _stackCount;}

  /**
   * The order of the returned groups follows the hash map and is not stable between runs.
   */
  public ProfilerFrameGroup[] getFrameGroups() {
    Collection<ProfilerFrameGroup> frameGroups = _frameGroupByTag.values();
    return frameGroups.toArray(new ProfilerFrameGroup[frameGroups.size()]);
  }

  /**
   * Adds a frame, placing it in the appropriate frame group.
   * @param frame frame to add
   */
  public void addFrame(ProfilerFrame frame) {
    // Update counts and such
    _frameCount++;

    // Now add the frame to the group. Create the group if it doesn't exist
    ProfilerFrameGroup frameGroup = _frameGroupByTag.get(frame.getTag());
    // Frames are grouped by tag; the first frame with a new tag creates its group.
    if (frameGroup == null) {
      frameGroup = new ProfilerFrameGroup(frame.getTag());
      _frameGroupByTag.put(frame.getTag(), frameGroup);
    }

    frameGroup.addFrame(frame);

  }

  /**
   * Utility method to construct all frames into their respective groups
   * @param stacks stacks to group
   * @return the grouped representation
   */
  public static ProfilerStackAggregate groupStacks(Collection<ProfilerStack> stacks) {
    ProfilerStackAggregate stackAggregate = new ProfilerStackAggregate();
    for (ProfilerStack stack : stacks) {
      stackAggregate.addStack(stack);
    }
    return stackAggregate;
  }

  /**
   * Convenience form of groupStacks for a single stack.
   */
  public static ProfilerStackAggregate groupStack(ProfilerStack profilerStack) {
    ProfilerStackAggregate stackAggregate = new ProfilerStackAggregate();
    stackAggregate.addStack(profilerStack);
    return stackAggregate;
  }
}
