package com.elnovio.pl.system.util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A named queue of tasks run one after the other by its own daemon thread. There is one queue per name. The queue
 * object is the monitor of the queue: it is notified whenever a task is taken off, so callers may wait on it for
 * room.
 */
public class TaskQueue extends Thread {
  /**
   * Guarded by the class lock of the synchronized getInstance.
   */
  private static final Map<String, TaskQueue> _queues = new HashMap<String, TaskQueue>();

  private final LinkedList<Runnable> _tasks = new LinkedList<Runnable>();
  private final Logger _logger;

  private TaskQueue(Logger logger, String name) {
    super("TaskQueue-" + name);
    _logger = logger;
    // A daemon thread, so a queue never keeps the JVM running.
    setDaemon(true);
  }

  public static TaskQueue getInstance(String name) {
    return getInstance(LoggerFactory.getLogger(TaskQueue.class), name);
  }

  /**
   * @return the queue of the name, created and started on first use with the logger given then
   */
  public static synchronized TaskQueue getInstance(Logger logger, String name) {
    // The logger is used only by the call that creates the queue; later callers' loggers are
    // ignored.
    TaskQueue queue = _queues.get(name);
    if (queue == null) {
      queue = new TaskQueue(logger, name);
      _queues.put(name, queue);
      queue.start();
    }
    return queue;
  }

  public synchronized void postTask(Runnable task) {
    _tasks.addLast(task);
    notifyAll();
  }

  /**
   * @return the next task to run, or null if the queue is empty
   */
  public synchronized Runnable peekTask() {
    // A task that is already running has been removed, so it is not returned here.
    return _tasks.isEmpty() ? null : _tasks.getFirst();
  }

  /**
   * Removes the tasks that have not started yet.
   */
  public synchronized void emptyQueue() {
    _tasks.clear();
    notifyAll();
  }

  public synchronized int size() {
    return _tasks.size();
  }

  public void run() {
    while (true) {
      Runnable task;
      synchronized (this) {
        while (_tasks.isEmpty()) {
          try {
            wait();
          } catch (InterruptedException e) {
            // An interrupt ends the thread, but the queue stays registered under its name and no
            // task posted later runs.
            return;
          }
        }
        // The task is taken off and waiters are notified under the lock, so a caller waiting for
        // room sees the size drop.
        task = _tasks.removeFirst();
        notifyAll();
      }
      // The task runs outside the lock, so posting is not blocked while it runs.
      try {
        task.run();
      } catch (Throwable t) {
        _logger.error("Task of " + getName() + " failed", t);
      }
    }
  }
}
