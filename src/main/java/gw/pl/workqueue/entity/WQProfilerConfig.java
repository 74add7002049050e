/*
 * Profiler configuration entity interface, published, adding no members to its stub.
 */
package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.WQProfilerConfigStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WQProfilerConfig extends WQProfilerConfigStubI {
}
