/*
 * Collects the results of a messaging analysis: per-analysis results, destination names by ID,
 * queue-depth samples, and lock analyses keyed by table name. addQueueDepth feeds two views at
 * once: a time-ordered total across destinations and a per-destination series. getQueueDepth reads
 * the per-destination series and answers zero where no sample exists. The emptiness flag is fixed
 * at construction and is not derived from the collections. The getters return the live
 * collections, so callers share state with this object.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OverallMessagingAnalysis {

  private List<MessagingAnalysis> _messagingAnalyses = new ArrayList<MessagingAnalysis>();
  private Map<Integer, String> _destinationNamesById;
  /**
   * Maps each destination to its depths by timestamp. Each inner map is an unordered HashMap,
   * created on that destination's first sample.
   */
  private Map<Integer, Map<Date, BigDecimal>> _queueDepthByDestinationId = new HashMap<Integer, Map<Date, BigDecimal>>();
  /**
   * The TreeMap keeps timestamps in ascending order. Each value is the sum of all depths reported
   * at that instant, including depths reported without a destination.
   */
  private Map<Date, BigDecimal> _queueDepthByTimestamp = new TreeMap<Date, BigDecimal>();
  /**
   * These maps are TreeMaps, so table names iterate alphabetically; adding under an existing name
   * replaces the earlier analysis.
   */
  private Map<String, MessageLockingAnalysis> _messageLockAcquiringAnalysesByTableName = new TreeMap<String, MessageLockingAnalysis>();
  private Map<String, MessageLockingAnalysis> _messageLockHeldAnalysesByTableName = new TreeMap<String, MessageLockingAnalysis>();
  private boolean _empty;

  public OverallMessagingAnalysis(boolean empty) {
    _empty = empty;
  }

  public boolean isEmpty() {
    return _empty;
  }

  public void addMessagingAnalysis(MessagingAnalysis messagingAnalysis) {
    _messagingAnalyses.add(messagingAnalysis);
  }

  public List<MessagingAnalysis> getMessagingAnalyses() {
    return _messagingAnalyses;
  }

  public Map<Integer, String> getDestinationNamesById() {
    return _destinationNamesById;
  }

  public void setDestinationNamesById(final Map<Integer, String> destinationNamesById) {
    _destinationNamesById = destinationNamesById;
  }

  public void addQueueDepth(Integer destinationId, Date timestamp, BigDecimal depth) {
    // Example: depth 3 for destination 1 and depth 4 for destination 2 at the same timestamp give
    // a total of 7 here.
    BigDecimal currDepth = _queueDepthByTimestamp.get(timestamp);
    if (currDepth == null) {
      _queueDepthByTimestamp.put(timestamp, depth);
    } else {
      _queueDepthByTimestamp.put(timestamp, currDepth.add(depth));
    }
    // A null destination contributes only to the total and to no per-destination series.
    if (destinationId == null) {
      return;
    }

    Map<Date, BigDecimal> depthByTimestamp = _queueDepthByDestinationId.get(destinationId);
    if (depthByTimestamp == null) {
      depthByTimestamp = new HashMap<Date, BigDecimal>();
      _queueDepthByDestinationId.put(destinationId, depthByTimestamp);
    }
    // Unlike the total, a repeated timestamp for the same destination overwrites the earlier depth
    // instead of adding to it.
    depthByTimestamp.put(timestamp, depth);
  }

  public Map<Integer, Map<Date, BigDecimal>> getQueueDepthByDestinationId() {
    return _queueDepthByDestinationId;
  }

  public Map<Date, BigDecimal> getQueueDepthByTimestamp() {
    return _queueDepthByTimestamp;
  }

  public BigDecimal getQueueDepth(
    final Date timestamp,
    final Integer destinationID) {
    Map<Date, BigDecimal> queueDepthByTimestamp = _queueDepthByDestinationId.get(destinationID);
    if (queueDepthByTimestamp == null) {
      // A missing destination and a missing timestamp both yield zero, so the result does not
      // distinguish absence from a recorded zero depth.
      return BigDecimal.ZERO;
    }
    BigDecimal depth = queueDepthByTimestamp.get(timestamp);
    return depth != null ? depth : BigDecimal.ZERO;
  }

  public void addMessageLockHeldAnalysis(String tableName, MessageLockingAnalysis mla) {
    _messageLockHeldAnalysesByTableName.put(tableName, mla);
  }

  public Map<String, MessageLockingAnalysis> getMessageLockHeldAnalysesByTableName() {
    return _messageLockHeldAnalysesByTableName;
  }

  public void addMessageLockAcquiringAnalysis(String tableName, MessageLockingAnalysis mla) {
    _messageLockAcquiringAnalysesByTableName.put(tableName, mla);
  }

  public Map<String, MessageLockingAnalysis> getMessageLockAcquiringAnalysesByTableName() {
    return _messageLockAcquiringAnalysesByTableName;
  }
}
