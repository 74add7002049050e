/*
 * Concrete batch class that combines the stub accessors with the internal interface and adds
 * nothing.
 */
package com.elnovio.pl.domain.cluster.impl;

import com.elnovio.pl.domain.cluster.gen.BroadcastBatchStub;

public class BroadcastBatchImpl extends BroadcastBatchStub implements BroadcastBatchInternal {
}
