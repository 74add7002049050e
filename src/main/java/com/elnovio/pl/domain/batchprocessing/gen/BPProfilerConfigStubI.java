/*
 * Declares the BPProfilerConfig entity contract as a ProfilerConfig that adds only a type
 * reference resolved by entity name.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.batchprocessing.entity.BPProfilerConfig;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;

@SuppressWarnings("unused" )
public interface BPProfilerConfigStubI extends ProfilerConfig
{
  /**
   * Interface fields are implicitly static, so all implementers share this one reference object.
   */
  EntityTypeReference<BPProfilerConfig> TYPE = new EntityIntrinsicTypeReference<BPProfilerConfig>( "entity.BPProfilerConfig" );


}
