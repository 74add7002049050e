/*
 * Joins the archive work item stub with KeyableBeanInternal and WorkItemInternal for internal
 * callers.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface ArchiveWorkItemInternalStubI extends ArchiveWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
}
