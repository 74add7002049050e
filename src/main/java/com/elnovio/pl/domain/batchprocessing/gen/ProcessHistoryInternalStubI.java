/*
 * Combines the ProcessHistory stub contract with the internal event-aware and versionable
 * interfaces, adding no members.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface ProcessHistoryInternalStubI extends ProcessHistoryStubI, EventAwareInternal, VersionableInternal
{
}
