/*
 * Internal-side marker for TimedUpgraderObject that adds nothing to its public stub.
 */
package com.elnovio.pl.domain.upgrader.gen;

public interface TimedUpgraderObjectInternalStubI extends TimedUpgraderObjectStubI {
}
