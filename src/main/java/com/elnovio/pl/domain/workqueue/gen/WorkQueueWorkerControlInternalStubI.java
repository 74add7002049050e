/*
 * Combines the worker-control stub interface with the internal keyable-bean contract.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface WorkQueueWorkerControlInternalStubI extends KeyableBeanInternal,WorkQueueWorkerControlStubI 
{
}
