package gw.pl.profiler.entity;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.domain.profiler.gen.InboundHistoryStubI;

import gw.lang.PublishInGosu;

/**
 * InboundHistory entity.  This class is used for measuring ws call metrics
 */
@PublishInGosu
public interface InboundHistory extends InboundHistoryStubI, ProfilerDataSourceInternal {
}
