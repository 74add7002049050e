/*
 * Combines the public work-item accessors with the internal KeyableBean and WorkItem views in one
 * type.
 */
package com.elnovio.pl.domain.checker.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface ConsistencyCheckWorkItemInternalStubI extends ConsistencyCheckWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
}
