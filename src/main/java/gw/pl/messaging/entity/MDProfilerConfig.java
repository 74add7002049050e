package gw.pl.messaging.entity;

import com.elnovio.pl.domain.messaging.gen.MDProfilerConfigStubI;

/**
 * MDProfilerConfig is the Gosu-level entity exposing <code>MDProfilerConfigStubI</code>.
 */
public interface MDProfilerConfig extends MDProfilerConfigStubI {
}
