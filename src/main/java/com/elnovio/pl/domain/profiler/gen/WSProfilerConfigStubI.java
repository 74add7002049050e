/*
 * Declares the web service profiler configuration as a profiler configuration with its own entity
 * type reference and no extra columns.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.profiler.entity.WSProfilerConfig;

public interface WSProfilerConfigStubI extends ProfilerConfig
{
  /**
   * The entity type is looked up by its qualified name string, so renaming the entity requires
   * changing this literal.
   */
  public static final EntityTypeReference<WSProfilerConfig> TYPE =
      new EntityIntrinsicTypeReference<WSProfilerConfig>( "entity.WSProfilerConfig" );

}
