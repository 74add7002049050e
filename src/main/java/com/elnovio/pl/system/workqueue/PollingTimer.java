package com.elnovio.pl.system.workqueue;

import com.google.common.util.concurrent.AbstractService;

import gw.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Internal base class for timed notifiers that use their own notification scheme.
 */
public abstract class PollingTimer<T> extends AbstractService {

    /**
     * NORMAL_POLLING delays each timer's first run by a random amount below its interval;
     * NO_INITIAL_DELAY fires at once; NO_NOTIFICATION makes createTimer a no-op.
     */
    public static enum PollingStrategy {
        NORMAL_POLLING,
        NO_INITIAL_DELAY,
        NO_NOTIFICATION
    }

    private final PollingStrategy pollingStrategy;
    /**
     * Guarded by synchronizing on this map; each key holds its scheduled future and the interval
     * it was scheduled with, so an unchanged interval is not rescheduled.
     */
    private final Map<T, Pair<ScheduledFuture, Long>> timers = new HashMap();
    /**
     * One thread runs every timer's task, so a slow notifyByKey delays notifications for all other
     * keys.
     */
    private final ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);

    public PollingTimer(PollingStrategy pollingStrategy) {
        this.pollingStrategy = pollingStrategy;
        // Started in the constructor so createTimer works at once; before start, isRunning() is
        // false and createTimer would silently do nothing.
        this.start();
    }

    @Override
    protected void doStart() {
        notifyStarted();
    }

    @Override
    protected void doStop() {
        // shutdownNow interrupts a running notification and drops pending ones, so no notifyByKey
        // call begins after stopping.
        timer.shutdownNow();
        try {
            // If the thread does not finish within 10 seconds, the service is still marked
            // stopped; only an interrupt while waiting marks it failed.
            timer.awaitTermination(10l, TimeUnit.SECONDS);
            notifyStopped();
        } catch (InterruptedException e) {
            notifyFailed(e);
        }
    }

    /**
     * Starts or changes a recurring timer for the specified key
     * @param key
     * @param interval >0 polling frequency, in ms.
     */
    public void createTimer(T key, long interval) {
        // Calls made when not running, or under NO_NOTIFICATION, are ignored rather than rejected.
        if (!isRunning() || pollingStrategy == PollingStrategy.NO_NOTIFICATION) {
            return;
        }
        synchronized (timers) {
            Pair<ScheduledFuture, Long> currentTimer = timers.get(key);
            // Equal intervals leave the existing schedule alone, so repeated calls with the same
            // value do not reset its phase or initial delay.
            if (currentTimer == null || !currentTimer.getSecond().equals(interval)) {
                if (currentTimer != null) {
                    // cancel the previous
                    currentTimer.getFirst().cancel(false);
                }
                // scheduleAtFixedRate rejects an interval of zero or less, so the interval must be
                // greater than zero.
                final ScheduledFuture future = timer.scheduleAtFixedRate(createTask(key),
                  initialDelay(interval),
                  interval,
                  TimeUnit.MILLISECONDS);
                timers.put(key, new Pair(future, interval));
            }
        }
    }

    /**
     * Returns the interval associated with the timer
     * 
     * @return null if the timer is not found
     */
    public Long getInterval(T key) {
        synchronized (timers) {
            Pair<ScheduledFuture, Long> currentTimer = timers.get(key);
            if (currentTimer != null) {
                return currentTimer.getSecond();
            }
            return null;
        }
    }

    /**
     * @return true if a timer was removed
     */
    public boolean removeTimer(T key) {
        Pair<ScheduledFuture, Long> currentTimer;
        synchronized (timers) {
            // Only the map removal needs the lock; cancelling outside it avoids holding the lock
            // while touching the future.
            currentTimer = timers.remove(key);
        }
        if (currentTimer != null) {
            // cancel(false) lets a notification already in progress finish; only later runs are
            // stopped.
            currentTimer.getFirst().cancel(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates a task that will be submitted to be executed periodically
     */
    private Runnable createTask(final T key) {
        return new Runnable() {
            public void run() {
                notifyByKey(key);
            }
        };
    }

    /**
     * Indicates that the time interval has elapsed
     * @param key given with createTimer
     */
    abstract protected void notifyByKey(T key);

    /**
     * @return appropriate initial delay for this queue
     */
    protected long initialDelay(long pollingInterval) {
        // A zero interval skips the random draw, which would otherwise be asked for a value below
        // zero.
        if (pollingStrategy == PollingStrategy.NO_INITIAL_DELAY || pollingInterval == 0) {
            return 0L;
        } else {
            // sleep up to pollingInterval ms:
            int maxDelayAsInteger = Integer.MAX_VALUE;
            // Intervals above Integer.MAX_VALUE ms are capped, because the random helper takes an
            // int bound.
            if (pollingInterval <= Integer.MAX_VALUE) {
                maxDelayAsInteger = (int) pollingInterval;
            }
            return gw.api.util.Math.random(maxDelayAsInteger);
        }
    }
}
