/*
 * Publishes this server's cluster status through a management bean, built on the JGroups channel
 * passed in. constructMBeanInfo declares four fixed read-only attributes plus one
 * "<protocol>Stats" attribute for each protocol of the channel that reports statistics, and
 * getAttribute resolves those same names back to live values. Two operations, reconnect and
 * promoteToBatch, act on the server-wide cluster services rather than on the stored channel. No
 * attribute can be written.
 */
package com.elnovio.pl.system.cluster.jgroups;

import com.elnovio.pl.system.cluster.BatchServerInfo;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.AbstractMBean;

import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;
import gw.plugin.management.OperationInfo;

import java.util.ArrayList;
import java.util.List;

import org.jgroups.stack.Protocol;

/**
 * Allows inspecting and managing cluster members while
 * the server is running.  Based on the {@link AbstractMBean} service.
 */
public class JGroupsClusterManagementMBean extends AbstractMBean {
  /**
   * Used to get network status from this member.
   */
  private JGroupsClusterChannelImpl _channel;

  // attribute names that can be queried
  private static final String CHANNEL_ADDRESS = "ChannelAddress";
  private static final String CLUSTER_MEMBERS = "ClusterMembers";
  private static final String CLUSTER_COORDINATOR_ADDRESS = "ClusterCoordinatorAddress";
  private static final String BATCH_SERVER_ADDRESS = "BatchServerAddress";

  /**
   * Constructs cluster management MBean.
   *
   * @param channel The JGroups cluster channel.
   */
  public JGroupsClusterManagementMBean(JGroupsClusterChannelImpl channel) {
    // The channel is stored first because constructMBeanInfo dereferences _channel, so it must
    // already be non-null whenever that runs.
    _channel = channel;
    init();
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo() {
    List<AttributeInfo> attributeInfoList = new ArrayList<>(4);
    attributeInfoList.add(new AttributeInfo(CHANNEL_ADDRESS,
        "The address of the cluster channel on this server",
        String.class, true, false));
    attributeInfoList.add(new AttributeInfo(CLUSTER_MEMBERS,
        "The cluster channel addresses of all machines currently in the cluster (including this one)",
        String.class, true, false));
    attributeInfoList.add(new AttributeInfo(CLUSTER_COORDINATOR_ADDRESS,
        "The cluster channel address of the cluster coordinator",
        String.class, true, false));
    attributeInfoList.add(new AttributeInfo(BATCH_SERVER_ADDRESS,
        "The cluster channel address of the batch server",
        String.class, true, false));
    // A stats attribute is declared only if printStats returns non-null when the info is built;
    // for example, a protocol named "FD" yields the attribute "FDStats".
    for (Protocol protocol : _channel.getProtocols()) {
      if (protocol.printStats() != null) {
        attributeInfoList.add(new AttributeInfo(protocol.getName() + "Stats",
            "The stats for a particular protocol",
            String.class, true, false));
      }
    }

    List<OperationInfo> operationInfoList = new ArrayList<>(2);
    // These operation names match the public methods reconnect and promoteToBatch below.
    operationInfoList.add(new OperationInfo("reconnect", "Will force the node to reconnect", void.class, false, true));
    operationInfoList.add(new OperationInfo("promoteToBatch", "Will promote the node to Batch Server", void.class, false, true));
    return new GWMBeanInfo(JGroupsClusterManagementMBean.class.getName(), "Elnovio Cluster Management",
        attributeInfoList, null, operationInfoList);
  }

  /**
   * Force the node to reconnect.
   */
  public void reconnect() {
    try {
      ClusterChannel clusterChannel = ServerDependencies.getClusterChannel();
      // Only a JGroups channel can be reconnected here; with any other implementation the call
      // does nothing. Failures are logged and not passed to the caller.
      if (clusterChannel instanceof JGroupsClusterChannelImpl) {
        ((JGroupsClusterChannelImpl) clusterChannel).disconnectAndReconnect();
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("on reconnect via jmx caught", e);
    }
  }

  /**
   * Promote the current node to Batch Server at run-time.
   */
  public void promoteToBatch() throws Exception {
    try {
      ServerDependencies.getClusterBatchServerHelper().promoteToBatchServer();
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("on promoteToBatch via jmx caught ", e);
      // Unlike reconnect, a failed promotion is rethrown after logging, so the caller sees the
      // error.
      throw e;
    }
  }

  @Override
  public String getBeanName() {
    return "com.elnovio.pl.system.cluster:type=cluster";
  }

  @Override
  public Object getAttribute(String attributeName) throws AttributeNotFoundException {
    try {
      // This check comes before the fixed names, so any name ending in "Stats" is treated as a
      // protocol statistics request.
      if (attributeName.endsWith("Stats")) {
        // The last five characters ("Stats") are removed, so "FDStats" becomes the protocol key
        // "FD".
        String protocolKey = attributeName.substring(0, attributeName.length() - 5);
        for (Protocol protocol : _channel.getProtocols()) {
          if (protocol.getName().equals(protocolKey)) {
            return protocol.printStats();
          }
        }
        // An unknown protocol gives an empty string, not AttributeNotFoundException.
        return "";
      }
      if (attributeName.equals(CHANNEL_ADDRESS)) {
        return _channel.getMember().toString();
      } else if (attributeName.equals(CLUSTER_MEMBERS)) {
        return _channel.getMembers().toString();
      } else if (attributeName.equals(CLUSTER_COORDINATOR_ADDRESS)) {
        List members = _channel.getMembers();
        // The first entry in the member list is reported as the coordinator; an empty list returns
        // a localized message instead.
        if (members.size() == 0) {
          return PLDisplayKeys.Java_JMX_MBeans_Cluster_NoMembers.localize();
        }
        return members.get(0).toString();
      } else if (attributeName.equals(BATCH_SERVER_ADDRESS)) {
        BatchServerInfo batchServerInfo = ServerDependencies.getClusterBatchServerHelper().findMyBatchServer();
        // A null result means no batch server was found, and a localized message is returned in
        // its place.
        if (batchServerInfo == null) {
          return PLDisplayKeys.Java_JMX_MBeans_Cluster_NoBatchServer.localize();
        } else {
          return batchServerInfo.getClusterMemberAsString();
        }
      }
    }
    catch (ChannelNotConnectedException ignore) {
      // A ChannelNotConnectedException from any branch above returns a localized "channel closed"
      // text instead of failing.
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_ClusterChannelClosed.localize();
    }
    // Reached only when the name matches none of the known attributes and does not end in "Stats".
    throw new AttributeNotFoundException();
  }

  /**
   * Writes are ignored silently; no exception is raised, even for an unknown attribute name.
   */
  @Override
  public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException {
    // All attributes are read-only.
    return;
  }

}
