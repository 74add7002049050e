package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.upgrader.impl.TimedUpgraderObjectInternal;

/**
 * Internal StubI interface for UpgradeInstance.
 */
public interface UpgradeInstanceInternalStubI extends KeyableBeanInternal, UpgradeInstanceStubI, TimedUpgraderObjectInternal {
}
