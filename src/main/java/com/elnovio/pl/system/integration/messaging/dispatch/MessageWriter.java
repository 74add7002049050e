package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.logging.LoggerCategory;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.InstrumentedMessage;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.plugin.messaging.MessageRequest;
import gw.plugin.messaging.MessageTransport;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * This class supports the single methods called from the sender thread to send a message.  The main
 * responsibilities include suspending and resuming operation and maintaining retry tracking.
 */
public class MessageWriter {

  private Worker _worker = null;
  private final Object controlLock = new Object();

  private boolean _shutdown;
  private boolean _suspended;

  // threading for non-safe-ordered messages
  private boolean _singleThreadNonSOO;
  private boolean _multiThreadNonSOO;

  // Number of retries outstanding
  private int _awaitingRetryCount;
  private int _currentBatchSize;
  private boolean _shutdownComplete = false;
  private final MessageDestination destination;

  // Time at which the current read query started; recorded on each message before send.
  private Date _beforeQueryTime = null;

  /**
   * Provides timing data for messaging destinations.
   */
  private final MessageDestinationProfiler _profiler;

  MessageTransport _transport;
  MessageRequest _request;

  /**
   * Create a message writer - we give it the destination so that it can access the instances (transport
   * and request) as well as the destination ID.
   */
  protected MessageWriter(MessageDestination destination) {
    _shutdown = false;
    // we start in suspended mode so the thread does not do anything
    _suspended = true;

    this.destination = destination;
    _singleThreadNonSOO = destination.getConfig().isSingleThreadOnNonSafeOrderedMessages();
    _multiThreadNonSOO = destination.getConfig().isMultiThreadNonSafeOrderedMessages();
    _profiler = new MessageDestinationProfiler(this);
    _transport = destination.getTransport();
    _request = destination.getRequest();
  }

  /**
   * Starts the sender thread.
   *
   * @param suspended indicates whether or not the thread start should be started in suspended mode.
   *
   */
  void start(boolean suspended) {
    _suspended = suspended;
    _awaitingRetryCount = 0;
    _worker = new Worker();
    _worker.setDaemon(true);
    // A daemon thread does not keep the JVM alive. Low priority keeps polling behind other work.
    _worker.setPriority(Thread.MIN_PRIORITY+1);
    _worker.start();
  }

  /**
   * Waits until there are no pending send messages (pending primary and pending cross-primary) for
   * timeOut milliseconds.
   *
   * @param timeOut the number of milliseconds to wait before giving up on having no outstanding messages.
   */
  void waitUntilEmpty(long timeOut) {
    long timeSoFar = 0;
    while (!isSuspended()) {
      wakeup();
      try {
        LoggerCategory.MESSAGING.debug("Flushing writer, timeSoFar = " + timeSoFar + ", timeout=" + timeOut);
        // The elapsed time is counted in steps of 200 ms, not measured from the clock, so time
        // spent in the query is not included.
        timeSoFar += 200;
        Thread.sleep(200);
      } catch (InterruptedException ignored) {
      }
      ProfilerFrame profilerFrame = null;
      boolean hasPending;
      try {
        profilerFrame = Profiler.push(ProfilerTag.MESSAGING_WAITUNTILEMPTY);
        hasPending = PLDependencies.getMessageFinder().hasPendingMessages(destination.getDestID());
      } finally {
        if (profilerFrame != null) {
          Profiler.pop(profilerFrame);
        }
      }
      if (!hasPending) {
        break;
      }
      // A timeout of 0 means wait with no limit, for as long as the writer stays unsuspended and
      // messages remain pending.
      if (timeSoFar >= timeOut && timeOut != 0) {
        break;
      }
    }
  }

  /**
   * Suspends writer synchronously.
   */
  void suspend() {
    LoggerCategory.MESSAGING.info("Message writer for " + destination.getDestID() + ": Suspending message writer");
    synchronized(controlLock){
      _suspended = true;
      controlLock.notifyAll();
    }
    LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + " suspend: Suspending message writer");
  }

  /**
   * Resumes writer.
   *
   * @return true if the writer was resumed
   */
  boolean resume() {
    LoggerCategory.MESSAGING.info("Message writer for " + destination.getDestID() + ": Resuming message writer");

    synchronized(controlLock){
      _suspended = false;
      controlLock.notifyAll();
    }
    LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + " resume: Resumed message writer");
    return true;
  }

  /**
   * Shutdowns writer synchronously.  Waits up to getShutdownTimeout milliseconds for the worker to finish.
   */
  void shutdown() {
    LoggerCategory.MESSAGING.info("Message writer for " + destination.getDestID() + ": Shutting down message writer: begin");
    if (_worker != null) {
      synchronized(controlLock){
        LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + " shutdown: Shutting down message writer: begin");
        _shutdown = true;
        controlLock.notifyAll();
      }
      LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + " shutdown: Shutting down message writer: worker notified, joining for " + getDestinationConfig().getShutdownTimeout() + " ms.");
      try{
        _worker.join(getDestinationConfig().getShutdownTimeout());
      } catch (InterruptedException ex) {

      }
      // The reference is cleared even if join timed out, so the worker may still be running
      // afterwards. isShutdownComplete shows whether it actually finished.
      _worker = null;
      LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + " shutdown: Shutting down message writer: worker joined (shutdownCompleted="+isShutdownComplete()+")");
    }
  }

  /**
   * @return The ID of the destination for which this is the writer.
   */
  int getDestinationID() {
    return destination.getDestID();
  }

  void suspendDestination() {
    // Suspend the destination (which causes the writer to suspending)
    destination.suspend(MessageProcessingDirection.both);
  }

  /**
   * @return The destination configuration.
   */
  DestinationConfig getDestinationConfig() {
    return destination.getConfig();
  }

  /**
   * @return true if the writer is suspended.
   */
  boolean isSuspended() {
    synchronized(controlLock){
      return _suspended;
    }
  }

  /**
   * @return true if the writer is waiting for a retry.
   */
  boolean isAwaitingRetry(){
    synchronized(controlLock){
      return _awaitingRetryCount > 0;
    }
  }

  /**
   * Called by the callback executor when retry processing starts.
   */
  void startRetry(){
    synchronized(controlLock){
      _awaitingRetryCount++;
    }
  }

  /**
   * Called by the callback executor when the retry processing is complete.
   */
  void finishRetry(){
    synchronized(controlLock){
      _awaitingRetryCount--;
    }
  }

  /**
   * This reads the count without controlLock, unlike isAwaitingRetry, so the value may be stale.
   */
  int getAwaitingRetryCount(){
    return _awaitingRetryCount;
  }

  /**
   * @return The current batch size (number of submitted message sends not yet completed)
   */
  int getBatchSize(){
    return _currentBatchSize;
  }

  /**
   * Waits up to the specified amount of time unless the writer is shut down or suspended.
   *
   * @param timeToWait The amount of time to wait before checking the destination again.
   */
  void waitForRetry(long timeToWait){
    synchronized(controlLock){
      // The wait is skipped when shut down or suspended, so the caller does not sleep through a
      // state change that has already happened.
      if(!_shutdown && !_suspended){
        try {
          controlLock.wait(timeToWait);
        } catch (InterruptedException e) {

        }
      }
    };
  }

  boolean isShutdown(){
    synchronized(controlLock){
      return _shutdown;
    }
  }

  /**
   * A nominal writer is neither shutdown nor suspended and is therefore running normally.
   *
   * @return true if the writer is in a nominal state
   */
  boolean isNominal(){
    synchronized(controlLock){
      // A writer with any outstanding retry is not nominal, even when running.
      return !_shutdown && _awaitingRetryCount <= 0 && !_suspended;
    }
  }

  boolean isShutdownComplete(){
    return _shutdownComplete;
  }

  /**
   * Wakes up the writer from a sleep - usually called by a producer to notify the writer that there are
   * messages to be sent.
   */
  void wakeup() {
    synchronized(controlLock){
      controlLock.notifyAll();
    }
  }

  /**
   *  Sends the next message (and does after send processing) after performing a before send.
   *
   *  This method does the work of getting the message, calling beforeSend, sending the message and doing
   *  after send.
   *
   *  @param messageId - id of message for loading message instance in cross thread situations
   */
  protected void sendNextMessage(long messageId) throws Exception {

    // We need to first execute beforeSend in a transaction and commit it so we don't lose any work for the
    // transformer (if it fails only before send will run).

    LoggerCategory.MESSAGING_MESSAGE.debug("MW-" + destination.getDestID() + " Start sendNextMessage for " + messageId + " in transaction.");
    BeforeSendResults results = executeBeforeSendInTxn(messageId);

    // The send phase runs only if beforeSend left the message pending send. A null status means
    // the message was not pending when it was locked, so nothing is sent.
    if(results.status != null && MessageStatus.isPendingSend(results.status)){
      executeSendAndAfterSendInTxn(messageId, results.transformedPayload);
    }

    LoggerCategory.MESSAGING_MESSAGE.debug("MW-" + destination.getDestID() + " End sendNextMessage.");
  }

  boolean isWorkerNull() {
    return _worker == null;
  }

  /**
   * This method executes the beforeSend plugin method in transaction and returns the results (both status and transformed
   * payload).
   *
   * @param messageId The ID of the message to execute the beforeSend() callback for
   */
  protected BeforeSendResults executeBeforeSendInTxn(final long messageId) throws TransactionException {
    final BeforeSendResults results = new BeforeSendResults();
    AckHelper.executeMessageOperation(new GWRunnable() {
      public void run() throws Exception {
        ProfilerFrame profilerFrame = com.elnovio.commons.profiler.Profiler.push(ProfilerTag.MESSAGING_BEFORE_SEND);
        try {
          Date beforeSendLockTime = PLDependencies.getSystemClock().getDateTime();
          Message message = AckHelper.lockAndLoadMessageWithCurrentBundleOptions(messageId, "BeforeSend executed");
          // The message is only valid for beforeSend if it is pending send (which it should be)
          if (isPendingSend(message)) {
            // Set the query time to throttle max try counts
            InternalMethods.asMessageInternal(message).setQueryTime(_beforeQueryTime);

            Date beforeSendLockedTime = PLDependencies.getSystemClock().getDateTime();
            results.transformedPayload = _request.beforeSend(message);
            results.status = message.getStatus();

            // The lock times are recorded after beforeSend so they are saved in the same
            // transaction.
            InternalMethods.asMessageInternal(message).setBeforeSendLockTime(beforeSendLockTime);
            InternalMethods.asMessageInternal(message).setBeforeSendLockedTime(beforeSendLockedTime);
            InternalMethods.asMessageInternal(message).setBeforeSendTime(PLDependencies.getSystemClock().getDateTime());
          } else {
            LoggerCategory.MESSAGING.error("MW-" + destination.getDestID() + " Expected message to be in pending send state id=" + messageId + ", ignoring.");
          }
        } finally {
          com.elnovio.commons.profiler.Profiler.pop(profilerFrame);
        }
      }
    });
    return results;
  }

  /**
   * This method executes the send operation in transaction and then after_send callbacks.
   *
   * @param messageId The ID of the message to execute the after send callbacks for
   */
  protected void executeSendAndAfterSendInTxn(final long messageId, final String transformedPayload) throws TransactionException {
    AckHelper.executeMessageOperation(new GWRunnable() {
      public void run() throws Exception {
        ProfilerFrame profilerFrame = com.elnovio.commons.profiler.Profiler.push(ProfilerTag.MESSAGING_SEND_AND_AFTER_SEND);
        try {
          Message message;
          Date sendLockTime = PLDependencies.getSystemClock().getDateTime();
          message = AckHelper.lockAndLoadMessageWithCurrentBundleOptions(messageId, "Send executed");
          // The message is reloaded under a new lock after beforeSend committed, so its status may
          // have changed in between. Such a message is skipped without calling send or afterSend.
          if (!isPendingSend(message)) {
            // Danger: too late to do anything here.
            return;
          }
          Date sendLockedTime = PLDependencies.getSystemClock().getDateTime();
          _transport.send(message, transformedPayload);
          if (MessageStatus.isPendingSend(message.getStatus())) {
            // A transport that changed the status during send keeps its status. Only a message
            // still pending send is moved on, so a status set by the transport is never
            // overwritten.
            InternalMethods.asMessageInternal(message).setStatus(StaticInt.get(2));
          }
          InternalMethods.asMessageInternal(message).setSendLockTime(sendLockTime);
          InternalMethods.asMessageInternal(message).setSendLockedTime(sendLockedTime);
          InternalMethods.asMessageInternal(message).setSendTime(PLDependencies.getSystemClock().getDateTime());

          _request.afterSend(message);
          // Danger: the message may have been invalidated.
          InternalMethods.asMessageInternal(message).setAfterSendTime(PLDependencies.getSystemClock().getDateTime());
        } finally {
          com.elnovio.commons.profiler.Profiler.pop(profilerFrame);
        }
      }
    });
  }

  private boolean isPendingSend(Message msg) {
    return msg != null && MessageStatus.isPendingSend(msg.getStatus());
  }

  public boolean is_singleThreadNonSOO() {
    return _singleThreadNonSOO;
  }

  static class BeforeSendResults {
    String transformedPayload = null;
    Integer status = null;
  }

  /**
   * Sends messages on separate threads until the destination is suspended or shutdown is requested.
   */
  private class Worker extends Thread {

    private ExecutorService _pooledExecutor;
    private ExecutorService _orderedExecutor;

    public Worker() {
      super("MW-Worker-" + destination.getDestID());
    }

    public void run() {
      LoggerCategory.MESSAGING.trace("MW.Worker.run: Started writer thread");
      startThreadPools();

      InstrumentedMessage instrumentation = createInstrumentedMessage();
      while (!isShutdown()) {
        if (PLDependencies.getSystemClock() == null) {
          // stop if the system clock is no longer available
          break;
        }
        try {
          long crossPrimaryCompleteTime = 0;
          List<Long> crossPrimaryIds = null;
          List<Long> primaryIds = null;
          long lastReadTime = 0;
          try {
            // If enabled, tests to see if we want to profile the sending of a message.
            _profiler.maybeEnterProfiling();

            waitIfSuspended();
            if(isShutdown()) { // double check if sender was shutdown while waiting
              LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + "  Worker.run: Writer is shutting down...exiting loop.");
              break;
            }

            lastReadTime = PLDependencies.getSystemClock().currentTimeMillis();
            _beforeQueryTime = new Date(lastReadTime);

            primaryIds = getPrimaryMessageIds();
            // In single-thread mode only the first cross-primary message is fetched. A null list
            // means the worker sends nothing during this read.
            crossPrimaryIds = _singleThreadNonSOO? PLDependencies.getMessageFinder().findFirstCrossPrimaryMessage(destination.getDestID()) : getCrossPrimaryMessageIds();

            if (crossPrimaryIds == null) {
              LoggerCategory.MESSAGING.trace("MW.Worker.run: blocking message");
            } else {
              if (crossPrimaryIds.size() > 0) {
                sendCrossPrimaryMessages(crossPrimaryIds);
              }
              crossPrimaryCompleteTime = PLDependencies.getSystemClock().currentTimeMillis();
              // send primary messages only if no cross primary messages were sent, or (when not single threaded)
              // fewer cross primary messages than a full chunk were sent
              if (crossPrimaryIds.size() == 0 || (!_singleThreadNonSOO && crossPrimaryIds.size() < getDestinationConfig().getChunkSize())) {
                sendPrimaryMessages(primaryIds);
              }
            }

            if (LoggerCategory.MESSAGING.isDebugEnabled() && crossPrimaryIds != null && (crossPrimaryIds.size()>0 || primaryIds.size()>0)) {
              long primaryCompleteTime = PLDependencies.getSystemClock().currentTimeMillis();
              LoggerCategory.MESSAGING_PERF.debug("MW.Worker.run: Destination=" + destination.getDestID() +
                  " at " + lastReadTime + " " + crossPrimaryIds.size() + " cross primary in " + (crossPrimaryCompleteTime - lastReadTime) + "ms "
                  + primaryIds.size() + " primary in " + (primaryCompleteTime - crossPrimaryCompleteTime) + "ms");
            }

          } finally {
            // The bundle is always committed, even when the read throws, so a profiling session
            // that was entered is always closed.
            Bundle bundle = new EntityBundleImpl();
            _profiler.maybeExitProfiling(bundle, instrumentation);
            bundle.commit();
          }

          waitUntilNextRead(lastReadTime);
        } catch (Throwable t) {
          // Suspend the destination if any exception hits the writer; the exception is logged.
          LoggerCategory.MESSAGING.error("MW.Worker.run: Hit unhandled exception, suspending destination: " + destination.getName(), t);
          // Suspending the destination suspends this writer, so the next pass blocks in
          // waitIfSuspended instead of failing over and over.
          destination.suspend(MessageProcessingDirection.both);
        }
      }
      LoggerCategory.MESSAGING.trace("MW.Worker.run: Exiting writer thread");
      // The executors are only shut down, not awaited, so sends already submitted may still be
      // running when _shutdownComplete is set.
      _pooledExecutor.shutdown();
      _orderedExecutor.shutdown();
      updateInstrumentedMessage(instrumentation);
      _shutdownComplete = true;
    }

    private void startThreadPools() {
      int poolSize = getDestinationConfig().getNumSenderThreads();
      // A count below 1 would make newFixedThreadPool throw, so it is raised to 1.
      if (poolSize < 1) {
        LoggerCategory.MESSAGING.warn("Number of sender threads for destination with id " +
                destination.getDestID() + " is less than 1 (" + poolSize + "), defaulting to 1.");
        poolSize = 1;
      } else {
        LoggerCategory.MESSAGING.info("MW-startThreadPool-" + destination.getDestID() +
          " poolSize=" + poolSize +
          ((_multiThreadNonSOO)? " multithreading non safe ordered messages" : ""));
      }
      _pooledExecutor = Executors.newFixedThreadPool(poolSize);
      // A single thread sends ordered cross-primary messages one at a time, in list order.
      _orderedExecutor = Executors.newSingleThreadExecutor();
    }

    private void updateInstrumentedMessage(InstrumentedMessage instrumentation) {
      Bundle bundle = new EntityBundleImpl();
      instrumentation = bundle.add( instrumentation );
      InternalMethods.asInstrumentedMessageInternal(instrumentation).setEndTime(PLDependencies.getSystemClock().getDateTime());
      bundle.commit();
    }

    private InstrumentedMessage createInstrumentedMessage() {
      Bundle bundle = new EntityBundleImpl();
      InstrumentedMessage instrumentation = InstrumentedMessage.TYPE.newInstance( bundle );
      InternalMethods.asInstrumentedMessageInternal(instrumentation).setDestinationID(destination.getDestID());
      InternalMethods.asInstrumentedMessageInternal(instrumentation).setStartTime(PLDependencies.getSystemClock().getDateTime());
      bundle.commit();
      return instrumentation;
    }

    /**
     * Delivers the given primary messages to the pooled sender threads, waiting for them to be sent.
     */
    private void sendPrimaryMessages(List<Long> primaryIds) {
      sendMessagesAndWaitUntilDone(_pooledExecutor, primaryIds);
    }

    /**
     * Delivers the given cross-primary messages to the appropriate sender threads, waiting for them to be sent.
     */
    private void sendCrossPrimaryMessages(List<Long> messageIds) {
      int numMessages = messageIds.size();
      if (numMessages > 0) {
        // not safe ordered messages and multithreaded option
        sendMessagesAndWaitUntilDone(_multiThreadNonSOO? _pooledExecutor : _orderedExecutor, messageIds);
      }
    }

    private void sendMessagesAndWaitUntilDone(ExecutorService executor, List<Long> messageIds) {

      if (messageIds.isEmpty()) {
        return;
      }

      final List<Future<?>> futures = new ArrayList<Future<?>>(messageIds.size());

      if (LoggerCategory.MESSAGING.isDebugEnabled()) {
        LoggerCategory.MESSAGING.debug("MW-" + destination.getDestID() + " doing " + messageIds.size() + " messages " + (executor == _pooledExecutor ? "multithreaded" : "singlethreaded"));
      }

      for (Long messageId : messageIds) {
        Runnable messageSender = createMessageSender(messageId);

        // skip scheduling new sends while shutting down or suspended
        if (!isShutdown() && !isSuspended()) {
          futures.add(executor.submit(messageSender));
          _currentBatchSize++;
        }
      }

      for (int i = 0; i < futures.size(); i++) {
        Future<?> future = futures.get(i);
        // Cancelling with interrupt can stop a send that is in progress. get() on a cancelled
        // future throws CancellationException, which is not caught here and reaches the worker's
        // Throwable handler.
        if(isShutdown()){ //Cancel anything that needs to cancelled if shutdown
          LoggerCategory.MESSAGING.trace("MW-" + destination.getDestID() + "  Cancelling message id: " + messageIds.get(i));
          future.cancel(true);
        }
        try {
          future.get(); // blocks
        } catch (InterruptedException e) {
          // if interrupted we ignore it, but it means getting to the next page.
        } catch (ExecutionException e) {
          // we soak this up which will allow us to retry the chunk again (which will pick up messages if they haven't been
          // sent).
        }
        // This counts down once for each submitted future, matching the count up at submit time,
        // even when get() failed.
        _currentBatchSize--;
      }
    }

    private Runnable createMessageSender(Long messageId) {
      return new CatchesExceptionRunnable(
          Profiler.createPotentiallyProfiledRunnable(ProfilerTag.MESSAGE_WRITER, "DestinationID = " + destination.getDestID(),
              new MessageSenderRunnable(MessageWriter.this, messageId)));
    }

    private List<Long> getCrossPrimaryMessageIds() {
      ProfilerFrame profilerFrame = null;
      try {
        profilerFrame = Profiler.push(ProfilerTag.MESSAGING_GET_CROSSPRIMARY);
        IQueryBeanResult crossPrimaryQP = PLDependencies.getMessageFinder().findPendingCrossPrimaryMessages(destination.getDestID());
        // Force a bypass of the global cache.
        crossPrimaryQP.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
        InternalMethods.asIQueryResultInternal(crossPrimaryQP).setChunkingProcessor(new ResultSetChunkingProcessor(getDestinationConfig().getChunkSize()));
        return convertQPToList(crossPrimaryQP, getDestinationConfig().getChunkSize());
      } finally {
        if (profilerFrame != null) {
          Profiler.pop(profilerFrame);
        }
      }
    }

    private List<Long> getPrimaryMessageIds() {
      ProfilerFrame profilerFrame = null;
      try {
        profilerFrame = Profiler.push(ProfilerTag.MESSAGING_GET_PRIMARY);
        IQueryBeanResult primaryQP = PLDependencies.getMessageFinder().findPendingPrimaryMessages(destination.getDestID());
        // Force a bypass of the global cache.
        primaryQP.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
        InternalMethods.asIQueryResultInternal(primaryQP).setChunkingProcessor(new ResultSetChunkingProcessor(getDestinationConfig().getChunkSize()));
        return convertQPToList(primaryQP, getDestinationConfig().getChunkSize());
      } finally {
        if (profilerFrame != null) {
          Profiler.pop(profilerFrame);
        }
      }
    }

    private List<Long> convertQPToList(IQueryBeanResult primaryQP, int max) {
      List<Long> messageIds = new ArrayList<Long>();
      Iterator qpIter = primaryQP.keyIterator();
      // Pre-decrementing stops after exactly max keys. A max of 0 or less gives an empty list.
      while (  --max >= 0 && qpIter.hasNext() ) {
        Key messageKey = (Key)qpIter.next();
        messageIds.add(Long.valueOf(messageKey.getValue()));
      }
      return messageIds;
    }

    /**
     * Wait for the destination polling interval to pass so that another read can occur.
     */
    private void waitUntilNextRead(long lastReadTime) {
      final long elapsed = PLDependencies.getSystemClock().currentTimeMillis() - lastReadTime;
      final long pollInterval = getDestinationConfig().getPollInterval();
      if (elapsed < pollInterval) {
        synchronized(controlLock){
          // Skip the wait when suspended or shutting down.
          if(!_suspended && !_shutdown){
            try {
              LoggerCategory.MESSAGING.trace("MW.Worker.run: Entering wait for next read: " + (pollInterval - elapsed) + " millis.");
              // A wakeup() or state change cuts this wait short, so new messages are read before
              // the poll interval is over.
              controlLock.wait(pollInterval - elapsed);
            } catch (InterruptedException ex) {
              LoggerCategory.MESSAGING.trace("MW.Worker.run: Interrupted while waiting for next read.");
            }
          }
        }
        LoggerCategory.MESSAGING.trace("MW.Worker.run: Done waiting for next read.");
      }
    }

    /**
     * If the destination is suspended, this method waits until the writer is notified (resume, shutdown or wakeup).
     */
    private void waitIfSuspended() {
      synchronized(controlLock){
        // A single if, not a loop, so any notifyAll, including wakeup(), ends the wait. run()
        // checks shutdown again afterwards and the next pass comes back here if the writer is
        // still suspended.
        if (!_shutdown && _suspended) {
          // Wait until resume or shutdown
          try {
            LoggerCategory.MESSAGING.debug("MW.Worker.run: Entering wait while suspended.");
            controlLock.wait();
          } catch (InterruptedException ex) {

          }
        }
      }
    }
  }

  /**
   * This runnable decorates another runnable invoking it and catching all
   * exceptions. This protects the background thread from failing due to an
   * exception in one of the worker threads.
   */
  private static class CatchesExceptionRunnable implements Runnable {

    private final GWRunnable _runnable;

    public CatchesExceptionRunnable(GWRunnable runnable) {
      _runnable = runnable;
    }

    public void run() {
      try {
        _runnable.run();
      } catch (Exception e) {
        LoggerCategory.MESSAGING.error("MW.MessageSenderRunnable.run: error: " + e.getMessage(), e);
        // do nothing - we'll retry this message the next time
      }
    }
  }

}
