/*
 * Joins the internal stub contract with the public BroadcastBatch entity interface and declares
 * nothing.
 */
package com.elnovio.pl.domain.cluster.impl;

import com.elnovio.pl.domain.cluster.gen.BroadcastBatchInternalStubI;

import gw.pl.cluster.entity.BroadcastBatch;

public interface BroadcastBatchInternal extends BroadcastBatchInternalStubI, BroadcastBatch {
}
