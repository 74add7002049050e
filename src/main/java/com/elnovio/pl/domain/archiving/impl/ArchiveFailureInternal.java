/*
 * Internal archive-failure type. NO_LIMIT_FOR_FETCH, passed as maxToFetch, makes the fetch return
 * every failed root info.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveFailureInternalStubI;

import gw.pl.archiving.entity.ArchiveFailure;

public interface ArchiveFailureInternal
  extends ArchiveFailureInternalStubI, ArchiveFailure
{
  public static final int NO_LIMIT_FOR_FETCH = 0;

}
