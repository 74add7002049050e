/*
 * Static helpers for the archive partition of extractable roots. The partition value is held per
 * thread. setPartition stores it only when the database support needs unique partition IDs.
 * getPartition then demands a value set earlier on the same thread, and otherwise returns a fixed
 * constant.
 */
package com.elnovio.pl.domain.extract.impl;

import com.elnovio.pl.domain.extract.gen.ExtractableStub;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.pl.extract.entity.Extractable;

public class ExtractableImpl extends ExtractableStub implements ExtractableInternal
{
  public ExtractableImpl(Extractable owner)
  {
    super(owner);
  }

  public static boolean isArchiveReady(Extractable root)
  {
    // Resolves the archive-partition property for the root's concrete type; any non-null value
    // counts as ready.
    Object archivePartition = root.getFieldValue(ARCHIVEPARTITION_DYNPROP.get(root.getIntrinsicType()));
    return (archivePartition != null);
  }

  public static void setPartition(Long partition)
  {
    // When unique partition IDs are not needed, the call does nothing and no value is stored.
    if(DatabaseDependencies.getDatabase().getDBSupport().needsUniquePartitionIDs())
    {
      _archivePartition.set(partition);
    }
  }

  public static Long getPartition()
  {
    if(DatabaseDependencies.getDatabase().getDBSupport().needsUniquePartitionIDs())
    {
      Long partition = _archivePartition.get();
      // Thrown when no non-null partition was set on the current thread.
      if (partition == null)
      {
        throw new IllegalStateException("Archive partition is null");
      }
      return partition;
    }
    else
    {
      return TAGGED;
    }
  }

  /**
   * Each thread sees only its own value, and nothing here clears it.
   */
  private static final ThreadLocal<Long> _archivePartition = new ThreadLocal<Long>();

  private static final Long TAGGED = 1L;
}
