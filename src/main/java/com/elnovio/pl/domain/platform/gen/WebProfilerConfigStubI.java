/*
 * Makes the web profiler config a kind of ProfilerConfig that adds no accessors, only its own
 * entity type handle.
 */
package com.elnovio.pl.domain.platform.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.platform.entity.WebProfilerConfig;
import gw.pl.profiler.entity.ProfilerConfig;

@SuppressWarnings("all")
public interface WebProfilerConfigStubI extends ProfilerConfig {
  /**
   * The handle is looked up by this name string, so a misspelling is not caught at compile time.
   */
  public static final EntityTypeReference<WebProfilerConfig> TYPE = new EntityIntrinsicTypeReference<WebProfilerConfig>("entity.WebProfilerConfig");
}
