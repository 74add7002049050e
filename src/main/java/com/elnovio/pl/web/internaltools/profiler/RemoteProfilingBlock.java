/*
 * Profiling block identified by a location id string rather than a Location; WebProfiler reads
 * getTopLocationId for these blocks, and getTopLocation always throws.
 */
package com.elnovio.pl.web.internaltools.profiler;

import com.elnovio.pl.web.navigation.Location;

public abstract  class RemoteProfilingBlock implements ProfilingBlock {

  /** Not available for remote runs; use getTopLocationId() instead. */
  public final Location getTopLocation() {
    throw new UnsupportedOperationException("getTopLocation() n/a for remote run. Use getTopLocationId() instead");
  }

  public abstract String getTopLocationId();
}
