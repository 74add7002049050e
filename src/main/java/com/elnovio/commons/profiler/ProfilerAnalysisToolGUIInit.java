/*
 * Holds one global mutable flag, false by default.
 */
package com.elnovio.commons.profiler;

public class ProfilerAnalysisToolGUIInit
{
  public static boolean IS_RUNNING_TOOL = false;
}
