/*
 * Decides whether a profiler frame relates to rule execution, and filters profiler stacks down to
 * those that reach a rule-set execution frame. One constructor supplies a single frame for
 * isVisible, the other an array of stacks for getSortedRuleExecutionStacks, and each query reads
 * only the field its own constructor set. Tags are matched by comparing their names, and the
 * search through descendants stops at the first rule-set frame it finds.
 */
package com.elnovio.pl.system.profiler.impl;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerRuleExecutionHelper;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackAnalysis;
import gw.api.profiler.ProfilerTag;

import java.util.ArrayList;
import java.util.List;

public class ProfilerRuleExecutionHelperImpl implements ProfilerRuleExecutionHelper
{
  private ProfilerFrame _frame;
  private ProfilerStack[] _stacks;

  public ProfilerRuleExecutionHelperImpl(ProfilerFrame frame)
  {
    _frame = frame;
  }

  public ProfilerRuleExecutionHelperImpl(ProfilerStack[] stacks)
  {
    _stacks = stacks;
  }

  public boolean isVisible()
  {
    // The checks short-circuit from left to right, so the walk over child frames in
    // isAncestorOfExecuteRuleSet runs only when the frame itself is not a rule-set frame.
    return isExecuteRuleSet(_frame) || isAncestorOfExecuteRuleSet(_frame) || isExecuteRule(_frame);
  }

  public ProfilerStack[] getSortedRuleExecutionStacks()
  {
    return filterSortedRuleExecutionStacks();
  }

  private boolean isExecuteRule(ProfilerFrame frame)
  {
    return(ProfilerTag.EXECUTE_RULE_TAG.getName().equals(frame.getTag().getName()));
  }

  private boolean isExecuteRuleSet(ProfilerFrame frame)
  {
    return(ProfilerTag.EXECUTE_RULES_TAG.getName().equals(frame.getTag().getName()));
  }

  private boolean isAncestorOfExecuteRuleSet(ProfilerFrame frame)
  {
    boolean result = false;

    // The list holds at most one frame, because the visitor aborts on the first match. Its size
    // then serves as the found flag, since the anonymous class cannot assign to a local boolean.
    final ArrayList first = new ArrayList();
    ProfilerStackAnalysis.visitChildren(frame, new ProfilerStackAnalysis.ProfilerFrameVisitor()
    {
      public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame)
      {
        if (isExecuteRuleSet(frame))
        {
          first.add(frame);
          return ProfilerStackAnalysis.VisitState.ABORT;
        }
        return ProfilerStackAnalysis.VisitState.CONT;
      }
    });

    if (first.size() != 0)
      result = true;
    return result;
  }

  private ProfilerStack[] filterSortedRuleExecutionStacks()
  {
    List<ProfilerStack> filteredRuleExecutionStacks = new ArrayList<ProfilerStack>();
    if (_stacks != null)
    {
      for (ProfilerStack origPs : _stacks)
      {
        boolean found = false;
        List<ProfilerFrame> frames = origPs.getEntryPointFrame().getChildren();
        for (ProfilerFrame f : frames)
        {
          if (isAncestorOfExecuteRuleSet(f ))
          {
            found = true;
            break;
          }
        }
        if (found)
          filteredRuleExecutionStacks.add(origPs);
      }
    }

    return filteredRuleExecutionStacks.toArray(new ProfilerStack[filteredRuleExecutionStacks.size()]);
  }

}
