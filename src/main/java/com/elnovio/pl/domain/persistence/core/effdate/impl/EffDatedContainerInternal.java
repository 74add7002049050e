/*
 * Marks an effective-dated container as retireable for internal implementation code, adding no
 * members of its own.
 */
package com.elnovio.pl.domain.persistence.core.effdate.impl;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.effdate.entity.EffDatedContainer;

public interface EffDatedContainerInternal extends EffDatedContainer, RetireableInternal
{
}
