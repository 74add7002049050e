package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.WSProfilerConfigStubI;

/**
 * WSProfilerConfig entity. Like ProfilerConfig entity, but for webservice invocation.
 */
public interface WSProfilerConfig extends WSProfilerConfigStubI {
}
