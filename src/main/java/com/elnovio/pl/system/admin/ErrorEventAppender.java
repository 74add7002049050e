package com.elnovio.pl.system.admin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggingEvent;

/**
 * File appender that buffers events per thread and writes them out only when an error event is seen.
 */
public class ErrorEventAppender extends FileAppender {
   // Maintain a mapping between each thread and the last 100 log events for that thread
   private Map _threadToThreadLogStatus = new HashMap();

   /**
    * Cap on buffered events per thread; once full, each new event drops the oldest one.
    */
   private static final int MAX_EVENT_LIST_SIZE = 100;

   /**
    * Each thread maintains and updates its own status object
    */
   static class ThreadLogStatus {
      /**
       * Events are kept oldest first, so a dump replays them in the order they were logged.
       */
      List _eventList = new ArrayList();

      /**
       * Timestamp of the last buffered event; the reaper compares it against a five minute cutoff.
       */
      long _lastLogEvent;
   }

   /**
    * Background thread that removes statuses of idle threads from the map
    */
   private ThreadLogStatusReaper _reaper;

   private Logger _logger = LogManager.getLogger(this.getClass());

   public ErrorEventAppender() {
      // Every constructor calls init, so each appender instance starts its own reaper thread.
      init();
   }

   public ErrorEventAppender(Layout layout, String str, boolean b, boolean b1, int i) throws IOException {
      super(layout, str, b, b1, i);

      init();
   }

   public ErrorEventAppender(Layout layout, String str, boolean b) throws IOException {
      super(layout, str, b);

      init();
   }

   public ErrorEventAppender(Layout layout, String str) throws IOException {
      super(layout, str);

      init();
   }

   private void init() {
      // Start the background thread to reap idle threads
      _reaper = new ThreadLogStatusReaper(_threadToThreadLogStatus);
      _reaper.start();
   }

   /**
    * Events are keyed by the logging event's thread name, so two threads sharing a name share one
    * buffer.
    */
   public synchronized void doAppend(LoggingEvent loggingEvent) {
      if (closed) {
         LogLog.error("Attempted to append to closed appender named [" + name + "].");
         return;
      }

      // The map lock is released before the per-thread lock is taken, so threads logging
      // concurrently only contend briefly on the map.
      ThreadLogStatus threadStatus = getThreadStatus(loggingEvent);

      // Process logging events for the current thread
      synchronized (threadStatus) {
         processEvent(loggingEvent, threadStatus);
      }
   }

   private ThreadLogStatus getThreadStatus(LoggingEvent loggingEvent) {
      ThreadLogStatus threadStatus;

      // Look up thread status
      synchronized (_threadToThreadLogStatus) {
         // Look for existing thread status
         threadStatus = (ThreadLogStatus) _threadToThreadLogStatus.get(loggingEvent.getThreadName());

         // Creation and insertion happen under the same lock, so two events from one thread cannot
         // create two statuses.
         if (threadStatus == null) {
            // There is no status yet, so this is the first log statement so far in this thread
            threadStatus = new ThreadLogStatus();
            _threadToThreadLogStatus.put(loggingEvent.getThreadName(), threadStatus);
         }
      }
      return threadStatus;
   }

   private void processEvent(LoggingEvent loggingEvent, ThreadLogStatus threadStatus) {
      // ERROR and anything above triggers a dump; lower levels are only buffered, never written
      // directly.
      if (loggingEvent.level.isGreaterOrEqual(Priority.ERROR)) {
         processErrorEvent(loggingEvent, threadStatus);
      } else {
         appendEvent(loggingEvent, threadStatus);
      }
   }

   /**
    * Handle an error event: if it is a delimiting event, dump the buffered events of the thread around it,
    * otherwise buffer it like any other event.
    */
   private synchronized void processErrorEvent(LoggingEvent loggingEvent, ThreadLogStatus threadStatus) {
      // An Error Log Event was seen for the current thread
      if (isDelimitingEvent(loggingEvent)) {
         // Begin and end markers are logged at INFO through this appender's own logger so the dump
         // is easy to find in the file.
         LoggingEvent delimitBegin = new LoggingEvent(this.getClass().getName(), _logger, Priority.INFO,
            ">>>>> Error Log Event detected. Beginning dump of thread events <<<<<", null);

         // Order matters: marker, then the buffered history, then the error itself, then the end
         // marker.
         append(delimitBegin);

         // Before appending the delimiting event, first dump all events stored for the thread
         dumpEventsForThread(threadStatus._eventList);

         // And clear the thread log status so that the min number of log entries are copied
         threadStatus._eventList.clear();

         // Append the log event
         append(loggingEvent);

         LoggingEvent delimitEnd = new LoggingEvent(this.getClass().getName(), _logger, Priority.INFO,
            ">>>>> End of Error Log Event dump <<<<<", null);

         append(delimitEnd);
      } else {
         appendEvent(loggingEvent, threadStatus);
      }
   }

   private boolean isDelimitingEvent(LoggingEvent loggingEvent) {
      // Every error event counts as delimiting, so the else branch in processErrorEvent is never
      // taken.
      return true;
   }

   /**
    * Dump all of the thread's events to the appender since were limiting based on error events
    */
   private void dumpEventsForThread(List eventList) {
      for (Iterator i = eventList.iterator(); i.hasNext();) {
         LoggingEvent eventToAppend = (LoggingEvent) i.next();
         append(eventToAppend);
      }
   }

   /**
    * With a limit of 100, the list size reaches 100 and the oldest is removed before the 101st is
    * added.
    */
   private void appendEvent(LoggingEvent loggingEvent, ThreadLogStatus threadStatus) {
      // Append the log event
      if (threadStatus._eventList.size() > MAX_EVENT_LIST_SIZE - 1) {
         // remove the oldest log event
         threadStatus._eventList.remove(0);
      }

      threadStatus._eventList.add(loggingEvent);

      threadStatus._lastLogEvent = loggingEvent.timeStamp;
   }

}
