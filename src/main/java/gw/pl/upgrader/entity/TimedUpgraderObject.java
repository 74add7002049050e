package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.TimedUpgraderObjectStubI;

import gw.lang.PublishInGosu;

/**
 * This interface is implemented by upgrader entities which can update their durations.
 */
@PublishInGosu
public interface TimedUpgraderObject extends TimedUpgraderObjectStubI {
}
