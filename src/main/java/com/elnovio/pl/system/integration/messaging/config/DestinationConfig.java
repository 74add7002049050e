/*
 * Getters only, for the settings of one messaging destination: its numeric ID and name, which
 * event names it handles, retry and polling timing, sender thread count and chunk size, plugin
 * names, primary entity, and how ordered messages are threaded.
 */
package com.elnovio.pl.system.integration.messaging.config;

import java.util.Comparator;

/**
 * Access to configuration settings for an individual messaging destination.
 */
public interface DestinationConfig {

    int getDestID();

    String getName();

    Comparator getEventNameComparator();

    boolean isEventNameRegistered(String event);

    int getRetryBackoffMultiplier();

    long getInitialRetryInterval();

    int getMaxRetries();

    int getPollInterval();

    int getNumSenderThreads();

    int getChunkSize();

    int getShutdownTimeout();

    String getTransportPlugin();

    String getRequestPlugin();

    String getReplyPlugin();

    boolean isDestinationIdValid();

    boolean hasEvents();

    String getPrimaryEntity();

    boolean isSingleThreadOnNonSafeOrderedMessages();

    boolean isMultiThreadNonSafeOrderedMessages();
}
