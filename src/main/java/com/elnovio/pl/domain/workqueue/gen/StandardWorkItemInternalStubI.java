/*
 * Combines the standard work item's public contract with the internal keyable-bean and work-item
 * interfaces, and adds no members.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface StandardWorkItemInternalStubI
    extends KeyableBeanInternal, StandardWorkItemStubI, WorkItemInternal
{
}
