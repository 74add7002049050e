package gw.pl.batchprocessing.entity;

import com.elnovio.pl.domain.batchprocessing.gen.BPProfilerConfigStubI;

/**
 * Profiler config entity used to store Profiler settings for Batch Processing tracing.
 */

public interface BPProfilerConfig extends BPProfilerConfigStubI {}
