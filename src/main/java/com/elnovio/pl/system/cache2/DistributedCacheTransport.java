package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.cache.CacheChangeBatch;

interface DistributedCacheTransport {

  /**
   * Sends the batch of cache changes to all receivers.
   */
  void send(CacheChangeBatch changes);

  /**
   * Estabilishes the receiver of all communications from the transport. Only one at a time
   */
  void registerReceiver(Receiver receiver);

  void close();

  interface Receiver {
    void receive(CacheChangeBatch batch);
  }
}
