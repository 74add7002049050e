package gw.pl.batchprocessing.entity;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.domain.batchprocessing.gen.ProcessHistoryStubI;

import gw.lang.PublishInGosu;

/**
 * An entity storing historical information about a batch process's usage.
 */

@PublishInGosu
public interface ProcessHistory extends ProcessHistoryStubI, ProfilerDataSourceInternal {


}
