/*
 * JGroups discovery protocol that keeps one database row per cluster node and finds peers by
 * reading those rows. handleConnect inserts or refreshes this node's row and remembers its key;
 * after that, updateMemberRecord refreshes it from the timer task set up in start(), from
 * handleDisconnect and from InitTab runlevel callbacks, and does nothing while the key is still
 * null. readPotentialMembers loads rows within the stale timeout (three update intervals), orders
 * batch servers first and then newest, and returns the stored addresses. Discovery requests take
 * one of three paths: a shared-loopback path, repeated multicast sends, or the Discovery
 * superclass for unicast transports.
 */
package org.jgroups.protocols.gw;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.elnovio.pl.domain.clusterinfo.impl.ClusterMemberDataInternal;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.cluster.jgroups.ServerIdAddress;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.InitTabCallback;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.system.server.Runlevel;
import gw.pl.clusterinfo.entity.ClusterMemberData;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;

import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.jgroups.Address;
import org.jgroups.Event;
import org.jgroups.Message;
import org.jgroups.PhysicalAddress;
import org.jgroups.ViewId;
import org.jgroups.annotations.Property;
import org.jgroups.conf.ClassConfigurator;
import org.jgroups.protocols.Discovery;
import org.jgroups.protocols.PingData;
import org.jgroups.protocols.PingHeader;
import org.jgroups.protocols.SHARED_LOOPBACK;
import org.jgroups.util.Promise;
import org.jgroups.util.UUID;

public class JDBC_PING extends Discovery implements InitTabCallback {

  /**
   * Registered with ClassConfigurator in the static block below.
   */
  public static final short PROTOCOL_ID = 1001;
  /**
   * Keys of the data map that createData writes and that readPotentialMembers, its comparator and
   * formatPotentialMembers read back.
   */
  public static final String ADDRESS = "address";
  public static final String BATCH = "batch";


  /**
   * Registers this protocol class under its protocol id.
   */
  static {
    ClassConfigurator.addProtocol( PROTOCOL_ID, JDBC_PING.class );
  }


  /**
   * Also sets the stale timeout: the default 30000 ms gives 90000 ms.
   */
  @Property(description = "Interval (in milliseconds) at which the node record is updated in the database.")
  long updateInterval = 30000;

  /**
   *  The number of multicast discovery requests to be sent distributed
   *  over the timeout. Default is 2. The property is used only if the transport
   *  is multicast. I.e. UDP is used as the transport.
   */
  @Property(description = "Number of multicast discovery requests to be sent distributed over timeout. Default is 2. " +
                          "This property is used if the transport is multicast (e.g. UDP), and" +
                          "not used for unicast transport.")

  int num_ping_requests = 2;

  /**
   * Key of this node's row; null until insertOrUpdateMemberRecord sees its insert commit. Volatile
   * because timer and callback threads read it.
   */
  private volatile Key _memberRecordKey;
  /**
   * Kept so stop() can cancel the periodic refresh.
   */
  private volatile Future<?> updateTaskFuture;

  public JDBC_PING() {
  }

  public void start() throws Exception {
    super.start();
    // Checked after super.start() but before scheduling, so a zero or negative interval never
    // reaches the timer.
    if( updateInterval <= 0 ) {
      throw new IllegalStateException( "updateInterval must be greater than 0." );
    }

    // First refresh runs one interval after start, then one interval after each run finishes.
    updateTaskFuture =
      timer.scheduleWithFixedDelay( new Runnable() {
        @Override
        public void run() {
          updateMemberRecord( false );
        }
      }, updateInterval, updateInterval, TimeUnit.MILLISECONDS );

    // Registers for runlevel callbacks, each of which refreshes the row.
    InitTab.addCallback(this);
  }


  public void stop() {
    // Unregisters before cancelling; cancel(false) lets a refresh already running finish.
    InitTab.removeCallback(this);
    if (updateTaskFuture != null) {
      updateTaskFuture.cancel(false);
      updateTaskFuture = null;
    }
    super.stop();
  }

  /**
   * Reads the address list - all members - from the JDBC tables.
   *
   * @param clusterName The name of the group for which to read addresses.
   * @return A list of physical member addresses
   */
  protected List<Address> readPotentialMembers(final String clusterName) {
    if (log.isDebugEnabled()) {
      log.debug("Loading potential members of " + clusterName + " cluster");
    }
    final List<Address> physicalAddresses = new ArrayList<Address>();
    try {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
        public void run() throws Exception {
          // Passes three update intervals as the staleness limit.
          final List<ClusterMemberData> potentialMembers = ClusterMemberDataInternal.Finder.findPotentialMembers(getStaleRecordTimeout());
          Collections.sort(potentialMembers, new Comparator<ClusterMemberData>() {
            @Override
            public int compare(ClusterMemberData o1, ClusterMemberData o2) {
              // BATCH values are the Booleans stored by createData.
              final Boolean batch1 = (Boolean)o1.getDataAsMap().get(BATCH);
              final Boolean batch2 = (Boolean)o2.getDataAsMap().get(BATCH);

              // Reversed natural order puts true before false, so batch servers come first; ties
              // are broken by lastUpdate, newest first.
              return ComparisonChain
                .start()
                .compare(batch1, batch2, Ordering.<Boolean>natural().reverse())
                .compare(o1.getLastUpdate(), o2.getLastUpdate(), Ordering.natural().reverse())
                .result();
            }
          });

          if (log.isDebugEnabled()) {
            log.debug("Potential members: " + formatPotentialMembers(potentialMembers));
          }
          for (ClusterMemberData member : potentialMembers) {
            // The stored ADDRESS may be the logical address if no physical address existed when
            // the row was written (see createData).
            physicalAddresses.add((Address) member.getDataAsMap().get(ADDRESS));
          }
        }
      }));
    } catch (TransactionException e) {
      // The failure is logged, not thrown, so the returned list holds only the addresses gathered
      // before it.
      log.error(PLDisplayKeys.Java_Cluster_JdbcPing_ErrorLoadingMembers.localize(), e);
    }

    // Callers get a read-only view.
    return Collections.unmodifiableList(physicalAddresses);
  }

  /**
   * Marks this node's record as disconnected.
   */
  @Override
  public void handleDisconnect() {
    updateMemberRecord(true);
  }

  /**
   * Inserts or refreshes this node's record.
   */
  @Override
  public void handleConnect() {
    insertOrUpdateMemberRecord();
  }

  /**
   * Returns the physical addresses of the other recorded members, or null for a multicast transport.
   */
  public Collection<PhysicalAddress> fetchClusterMembers(String clusterName) {
    // Multicast-capable transports discover peers by multicast, so no list is returned.
    if (getTransport().isMulticastCapable()) {
      return null;
    }

    PhysicalAddress physicalAddress = getPhysicalAddress();
    List<PhysicalAddress> retval = new ArrayList<PhysicalAddress>();
    List<Address> addresses = readPotentialMembers(clusterName);
    for (Address address : addresses) {
      // Skips null entries and this node's own physical address.
      if (address != null && !address.equals(physicalAddress)) {
        retval.add((PhysicalAddress) address);
      }
    }
    return retval;
  }

  @Override
  public boolean isDynamic() {
    return true;
  }

  @Override
  public boolean sendDiscoveryRequestsInParallel() {
    // Parallel requests are used only when the transport cannot multicast.
    return !getTransport().isMulticastCapable();
  }

  @Override
  public void sendDiscoveryRequest(String clusterName, Promise promise, ViewId viewId) throws Exception {
    // With a shared loopback at the bottom of the stack the request is handled completely there.
    if (loopbackSendGetMembersRequest(clusterName, promise, viewId)) {
      return;
    }

    if (getTransport().isMulticastCapable()) {
      // Integer division, e.g. a 2000 ms timeout and 3 requests give 666 ms between sends.
      final long timeoutBetweenDiscoveryRequests = timeout / num_ping_requests;
      final PhysicalAddress physicalAddress = getPhysicalAddress();
      for (int i = 0; i < num_ping_requests; i++) {
        final PingHeader header = createPingHeader(clusterName, physicalAddress, viewId);
        // Null destination sends to the whole group; the i-th send is delayed by i intervals.
        sendMessage(header, null, timeoutBetweenDiscoveryRequests * i);
      }
    } else {
      super.sendDiscoveryRequest(clusterName, promise, viewId);
    }
  }

  @Override
  public int compareTo(InitTabCallback o) {
    // Every callback compares equal, so this one asks for no particular position among InitTab
    // callbacks.
    return 0;
  }

  public long getStaleRecordTimeout() {
    // A row must miss three refreshes before it falls outside the window, e.g. 3 × 30000 = 90000
    // ms.
    return updateInterval * 3;
  }

  private void updateMemberRecord(final boolean disconnect) {
    // Before handleConnect has inserted the row there is nothing to refresh, so timer and runlevel
    // calls do nothing.
    if(_memberRecordKey == null) {
      return;
    }

    if (log.isDebugEnabled()) {
      log.debug("Updating cluster table record for:" + local_addr.toString() + " node");
    }

    // Resolved before the transaction starts, from the protocol stack.
    final PhysicalAddress physicalAddress = getPhysicalAddress();
    try {
      ServerDependencies.getTransactionManager()
        .execute(new SystemServiceTransaction(new GWRunnable() {
          public void run() throws Exception {
            final InitTab initTab = InitTab.getInstance();
            final long currentTs = PLDependencies.getSystemClock().currentTimeMillis();
            EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();

            // The row is reloaded by key and added to the session bundle so the setters below are
            // written on commit.
            final ClusterMemberDataInternal member = (ClusterMemberDataInternal)PLDependencies.getCommonDependencies().getEntitySource().loadBean(_memberRecordKey);
            bundle.add(member);
            member.setRunLevel(initTab.getRunLevelNoLock().name());
            if (disconnect) {
              // A disconnect only stamps the stop time; the row stays and its lastUpdate is still
              // refreshed.
              member.setConnectionStopped(new Date(currentTs));
            }
            member.setLastUpdateAsLong(currentTs);
            member.setDataAsMap(createData(physicalAddress, local_addr, PLDependencies.getEnvironment().isBatchServer()));
          }
        }));
    } catch (TransactionException e) {
      // Logged rather than thrown, unlike insertOrUpdateMemberRecord, which rethrows.
      log.error(PLDisplayKeys.Java_Cluster_JdbcPing_ErrorUpdatingRecord.localize(local_addr.toString()), e);
    }
  }

  private void insertOrUpdateMemberRecord() {
    final PhysicalAddress physicalAddress = getPhysicalAddress();
    try {
      TransactionManager transactionManager = ServerDependencies.getTransactionManager();
      ChangedBeans changedBeans = transactionManager
        .execute(new SystemServiceTransaction(new GWRunnable() {
          public void run() throws Exception {
            final InitTab initTab = InitTab.getInstance();
            EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();

            final ClusterMemberDataInternal member;
            // First call creates a new row stamped with the JVM start time and this server's id.
            if (_memberRecordKey == null) {
              member = (ClusterMemberDataInternal) bundle.newBeanInstance(ClusterMemberData.TYPE.get());
              member.setServerStarted(new Date(ManagementFactory.getRuntimeMXBean().getStartTime()));
              member.setServerId(PLDependencies.getEnvironment().getServerId());
            } else {
              member = (ClusterMemberDataInternal)PLDependencies.getCommonDependencies().getEntitySource().loadBean(_memberRecordKey);
              if (log.isDebugEnabled()) {
                log.debug("Updating cluster table record for:" + local_addr.toString() + " node");
              }
            }

            bundle.add(member);
            final Date curDateTime = PLDependencies.getSystemClock().getDateTime();
            // Every connect resets the start time and clears any earlier stop time.
            member.setConnectionStarted(curDateTime);
            member.setConnectionStopped(null);
            member.setLogicalName(local_addr.toString());
            member.setUuid(addressToUUID(local_addr));
            member.setRunLevel(initTab.getRunLevelNoLock().name());
            member.setLastUpdateAsLong(PLDependencies.getSystemClock().currentTimeMillis());
            member.setDataAsMap(createData(physicalAddress, local_addr, PLDependencies.getEnvironment().isBatchServer()));
          }
        }));

      // On an update nothing is inserted, so the stored key is kept.
      List insertedBeans = changedBeans.getInsertedBeans();
      if (!insertedBeans.isEmpty()) {
        // This transaction inserts at most one bean, so the first inserted bean is this node's
        // row.
        _memberRecordKey = ((KeyableBean)insertedBeans.get(0)).getID();
        log.info(PLDisplayKeys.Java_Cluster_JdbcPing_NodeRecordInserted.localize(local_addr.toString()));
      }
    } catch (TransactionException e) {
      // Rethrown unchecked, so a failed insert or update fails the connect.
      throw new RuntimeException(PLDisplayKeys.Java_Cluster_JdbcPing_ErrorUpdatingRecord.localize(local_addr.toString()), e);
    }
  }

  public static Map<String, Serializable> createData(PhysicalAddress physicalAddress, Address localAddress, boolean batch) {
    final Map<String, Serializable> data = new HashMap<String, Serializable>();
    // Falls back to the logical address when the transport reports no physical address.
    data.put(ADDRESS, physicalAddress != null?physicalAddress : (Serializable)localAddress);
    data.put(BATCH, batch);
    return data;
  }

  private PhysicalAddress getPhysicalAddress() {
    // Asks the protocols below for the physical address of local_addr.
    return (PhysicalAddress) down(new Event(Event.GET_PHYSICAL_ADDRESS, local_addr));
  }

  protected String addressToUUID(Address address) {
    // Assumes the address is a ServerIdAddress; any other type throws ClassCastException.
    return ((ServerIdAddress)address).getUUID();
  }

  /**
   * @return Whether the request was handled here because the bottom protocol is a shared loopback.
   */
  private boolean loopbackSendGetMembersRequest(String clusterName, Promise<?> promise, ViewId viewId) throws Exception {
    if(!(getProtocolStack().getBottomProtocol() instanceof SHARED_LOOPBACK)) {
      return false;
    }

    final PingHeader hdr = createPingHeader(clusterName, getPhysicalAddress(), viewId);

    final List<Address> members = readPotentialMembers(clusterName);
    // With no members known, a null result releases anyone waiting on the promise; no messages are
    // sent.
    if (members.isEmpty() && promise != null) {
      promise.setResult(null); // to not block anyone
    }
    else {
      for (Address address : members) {
        // Compares stored addresses with the logical local_addr to skip sending to this node.
        if (address.equals(local_addr)) {
          continue;
        }
        sendMessage(hdr, address, 0);
      }
    }
    return true;
  }

  private PingHeader createPingHeader(String clusterName, PhysicalAddress address, ViewId viewId) {
    // PingData is attached only when there is no view id; otherwise the header carries just the
    // view id.
    final PingData data = (viewId != null) ?
      null :
      new PingData(local_addr, null, false, UUID.get(this.local_addr), Arrays.asList(address));
    final PingHeader hdr = new PingHeader(PingHeader.GET_MBRS_REQ, data, clusterName);
    hdr.view_id = viewId;
    return hdr;
  }

  private void sendMessage(final PingHeader hdr, final Address destination, long milliseconds) {
    final Message msg = new Message(destination, null, null);
    // OOB marks the request as out-of-band.
    msg.setFlag(Message.OOB);
    msg.putHeader(this.id,hdr);
    if(log.isTraceEnabled())
      log.trace("[FIND_INITIAL_MBRS] sending PING request to " + msg.getDest());

    // Sends on the timer after the given delay; a send failure is logged, not rethrown.
    timer.schedule(new Runnable() {
      public void run() {
        try {
          down_prot.down(new Event(Event.MSG, msg));
        } catch (Exception ex) {
          log.error("failed sending discovery request to " + destination + ": " + ex);
        }
      }
    }, milliseconds, TimeUnit.MILLISECONDS);
  }

  private String formatPotentialMembers(List<ClusterMemberData> potentialMembers) {
    return Joiner.on(",").join(Iterables.transform(potentialMembers, new Function<ClusterMemberData, String>() {
      @Override
      public String apply(ClusterMemberData cmd) {
        // Produces entries like "serverId (address)", joined with commas.
        return cmd.getServerId() + " (" + cmd.getDataAsMap().get(ADDRESS) + ")";
      }
    }));
  }

  @Override
  public void beforeEnterRunlevel(Runlevel runlevel) {
  }

  @Override
  public void afterEnterRunlevel(Runlevel runlevel) {
    // Runlevel changes refresh the row so its stored run level stays current.
    updateMemberRecord(false);
  }

  @Override
  public void beforeLeaveRunlevel(Runlevel runlevel) {
  }

  @Override
  public void afterLeaveRunlevel(Runlevel runlevel) {
    updateMemberRecord(false);
  }
}
