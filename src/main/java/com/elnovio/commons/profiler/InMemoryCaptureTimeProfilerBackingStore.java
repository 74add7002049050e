/*
 * Keeps every written profiler frame in an in-memory list and rebuilds the frame tree on request.
 * The tree can be rebuilt only because the last frame written is the one with no parent left to
 * claim it, which becomes the entry point.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.util.Stack;

import java.util.ArrayList;
import java.util.List;

class InMemoryCaptureTimeProfilerBackingStore implements CaptureTimeProfilerBackingStore {
  private final List<StoredProfilerFrame> _storedFrames = new ArrayList<StoredProfilerFrame>();


  public void write(ProfilerFrame frame) {
    _storedFrames.add(new StoredProfilerFrame(frame));
  }

  public void close() {
    // noop
  }

  public StoredProfilerFrame retrieveEntryPointProfilerFrame() {
    if (_storedFrames.size() > 0) {
      // Each frame pops as many entries as it has children and fills the slots from last to first,
      // then pushes itself. For frames written as C1, C2, then P with 2 children, P takes C2 into
      // slot 1 and C1 into slot 0. An empty list returns null.
      Stack<StoredProfilerFrame> stack = new Stack<StoredProfilerFrame>();
      for (int i = 0; i < _storedFrames.size(); i++) {
        StoredProfilerFrame storedFrame = _storedFrames.get(i);
        // Assumes that storedFrame children are stored before the parent, so that
        // we can assign children just by popping the stack
        int numChildren = storedFrame.getNumChildren();
        assert stack.size() >= numChildren;
        for (int j = 0; j < numChildren; j++) {
          storedFrame.setChild(numChildren - j - 1, stack.pop());
        }
        stack.push(storedFrame);
      }
      assert stack.size() == 1;
      return stack.pop();
    } else {
      return null;
    }
  }
}
