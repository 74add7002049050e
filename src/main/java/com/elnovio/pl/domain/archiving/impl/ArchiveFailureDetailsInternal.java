/*
 * Internal archive failure details type, joining the generated internal stub interface with the
 * public entity.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveFailureDetailsInternalStubI;

import gw.pl.archiving.entity.ArchiveFailureDetails;

public interface ArchiveFailureDetailsInternal
  extends ArchiveFailureDetailsInternalStubI, ArchiveFailureDetails
{
}
