package gw.plugin.cluster;

import gw.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Counters and diagnostics reported by a cluster transport. The message, error and byte counts are
 * cumulative since the transport started. The keys returned by getOtherStats are described by the
 * metadata from getOtherStatsMetadata, so the two should stay consistent.
 */
public interface TransportStatistics {

  /**
   * Get information on the configuration of the transport.
   *
   * @return transport's configuration.
   */
  Map<String, Object> getConfiguration();

  /**
   * Number of messages sent since the start of the transport.
   *
   * @return messages sent.
   */
  long getMessagesSent();

  /**
   * Number of messages received since the start of the transport.
   *
   * @return messages received.
   */
  long getMessagesReceived();

  /**
   * Number of errors (on sending or receiving data) since the start of the transport.
   *
   * @return errors.
   */
  long getErrors();

  /**
   * Get the last errors found on the transport.
   *
   * @return last errors found on the transport.
   */
  List<Pair<String, Throwable>> getLastErrors();

  /**
   * Number of bytes sent since the start of the transport.
   *
   * @return bytes sent.
   */
  long getBytesSent();

  /**
   * Number of bytes received since the start of the transport.
   *
   * @return bytes received.
   */
  long getBytesReceived();

  /**
   * Return the metadata of the other statistics available.
   *
   * @return metadata of type-specific statistics.
   */
  Collection<StatisticsAttributeInfo> getOtherStatsMetadata();

  /**
   * Return a map of other type-specific statistics (see getOtherStatsMetadata()).
   *
   * @return some type-specific statistics of the transport
   */
  Map<String, Object> getOtherStats();

}
