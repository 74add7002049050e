/*
 * Internal BPProfilerConfig interface that ties the stub contract to the public BPProfilerConfig
 * entity type.
 */
package com.elnovio.pl.domain.batchprocessing.impl;

import com.elnovio.pl.domain.batchprocessing.gen.BPProfilerConfigInternalStubI;

import gw.pl.batchprocessing.entity.BPProfilerConfig;

public interface BPProfilerConfigInternal extends BPProfilerConfigInternalStubI, BPProfilerConfig
{
}
