/*
 * Receives frames as they are popped, hands back the stored entry-point frame on request, and is
 * closed when capture ends.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;

import java.io.IOException;

interface CaptureTimeProfilerBackingStore {
  void write(ProfilerFrame frame);

  StoredProfilerFrame retrieveEntryPointProfilerFrame() throws IOException;

  void close();
}
