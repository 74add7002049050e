package com.elnovio.pl.domain.archiving;

import gw.api.profiler.ProfilerTag;

/**
 * Unit of archive work with its own profiler tag; it carries no description.
 */
public interface ArchiveBatchProcessAction {
  public void act();

  public ProfilerTag getProfilerTag();
}
