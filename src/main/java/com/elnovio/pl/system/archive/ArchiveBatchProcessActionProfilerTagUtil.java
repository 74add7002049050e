/*
 * Lazily creates and caches one ProfilerTag per key in a caller-supplied map, guarded by a
 * caller-supplied lock.
 */
package com.elnovio.pl.system.archive;

import gw.api.profiler.ProfilerTag;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class ArchiveBatchProcessActionProfilerTagUtil
{
  private ArchiveBatchProcessActionProfilerTagUtil()
  {
  }

  public static ProfilerTag getProfilerTag( String key, Map<String, ProfilerTag> tagSet, Lock tagSetLock, String tagName, String tagDesc )
  {
    // The unlocked read lets lookups of existing tags skip the lock.
    ProfilerTag tag = tagSet.get( key );
    if( tag == null )
    {
      try
      {
        tagSetLock.lock();
        // Reading again under the lock stops two racing threads from both creating a tag for one
        // key; the new tag is named tagName followed by key.
        tag = tagSet.get( key );
        if( tag == null )
        {
          tag = new ProfilerTag( tagName + key );
          tagSet.put( key, tag );
        }
      }
      finally
      {
        tagSetLock.unlock();
      }
    }
    return tag;
  }
}
