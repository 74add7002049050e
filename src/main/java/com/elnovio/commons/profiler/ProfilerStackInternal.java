/*
 * Extends ProfilerStack with writing the whole stack to a PrintWriter.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerStack;

import java.io.PrintWriter;

public interface ProfilerStackInternal extends ProfilerStack {
  public void write(PrintWriter writer);
}
