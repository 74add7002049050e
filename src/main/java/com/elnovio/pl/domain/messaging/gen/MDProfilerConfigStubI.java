package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.messaging.entity.MDProfilerConfig;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;

/**
 * Interface for entity class MDProfilerConfig
 * <p />
 * Internal persistent configuration for messaging domain profilers.
 */
public interface MDProfilerConfigStubI
    extends ProfilerConfig
{
  /**
   * Concrete messaging subtype of the profiler config, resolved by the name
   * "entity.MDProfilerConfig".
   */
  public static final EntityTypeReference<MDProfilerConfig> TYPE = new EntityIntrinsicTypeReference<MDProfilerConfig>("entity.MDProfilerConfig");
}
