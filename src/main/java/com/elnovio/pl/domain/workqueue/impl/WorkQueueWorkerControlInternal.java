/*
 * Internal view of a WorkQueueWorkerControl, joining its generated stub interface with the entity
 * interface.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.WorkQueueWorkerControlInternalStubI;

import gw.pl.workqueue.entity.WorkQueueWorkerControl;

public interface WorkQueueWorkerControlInternal extends WorkQueueWorkerControlInternalStubI, WorkQueueWorkerControl {
}
