/*
 * Concrete TimedUpgraderObject implementation that is built for an owning entity and takes its
 * behaviour from the generated stub.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.TimedUpgraderObjectStub;

import gw.pl.upgrader.entity.TimedUpgraderObject;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class TimedUpgraderObjectImpl extends TimedUpgraderObjectStub implements TimedUpgraderObjectInternal {
    // The owner is passed straight to the stub constructor, tying this timing object to the entity
    // that uses it as a delegate.
    public TimedUpgraderObjectImpl(TimedUpgraderObject owner) {
        super(owner);
    }
}
