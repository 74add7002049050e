/*
 * Internal interface that combines the public auto-sync work-item stub with the internal
 * event-aware, keyable-bean and work-item contracts, and declares no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface ContactAutoSyncWorkItemInternalStubI extends ContactAutoSyncWorkItemStubI, EventAwareInternal, KeyableBeanInternal, WorkItemInternal {
}
