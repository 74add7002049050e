package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.SPProfilerConfigStubI;

/**
 * SPProfilerConfig entity.
 */
public interface SPProfilerConfig extends SPProfilerConfigStubI {
}
