package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.DbmsReportStubI;

import gw.lang.PublishInGosu;

/**
 * DbmsReport entity.
 */
@PublishInGosu
public interface DbmsReport extends DbmsReportStubI {
}
