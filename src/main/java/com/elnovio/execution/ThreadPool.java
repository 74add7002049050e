package com.elnovio.execution;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named, fixed-size pool of threads for inbound integrations, configured from the properties of
 * a thread pool assembly ("gwthreadpoolname", "gwthreadpoolsize"). The threads are made by init().
 */
public class ThreadPool {
  public static final String NAME = "gwthreadpoolname";
  public static final String SIZE = "gwthreadpoolsize";

  private final String _name;
  private final int _size;
  private ExecutorService _executor;

  public ThreadPool(Map<String, ?> props) {
    Object name = props.get(NAME);
    Object size = props.get(SIZE);
    _name = name == null ? null : String.valueOf(name);
    // Without a size the pool gets one thread per available processor. A given size is trimmed and
    // at least 1: " 4 " gives 4, "0" gives 1. A non-number throws NumberFormatException.
    _size = size == null ? Runtime.getRuntime().availableProcessors() : Math.max(1, Integer.parseInt(String.valueOf(size).trim()));
  }

  /**
   * Starts the pool's threads; later calls keep the running pool.
   */
  public synchronized void init() {
    // A shut-down executor cannot be restarted, so a new one replaces it.
    if (_executor == null || _executor.isShutdown()) {
      final AtomicInteger count = new AtomicInteger();
      _executor = Executors.newFixedThreadPool(_size, new ThreadFactory() {
        public Thread newThread(Runnable r) {
          // Threads are named in start order, for example "ThreadPool-orders-1".
          Thread t = new Thread(r, "ThreadPool-" + _name + "-" + count.incrementAndGet());
          // Daemon threads do not keep the JVM alive at shutdown.
          t.setDaemon(true);
          return t;
        }
      });
    }
  }

  public String name() {
    return _name;
  }
}
