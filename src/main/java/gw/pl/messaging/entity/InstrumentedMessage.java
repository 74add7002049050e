package gw.pl.messaging.entity;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.domain.messaging.gen.InstrumentedMessageStubI;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;

import gw.lang.PublishInGosu;

/**
 * InstrumentedMessage is the Gosu-level entity exposing <code>InstrumentedMessageStubI</code>.
 */
@PublishInGosu
public interface InstrumentedMessage extends InstrumentedMessageStubI, ProfilerDataSourceInternal, DoesNotValidateOnCommit {
}
