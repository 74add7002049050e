package com.elnovio.pl.web.internaltools.profiler;

import com.elnovio.pl.web.navigation.Location;

import java.io.IOException;

/**
 * A unit of work that WebProfiler times as one request.
 */
public interface ProfilingBlock {

  void run() throws IOException;

  /** @returns the "top" Location that we wish to profile */
  Location getTopLocation();

}
