package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.ProfilerConfigStubI;

import gw.lang.PublishInGosu;

/**
 * ProfilerConfig entity.
 */
@PublishInGosu
public interface ProfilerConfig extends ProfilerConfigStubI {
}
