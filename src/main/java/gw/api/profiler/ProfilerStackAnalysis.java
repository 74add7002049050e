package gw.api.profiler;

import gw.util.Stack;

import java.util.List;

/**
 * Utility methods that handle frame iteration over a stack
 */
public class ProfilerStackAnalysis {
  /**
   * Interface to use when navigating over frames in a stack
   */
  public static interface ProfilerFrameVisitor {
    /**
     * Returns CONT to keep walking or any other state to stop the whole traversal at once.
     */
    VisitState visit(ProfilerFrame frame);
  }

  public static enum VisitState {
    CONT, ABORT,
  }

  /**
   * Starts the walk at the entry point frame of the stack.
   */
  public static void visitChildren(ProfilerStack stack, ProfilerFrameVisitor visitor) {
    ProfilerFrame start = stack.getEntryPointFrame();
    visitChildren(start, visitor);
  }

  /**
   * Visits the specified frame and all its children recursively in the order that they were added.
   * @param start frame to start from
   * @param visitor visitor that will perform processing
   * @return the last VisitState processed
   */
  public static VisitState visitChildren(ProfilerFrame start, ProfilerFrameVisitor visitor) {
    // Do not use recursion in case the stack is extremely deep
    Stack<ProfilerFrame> stack = new Stack<ProfilerFrame>();
    // An explicit stack gives a pre-order walk: a parent is visited before its children, and each
    // child subtree is finished before the next sibling.
    stack.push(start);

    VisitState visitState = VisitState.CONT;
    while (!stack.isEmpty()) {
      ProfilerFrame frame = stack.pop();
      
      // visit current frame
      visitState = visitor.visit(frame);
      // Stopping here skips this frame's children and every frame still waiting on the stack.
      if (visitState != VisitState.CONT) {
        break;
      }

      // Push all children into the stack
      List<ProfilerFrame> children = frame.getChildren();
      // Reverse order of children before pushing them (gets reversed back in stack)
      Stack<ProfilerFrame> childrenStack = new Stack<ProfilerFrame>();
      // Children are pushed twice so the first child ends up on top; for children A,B,C the visit
      // order is A, then B, then C.
      for (ProfilerFrame child : children) {
        childrenStack.push(child);
      }
      while (!childrenStack.isEmpty()) {
        stack.push(childrenStack.pop());
      }
    }

    // Returns ABORT, or whatever non-CONT state the visitor gave, if the walk stopped early,
    // otherwise CONT.
    return visitState;
  }
}
