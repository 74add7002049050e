/*
 * Entity interface for web profiler configuration; every member is inherited from
 * WebProfilerConfigStubI.
 */
package gw.pl.platform.entity;

import com.elnovio.pl.domain.platform.gen.WebProfilerConfigStubI;

public interface WebProfilerConfig extends WebProfilerConfigStubI {
}
