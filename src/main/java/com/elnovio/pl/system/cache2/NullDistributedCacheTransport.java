/*
 * Transport that discards every batch sent and ignores registered receivers; after close, send
 * throws IllegalStateException.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.cache.CacheChangeBatch;

/**
 * An "empty" version of the DistributedCacheTransport.
 */
class NullDistributedCacheTransport implements DistributedCacheTransport
{
  private boolean _closed = false;

  public NullDistributedCacheTransport()
  {
  }

  public void send( CacheChangeBatch batch )
  {
    if( _closed )
    {
      throw new IllegalStateException( "Cannot send CacheChangeBatch to closed transport" );
    }
  }

  public void registerReceiver( Receiver receiver )
  {
  }

  public void close()
  {
    // There is no way to reopen, so every later send fails.
    _closed = true;
  }
}
