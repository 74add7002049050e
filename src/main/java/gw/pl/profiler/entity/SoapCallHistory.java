package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.SoapCallHistoryStubI;

import gw.lang.PublishInGosu;

/**
 * SoapCallHistory entity.  This class is used for measuring soap call metrics
 */
@PublishInGosu
public interface SoapCallHistory extends SoapCallHistoryStubI {
}
