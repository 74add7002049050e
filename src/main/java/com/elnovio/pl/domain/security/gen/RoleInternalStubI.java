/*
 * Joins the role property contract with the internal decentralized, event-aware and retireable
 * entity views into one role type.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.domain.admin.impl.DecentralizedEntityInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface RoleInternalStubI extends DecentralizedEntityInternal, EventAwareInternal, RetireableInternal, RoleStubI
{
}
