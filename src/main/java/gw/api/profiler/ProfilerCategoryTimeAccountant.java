/*
 * Sums frame time per ProfilerCategory over every frame reachable from a stack's entry point
 * frame. It walks the frame tree depth first, using an explicit frame stack and a parallel stack
 * holding the category each frame is charged to. Because Other frames inherit, a chain of Other
 * frames below a Database frame all counts as Database.
 */
package gw.api.profiler;

import gw.util.Stack;

import java.util.EnumMap;
import java.util.List;

/**
 * This tool tallies times for the categories represented by the Frames in a ProfilerStack.
 */
class ProfilerCategoryTimeAccountant {
  static EnumMap<ProfilerCategory, Integer> tallyCategoryTimes(ProfilerStack profilerStack) {
    EnumMap<ProfilerCategory, Integer> times = new EnumMap<ProfilerCategory, Integer>(ProfilerCategory.class);

    Stack<ProfilerFrame> stack = new Stack<ProfilerFrame>();
    Stack<ProfilerCategory> categoryStack = new Stack<ProfilerCategory>();

    stack.push(profilerStack.getEntryPointFrame());
    // The entry point frame is charged to its own tag's category, even Other, since it has no
    // parent to inherit from.
    categoryStack.push(ProfilerTagBase.getProfilerCategory(profilerStack.getEntryPointFrame().getTag()));

    while(!stack.isEmpty()) {
      ProfilerFrame frame = stack.pop();
      ProfilerCategory categoryBeingTallied = categoryStack.pop();
      // Categories that are never charged stay absent from the map, so callers get null rather
      // than zero for them.
      Integer value = times.get(categoryBeingTallied);

      if (value == null) {
        value = frame.getFrameTime();
      } else {
        value += frame.getFrameTime();
      }

      times.put(categoryBeingTallied, value);

      List<ProfilerFrame> children = frame.getChildren();
      // Children pass through this stack in reverse so that they pop from the main stack in list
      // order; the sums come out the same either way.
      Stack<ProfilerFrame> childrenStack = new Stack<ProfilerFrame>();

      for(ProfilerFrame child : children) {
        childrenStack.push(child);
      }

      while(childrenStack.isEmpty() == false) {
        ProfilerFrame childFrame = childrenStack.pop();
        stack.push(childFrame);
        ProfilerCategory childCategory = ProfilerTagBase.getProfilerCategory(childFrame.getTag());

        // "Other" frames are counted toward the category of their parent
        if (categoryBeingTallied != null && childCategory == ProfilerCategory.Other) {
          categoryStack.push(categoryBeingTallied);
        } else {
          categoryStack.push(childCategory);
        }

      }
    }

    // Each frame push is paired with exactly one category push, so both stacks empty together.
    assert(categoryStack.isEmpty());
    return times;
  }
}
