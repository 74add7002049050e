/*
 * Collects cluster status for display by reading the clustering component, the cluster channel and
 * the batch-server helper from ServerDependencies. Many lookups catch failures and return a
 * localized message string, null or an empty list instead of throwing. A positive stale-record
 * timeout on the channel turns database discovery on. With it, live channel members are matched to
 * the member records stored in the database by UUID or server id. This yields running servers,
 * stopped servers (stored server ids with no live member) and potential members (stored records
 * with no live UUID). Per-server history queries and a zipped summary report build on the same
 * methods.
 */
package gw.api.tools;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.pl.domain.clusterinfo.impl.ClusterMemberDataInternal;
import com.elnovio.pl.system.cluster.BatchServerInfo;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterInfoPagePrinter;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.clusterinfo.entity.ClusterMemberData;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;

/**
 *  Data Source for Gosu Cluster info
 */
public class ClusterInfoData {
  public static boolean isClusteringEnabled() {
    return ServerDependencies.getClusteringComponent().isClusteringEnabled();    
  }

  /**
   * A server without clustering counts as having a batch server. With clustering it is true only
   * when the helper finds one, and any Throwable gives false.
   */
  public static boolean isBatchServerAvailable() {
    try {
      if (!ServerDependencies.getClusteringComponent().isClusteringEnabled()) {
        return true;
      }                            
      final BatchServerInfo batchInfo = ServerDependencies.getClusterBatchServerHelper().findMyBatchServer(true);
      return batchInfo != null;
    } catch (Throwable ignore) {
    }
    return false;
  }

  public String getClusterAddress() {
    try {
      // Any failure, including a closed channel, falls back to the no-batch-server display text.
      return ServerDependencies.getClusterChannel().getMember().toString();
    } catch (Throwable ignore) {
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_NoBatchServer.localize();
    }
  }

  /**
   * Null when no batch server is found or the lookup fails; getBatchServerInfo already turns
   * errors into null.
   */
  public String getBatchAddress() {
    try {
      final BatchServerInfo batchInfo = getBatchServerInfo();
      if (batchInfo == null) {
        return null;
      } else {
        return batchInfo.getClusterMemberAsString();
      }
    } catch (Throwable ignore) {
    }
    return null;      
  }

  public String getCoordinatorAddress() {
    try {
      final List members = getChannelMemberList();
      // The first member in the channel's list is reported as the coordinator. An empty list
      // throws here and ends in the no-batch-server text.
      return members.get(0).toString();
    } catch (ChannelNotConnectedException ignore) {
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_ClusterChannelClosed.localize();
    } catch (Throwable ignore) {
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_NoBatchServer.localize();
    }
  }
  
  public BatchServerInfo getBatchServerInfo() {
    try {
      // Any Throwable from the helper is turned into null, as if no batch server were found.
      final BatchServerInfo batchInfo = ServerDependencies.getClusterBatchServerHelper().findMyBatchServer(true);
      if (batchInfo == null) {
        return null;
      } else {
        return batchInfo;
      }
    } catch (Throwable ignore) {
      return null;
    }
  }

  /**
   * Throws ChannelNotConnectedException, which each caller here catches.
   */
  public List<ClusterMember> getChannelMemberList() throws ChannelNotConnectedException {
    return ServerDependencies.getClusterChannel().getMembers();
  }
  
  public String getClusterMembers() {
    try {
      final List members = getChannelMemberList();
      return members.toString();
    } catch (ChannelNotConnectedException ignore) {
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_ClusterChannelClosed.localize();
    } catch (Throwable ignore) {
      return PLDisplayKeys.Java_JMX_MBeans_Cluster_NoBatchServer.localize();
    }
  }
  
  public String getHostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return "UnknownHostException";
    }
  }

  public String getServerId() {
    return PLDependencies.getEnvironment().getServerId();
  }
  
  /**
   * Example: live members with server ids A and B, and stored ids A, B and C, give the two running
   * entries plus a stopped entry for C. Live members without a server id are still listed but do
   * not match any stored id.
   */
  public List<ClusteredServer> getAllServers() {
    final List<ClusteredServer> runningServers = getRunningServers();
    if (!isDatabaseDiscoveryUsed()) {
      return runningServers;
    }

    final Set<String> serverIdsOfClusterMembers = new HashSet<String>();
    for (ClusteredServer member: runningServers) {
      if (member.getServerId() != null) {
        serverIdsOfClusterMembers.add(member.getServerId());
      }
    }

    List<ClusteredServer> result = new ArrayList<ClusteredServer>();
    result.addAll(runningServers);

    for (String serverId: ClusterMemberDataInternal.Finder.getAllServerIds()) {
      if (!serverIdsOfClusterMembers.contains(serverId)) {
        result.add(ClusteredServer.createStopped(serverId));
      }
    }

    return result;
  }

  public List<ClusteredServer> getRunningServers() {
    try {
      boolean databaseDiscovery = isDatabaseDiscoveryUsed();

      // An unconnected channel ends in the catch below and gives an empty list, like an empty
      // channel.
      final List<ClusterMember> members = getChannelMemberList();
      if (members.size() == 0) {
        return Collections.emptyList();
      }

      List<ClusteredServer> result = new ArrayList<ClusteredServer>(members.size());

      for (ClusterMember address: members) {
        ClusterMemberData clusterMember = null;

        if (databaseDiscovery) {
          // The record may not be found, and then the running entry has no server id.
          clusterMember = ClusterMemberDataInternal.Finder.findMemberByUID(address.getUUID());
        }

        // The member's address string becomes the logical name.
        result.add(ClusteredServer.createRunning(address.toString(), clusterMember));
      }

      return result;
    } catch (ChannelNotConnectedException ignore) {
      return Collections.emptyList();
    }
  }

  public List<ClusteredServer> getPotentialClusterMembers() {
    if (!isDatabaseDiscoveryUsed()) {
      return Collections.emptyList();
    }

    // "potential" cluster members are entries in database that aren't in current members
    final List<ClusterMemberData> dbRecords = ClusterMemberDataInternal.Finder.findPotentialMembers(getStaleRecordTimeout());
    // Starts empty, so when the channel is not connected no record is filtered out and every
    // candidate is returned.
    Set<String> serverUids = Collections.emptySet();

    try {
      List<ClusterMember> currentMemberList = getChannelMemberList();
      serverUids = Sets.newHashSet(Iterables.transform(currentMemberList, new Function<ClusterMember, String>() {
        @Override
        public String apply(ClusterMember address) {
          return address.getUUID();
        }

      }));
    } catch (ChannelNotConnectedException ignore) {
    }


    List<ClusteredServer> potentialMembers = new ArrayList<ClusteredServer>();
    for (ClusterMemberData record: dbRecords) {
      if (!serverUids.contains(record.getUuid())) {
        // Stored-only members are still built with createRunning, named by the record's logical
        // name.
        final ClusteredServer member = ClusteredServer.createRunning(record.getLogicalName(), record);
        potentialMembers.add(member);
      }
    }

    return potentialMembers;
  }

  public List<ClusterMemberData> getHistory(String serverId, int max) {
    // A null or empty server id, or disabled database discovery, gives an empty list; otherwise
    // max is passed on to the finder.
    if (serverId == null || serverId.isEmpty() || !isDatabaseDiscoveryUsed()) {
      return Collections.emptyList();
    }
    return ClusterMemberDataInternal.Finder.findHistoryForServer(serverId, max);
  }

  public Query<ClusterMemberData> getHistoryQuery(String serverId) {
    // Callers must handle null when database discovery is off.
    if (!isDatabaseDiscoveryUsed()) {
      return null;
    }

    gw.api.database.Query<ClusterMemberData> query = Queries.createQuery(ClusterMemberData.TYPE.get());
    // Matches every stored record whose server id equals the argument; the platform query is
    // unwrapped into the raw Query type that is returned.
    query.compare(ClusterMemberData.SERVERID_PROP.get(), Relop.Equals, serverId);
    return query.getRawQuery();
  }

  public void downloadSummaryReport(final int maxHistoryRecords) {
    ZipFileDownloadAction action = new ZipFileDownloadAction("ClusterInfo");
    // The printer runs inside the populate callback and gets this object and the history limit, so
    // the zip holds the same data these getters return.
    action.perform(new DirectoryPopulator() {
      @Override
      public void populate(TDirectory directory) throws IOException {
        ClusterInfoPagePrinter printer = new ClusterInfoPagePrinter(directory, ClusterInfoData.this, maxHistoryRecords);
        printer.print();
      }
    });
  }
  

  public boolean isDatabaseDiscoveryUsed() {
    // A timeout of zero or less means database discovery is off; every database-backed method here
    // checks this first.
    return getStaleRecordTimeout() > 0;
  }

  public long getStaleRecordTimeout() {
    return ServerDependencies.getClusterChannel().getStaleClusterMemberDataTimeout();
  }
}
