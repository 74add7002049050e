/*
 * Keeps two ordered lists of checks, one for pre-startup and one for post-startup, in one shared
 * instance. Each run method wraps the loop in a profiler frame that is popped in finally. The loop
 * stops at the first check that throws GWLifecycleException, so later checks in the same list
 * never run.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.commons.profiler.Profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.exception.GWLifecycleException;

import java.util.ArrayList;
import java.util.List;

public class SanityChecker
{
  List<SanityCheck> _preStartupChecks = new ArrayList<SanityCheck>();
  List<SanityCheck> _postStartupChecks = new ArrayList<SanityCheck>();

  // Singleton

  private static SanityChecker _instance = new SanityChecker();
  private SanityChecker(){}
  public static SanityChecker getInstance() { return _instance; }

  /**
   * Overload resolution uses the argument's declared type to pick the list, so a check lands here
   * only when it is passed as a PostStartupSanityCheck.
   */
  void addSanityCheck(PostStartupSanityCheck newCheck)
  {
    _postStartupChecks.add(newCheck);
  }

  void addSanityCheck(PreStartupSanityCheck newCheck)
  {
    _preStartupChecks.add(newCheck);
  }

  public void runPreStartupChecks() throws GWLifecycleException
  {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.PRESTARTUP);
    try
    {
      runChecks(_preStartupChecks);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }
  }

  public void runPostStartupChecks() throws GWLifecycleException
  {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.POSTSTARTUP);
    try
    {
      runChecks(_postStartupChecks);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }
  }

  private void runChecks(List<SanityCheck> checks) throws GWLifecycleException
  {
    for (SanityCheck check : checks)
    {
      check.sanityCheck();
    }
  }
}
