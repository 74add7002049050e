/*
 * Makes SPProfilerConfig a kind of ProfilerConfig that adds no accessors, only its own entity type
 * handle.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.profiler.entity.SPProfilerConfig;

@SuppressWarnings("all")
public interface SPProfilerConfigStubI extends ProfilerConfig {
  /**
   * The handle is looked up by this name string, so a misspelling is not caught at compile time.
   */
  public static final EntityTypeReference<SPProfilerConfig> TYPE = new EntityIntrinsicTypeReference<SPProfilerConfig>("entity.SPProfilerConfig");
}
