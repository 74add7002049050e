/*
 * Adds to a profiler frame the ability to write itself to a PrintWriter.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;

import java.io.PrintWriter;

public interface ProfilerFrameInternal extends ProfilerFrame {

  void write(PrintWriter writer);

}
