/*
 * Internal archive work item type combining the generated internal stub interface with
 * ArchiveWorkItem.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveWorkItemInternalStubI;

import gw.pl.archiving.entity.ArchiveWorkItem;

public interface ArchiveWorkItemInternal
  extends ArchiveWorkItemInternalStubI, ArchiveWorkItem
{
}
