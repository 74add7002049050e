/*
 * Logs send, receive and error counts for a unicast and a broadcast transport, either on demand or
 * from a java.util.Timer that start creates and stop cancels. Each report is built fresh by
 * formatStatistics from the current statistics of the two transports.
 */
package com.elnovio.pl.system.cluster.impl;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.plugin.cluster.ClusterTransport;
import gw.plugin.cluster.TransportStatistics;

import java.util.Timer;
import java.util.TimerTask;

public class ClusterChannelUsageMonitor {
  private final ClusterTransport _unicastTransport;
  private final ClusterTransport _broadcastTransport;
  /**
   * Volatile so that a stop call on another thread sees the timer that start created. It is null
   * before start and after stop.
   */
  private volatile Timer _timer;

  public ClusterChannelUsageMonitor(ClusterTransport unicastTransport, ClusterTransport broadcastTransport) {
    _unicastTransport = unicastTransport;
    _broadcastTransport = broadcastTransport;
  }

  public void start(long interval) {
    _timer = new Timer();
    // The first report comes one interval after start and then one every interval, on the timer's
    // own thread.
    _timer.schedule(new TimerTask() {
                       @Override
                       public void run() {
                         logStatistics();
                       }
                     },
        interval, interval);
  }

  public void logStatistics() {
    PLLoggerCategory.SERVER_CLUSTER.info(formatStatistics());
  }

  public void stop() {
    // The null check makes stop harmless when it is called before start or called twice.
    if(_timer != null) {
      _timer.cancel();
      _timer = null;
    }
  }

  public String formatStatistics() {
    StringBuilder builder = new StringBuilder("Cluster channel transport statistics:\n")
        .append(formatTransportStatistics(_unicastTransport, "unicast"))
        .append("\n")
        .append(formatTransportStatistics(_broadcastTransport, "broadcast"));
    return builder.toString();
  }

  private String formatTransportStatistics(ClusterTransport transport, String type) {
    TransportStatistics stat = transport.getStatistics();
    if(stat == null) {
      return transport.getName() + " (" + type + "): Statistics not available";
    }
    // Example line: t1 (unicast): messages sent=5 (120 bytes), messages received=3 (80 bytes),
    // errors=0.
    return new StringBuilder()
        .append(transport.getName()).append(" (").append(type).append("): ")
        .append("messages sent=").append(stat.getMessagesSent()).append(" (").append(stat.getBytesSent()).append(" bytes), ")
        .append("messages received=").append(stat.getMessagesReceived()).append(" (").append(stat.getBytesReceived()).append(" bytes), ")
        .append("errors=").append(stat.getErrors())
        .toString();
  }

}
