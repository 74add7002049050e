/*
 * Keeps an in-memory list of cluster members, seeded with this server and refreshed from the
 * cluster member table, while keeping this server's own row in that table current. The constructor
 * inserts this server's row and does a first reload. After that, startPeriodicUpdates rewrites the
 * row and reloads on a single-thread scheduler, and run level callbacks also rewrite the row. Join
 * and leave events go through addMember and removeMember, and the nested Members class merges them
 * over each database reload so that events newer than the query are not lost.
 */
package com.elnovio.pl.system.cluster.impl;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.pl.domain.clusterinfo.impl.ClusterMemberDataInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.InitTabCallback;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.system.server.Runlevel;
import gw.pl.clusterinfo.entity.ClusterMemberData;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;
import gw.util.Pair;

import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Reads and updates the cluster member table, maintaining a list of current cluster members for this and other nodes
 * and their addresses for different channels
 */
public class ClusterView implements InitTabCallback {
  /**
   * Keys of the serialized data map stored in each member row. createData writes them and
   * createClusterMember reads them back, so both must use the same keys.
   */
  public static final String UNICAST_ADDRESS = "unicast";
  public static final String BROADCAST_ADDRESS = "broadcast";
  public static final String FAST_BROADCAST_ADDRESS = "fastBroadcast";
  public static final String BATCH = "batch";
  public static final String HOSTNAME = "host";
  private final Logger _log = PLLoggerCategory.SERVER_CLUSTER;
  /**
   * One thread runs both the periodic updates and the forced reloads, so those never overlap with
   * each other.
   */
  private final ScheduledExecutorService _scheduler = Executors.newScheduledThreadPool(1);
  private final long _updateInterval;
  private final Members _members;
  /**
   * Key of this server's own row, set once in the constructor and used by every updateMemberRecord
   * call.
   */
  private final Key _memberRecordKey;

  /**
   * @param current         a description of the current server
   * @param updateInterval  the interval of time between refreshing the cluster members from the database (and storing this
   *                        server address in the database)
   * @throws Exception
   */
  public ClusterView(ClusterMemberDetails current, long updateInterval) throws Exception {
    // Members must exist first because insertClusterMemberRecord reads the current member from it,
    // and the row key must exist before any update writes to the row.
    _members = new Members(current);
    _updateInterval = updateInterval;
    _memberRecordKey = insertClusterMemberRecord();
    // The first reload runs synchronously here, before any periodic update is scheduled.
    reloadClusterMembers();
  }

  /**
   * Start periodically updating the cluster members according to the specified interval
   */
  public void startPeriodicUpdates() throws Exception {
    // With a fixed delay, the next run starts one interval after the previous run ends, so a slow
    // database never makes runs pile up.
    _scheduler.scheduleWithFixedDelay(new Runnable() {
          @Override
          public void run() {
            updateMemberRecord(false);
            // An exception escaping a scheduled task would cancel all later runs, so reload
            // failures are logged here, and updateMemberRecord catches its own errors.
            try {
              reloadClusterMembers();
            } catch (TransactionException e) {
              _log.error(PLDisplayKeys.Java_Cluster_JdbcPing_ErrorLoadingMembers.localize(), e); // log but otherwise ignore
            }
          }
        },
        _updateInterval, _updateInterval, TimeUnit.MILLISECONDS);
  }

  /**
   * Stop updating the cluster member view. If simulateCrash is false, the DB record is marked as stopped.
   * @param simulateCrash whether to simulate a crash
   */
  public void stop(boolean simulateCrash) throws Exception {
    // Shutting the scheduler down first puts the final disconnect write after the periodic writes,
    // within the 30 second wait.
    stopPeriodicUpdates();
    // With simulateCrash the row gets no stop time, and its last update time simply stops
    // advancing.
    if (!simulateCrash) {
      updateMemberRecord(true);
    }
  }

  public List<ClusterMember> getMembers() {
    // The transform is a lazy view over the fresh sorted list that getList builds, so it reflects
    // the membership at the time of this call, in UUID order.
    return Lists.transform(_members.getList(), new Function<ClusterMemberDetails, ClusterMember>() {
      @Override
      public ClusterMember apply(ClusterMemberDetails input) {
        return input.getMember();
      }
    });
  }

  /**
   * Update the view when a new member joins the cluster
   * @param member  the new member to add to the member list
   */
  public void addMember(ClusterMemberDetails member) {
    // add returns true only for a UUID not already present, so a repeated join is recorded but not
    // logged twice.
    if (_members.add(member)) {
      logChanges(ImmutableSet.of(member), null);
    }
  }

  /**
   * Update the view when a member leaves the cluster
   * @param member  the member to remove from the member list
   */
  public void removeMember(ClusterMember member) {
    // A null result means the UUID was not in the view, but the removal is still remembered for
    // the reload in progress.
    ClusterMemberDetails removed = _members.remove(member);
    if (removed != null) {
      logChanges(null, ImmutableSet.of(removed));
    }
  }

  // InitTabCallback
  @Override
  public void beforeEnterRunlevel(Runlevel runlevel) {
  }

  @Override
  public void afterEnterRunlevel(Runlevel runlevel) {
    // Rewriting the row on each run level change updates its run level column straight away,
    // rather than at the next periodic update.
    updateMemberRecord(false);
  }

  @Override
  public void beforeLeaveRunlevel(Runlevel runlevel) {
  }

  @Override
  public void afterLeaveRunlevel(Runlevel runlevel) {
    updateMemberRecord(false);
  }

  @Override
  public int compareTo(InitTabCallback o) {
    // priority doesn't matter
    return 0;
  }

  /**
   * Force a reload cluster members from the cluster member table. This method blocks until the operation completes.
   * @throws TransactionException if the reload fails for any reason.
   */
  void forceReloadClusterMembers() throws TransactionException {
    // The reload runs on the scheduler thread, queued behind any periodic run, and any throwable
    // it raises is returned as the result instead of being thrown.
    Future<Throwable> result = _scheduler.submit(new Callable<Throwable>() {
      @Override
      public Throwable call() throws Exception {
        try {
          reloadClusterMembers();
          return null;
        } catch (Throwable t) {
          return t;
        }
      }
    });

    Throwable throwable;
    try {
      // Waits at most 60 seconds, and a timeout, an interruption or an execution failure is caught
      // and wrapped the same way as a reload error.
      throwable = result.get(60, TimeUnit.SECONDS);
    } catch (Exception e) {
      throwable = e;
    }
    if (throwable != null) {
      throw new TransactionException(throwable);
    }
  }

  /**
   * Declared after the constructor, but as an instance field initializer it is set before the
   * constructor body calls reloadClusterMembers.
   */
  private final Object _reloadingLock = new Object();

  /**
   * Load cluster members from the cluster member table using a {@link gw.pl.clusterinfo.entity.ClusterMemberData} finder,
   * and merge any new or removed members with those already in the view.
   * @throws TransactionException  if the reload fails for any reason
   */
  protected void reloadClusterMembers() throws TransactionException {
    // ensure that only one reload runs at a time or there is a risk of incorrectly merging the updates.
    synchronized (_reloadingLock) {
      final Map<String, ClusterMemberDetails> members = new HashMap<>();


      TransactionManager transactionManager = ServerDependencies.getTransactionManager();
      // Tracking restarts before the query, so joins and leaves seen while the query runs are
      // applied over its results by updateFromDb.
      _members.startReloading();
      transactionManager.execute(new SystemServiceTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          // Rows are keyed by their UUID string, the same key that Members uses, and a duplicate
          // UUID keeps the last row.
          List<ClusterMemberData> potentialMembers = ClusterMemberDataInternal.Finder.findPotentialMembers(getStaleMemberTimeout());
          for (ClusterMemberData data : potentialMembers) {
            members.put(data.getUuid(), createClusterMember(data));
          }
        }
      }));

      // Merging happens outside the transaction but still under the reload lock, and the pair
      // holds the joined members first and the left members second.
      Pair<Set<ClusterMemberDetails>, Set<ClusterMemberDetails>> changes = _members.updateFromDb(members);
      logChanges(changes.getFirst(), changes.getSecond());
    }
  }

  /**
   * Insert a new entry into the cluster member table to reflect this app server's entry into the cluster
   * @return the newly created entity's bean key for future reference
   * @throws TransactionException
   */
  private Key insertClusterMemberRecord() throws TransactionException {

    final ClusterMemberDetails current = _members.getCurrent();

    TransactionManager transactionManager = ServerDependencies.getTransactionManager();
    List insertedBeans = transactionManager.execute(new SystemServiceTransaction(new GWRunnable() {
      @Override
      public void run() throws Exception {
        InitTab initTab = InitTab.getInstance();

        EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
        // Every field of the new row describes this server: the JVM start time, the connection
        // start, the run level, and a data map with its addresses and batch flag.
        ClusterMemberDataInternal member = (ClusterMemberDataInternal) bundle.newBeanInstance(ClusterMemberData.TYPE.get());
        member.setServerStarted(new Date(ManagementFactory.getRuntimeMXBean().getStartTime()));
        member.setServerId(current.getMember().getServerId());
        member.setConnectionStarted(PLDependencies.getSystemClock().getDateTime());
        member.setConnectionStopped(null);
        member.setLogicalName(current.getHostName());
        member.setUuid(current.getMember().getUUID());
        member.setRunLevel(initTab.getRunLevelNoLock().name());
        member.setLastUpdateAsLong(PLDependencies.getSystemClock().currentTimeMillis());
        member.setDataAsMap(createData(current, PLDependencies.getEnvironment().isBatchServer()));
      }
    })).getInsertedBeans();

    _log.info(PLDisplayKeys.Java_Cluster_JdbcPing_NodeRecordInserted.localize(current.getHostName()));

    // This server is logged as joined as soon as its row exists.
    logChanges(ImmutableSet.of(_members._current), null);

    // The key is taken from the first inserted bean, which relies on this transaction inserting
    // only the one member row.
    return ((KeyableBean) insertedBeans.get(0)).getID();
  }

  protected void updateMemberRecord(final boolean disconnect) {
    final ClusterMemberDetails current = _members.getCurrent();
    _log.debug("Updating cluster table record for {} ({})", current.getMember().getServerId(), current.getHostName());
    try {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          InitTab initTab = InitTab.getInstance();

          long currentTs = PLDependencies.getSystemClock().currentTimeMillis();
          EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
          // The row is loaded by its key and added to the current bundle before any field is set
          // on it.
          ClusterMemberDataInternal member = (ClusterMemberDataInternal) PLDependencies.getCommonDependencies().getEntitySource().loadBean(_memberRecordKey);
          bundle.add(member);
          member.setRunLevel(initTab.getRunLevelNoLock().name());
          if (disconnect) {
            member.setConnectionStopped(new Date(currentTs));
          }
          member.setLastUpdateAsLong(currentTs);
          // The data map is rewritten only when its stored batch flag differs from the current
          // environment, for example a stored false against a server that is now a batch server.
          // Otherwise the addresses stay as first inserted.
          if (!Objects.equals(member.getDataAsMap().get(BATCH), PLDependencies.getEnvironment().isBatchServer())) {
            member.setDataAsMap(createData(current, PLDependencies.getEnvironment().isBatchServer()));
          }

        }
      }));
    } catch (TransactionException e) {
      // Failures are logged and not rethrown, so callers such as the periodic task and the run
      // level callbacks keep going.
      _log.error(PLDisplayKeys.Java_Cluster_JdbcPing_ErrorUpdatingRecord.localize(current.getHostName()), e);
    }
  }

  private Map<String, Serializable> createData(ClusterMemberDetails current, boolean batchServer) {
    Map<String, Serializable> data = new HashMap<>();
    data.put(UNICAST_ADDRESS, current.getUnicastAddress());
    data.put(BROADCAST_ADDRESS, current.getBroadcastAddress());
    data.put(FAST_BROADCAST_ADDRESS, current.getFastBroadcastAddress());
    data.put(HOSTNAME, current.getHostName());
    // Stored as a Boolean, which is the value the batch check in updateMemberRecord compares
    // against.
    data.put(BATCH, batchServer);

    return data;
  }

  private ClusterMemberDetails createClusterMember(ClusterMemberData data) {
    Map<String, Serializable> map = data.getDataAsMap();
    // Missing map entries come through as a null host or null addresses, and a malformed UUID
    // string makes UUID.fromString throw, which fails the reload.
    return new ClusterMemberDetails(
        new ClusterMemberImpl(UUID.fromString(data.getUuid()), data.getServerId()),
        (String) map.get(HOSTNAME),
        map.get(UNICAST_ADDRESS),
        map.get(BROADCAST_ADDRESS),
        map.get(FAST_BROADCAST_ADDRESS)
    );
  }

  private void stopPeriodicUpdates() throws InterruptedException {
    // shutdown also drops the pending periodic task, and awaitTermination waits for a run already
    // in progress, but its result is not checked.
    _scheduler.shutdown();
    _scheduler.awaitTermination(30, TimeUnit.SECONDS);
  }

  public ClusterMemberDetails getCurrentMember() {
    return _members.getCurrent();
  }

  public ClusterMemberDetails getMember(String uuid) {
    return _members.getMember(uuid);
  }

  public long getStaleMemberTimeout() {
    // Three update intervals, so 10000 ms gives 30000 ms. This is the threshold handed to
    // findPotentialMembers on each reload.
    return _updateInterval * 3;
  }

  private void logChanges(Set<ClusterMemberDetails> joined, Set<ClusterMemberDetails> left) {
    logMembers(joined, "Members joined the cluster: ");
    logMembers(left, "Members left the cluster: ");
  }

  private void logMembers(Set<ClusterMemberDetails> members, String messagePrefix) {
    // Skips building the joined string when there is nothing to log or info logging is off.
    if (members == null || members.isEmpty() || !_log.isInfoEnabled()) {
      return;
    }
    String listOfMembers = Joiner.on(", ").join(Iterables.transform(members, new Function<ClusterMemberDetails, String>() {
      @Override
      public String apply(ClusterMemberDetails memberInfo) {
        return memberInfo.getMember().toString();
      }
    }));
    _log.info(messagePrefix + listOfMembers);
  }

  /**
   * Holds the member map, keyed by UUID string, plus the joins and leaves seen since the latest
   * reload started. Every public method is synchronized, so a merge in updateFromDb never
   * interleaves with add or remove.
   */
  protected static class Members {
    private final ClusterMemberDetails _current;
    /**
     * Not final, because updateFromDb swaps in a new map and keeps the old one only to compute the
     * differences.
     */
    private Map<String, ClusterMemberDetails> _members;
    /**
     * Both are cleared only by startReloading, so they keep growing until the next reload begins.
     */
    private final Map<String, ClusterMemberDetails> _addedRecently = Maps.newHashMap();
    private final Set<String> _removedRecently = Sets.newHashSet();

    private Members(ClusterMemberDetails current) {
      _current = current;
      _members = Maps.newHashMap();
      // The view always starts with this server in it.
      _members.put(_current.getMember().getUUID(), _current);
    }

    public synchronized ClusterMemberDetails getCurrent() {
      return _current;
    }

    public synchronized void startReloading() {
      // start tracking the members added or removed during this reload
      _addedRecently.clear();
      _removedRecently.clear();
    }

    public synchronized boolean add(ClusterMemberDetails member) {
      boolean newMember = _members.put(member.getMember().getUUID(), member) == null;
      // Recorded even when the member is already present, so updateFromDb reapplies these details
      // over whatever the database returned.
      _addedRecently.put(member.getMember().getUUID(), member);
      return newMember;
    }

    public synchronized ClusterMemberDetails remove(ClusterMember member) {
      _removedRecently.add(member.getUUID());
      return _members.remove(member.getUUID());
    }

    public synchronized Pair<Set<ClusterMemberDetails>, Set<ClusterMemberDetails>> updateFromDb(Map<String, ClusterMemberDetails> members) {
      Map<String, ClusterMemberDetails> oldMembers = _members;
      _members = Maps.newHashMap();
      // Database rows go in first, then this server, then recent joins, then recent leaves, and
      // each step overrides the ones before it. For example, a member that left during the query
      // stays out even if its row came back.
      _members.putAll(members);
      // always add the node we know is real
      _members.put(_current.getMember().getUUID(), _current);

      // recently added members may not have been committed to the db yet
      _members.putAll(_addedRecently);

      // recently removed members may not have been removed from the db yet
      for (String removedUuid : _removedRecently) {
        _members.remove(removedUuid);
      }

      return new Pair<Set<ClusterMemberDetails>, Set<ClusterMemberDetails>>(compileListOfLeftMembers(_members, oldMembers), compileListOfNewMembers(_members, oldMembers));
    }

    public synchronized void clear() {
      _members.clear();
    }

    public synchronized List<ClusterMemberDetails> getList() {

      // A new list is built on each call, so callers get a snapshot that later changes to the map
      // do not touch.
      List<ClusterMemberDetails> list = new ArrayList<ClusterMemberDetails>();
      for (ClusterMemberDetails addresses : _members.values()) {
        list.add(addresses);
      }

      // sorted on UUID
      Collections.sort(list, new Comparator<ClusterMemberDetails>() {
        @Override
        public int compare(ClusterMemberDetails o1, ClusterMemberDetails o2) {
          // The order is the lexicographic order of the UUID strings, so any two views with the
          // same members list them the same way.
          return o1.getMember().getUUID().compareTo(o2.getMember().getUUID());
        }
      });

      return list;
    }

    public synchronized ClusterMemberDetails getMember(String uuid) {
      return _members.get(uuid);
    }

    /**
     * Returns the details of UUIDs in oldMembers but not in members, so updateFromDb uses it as
     * the set of members that left.
     */
    private static Set<ClusterMemberDetails> compileListOfNewMembers(Map<String, ClusterMemberDetails> members, Map<String, ClusterMemberDetails> oldMembers) {
      Set<ClusterMemberDetails> left = Sets.newHashSet();
      for (String uuid : oldMembers.keySet()) {
        if (!members.containsKey(uuid)) {
          left.add(oldMembers.get(uuid));
        }
      }
      return left;
    }

    /**
     * Returns the details of UUIDs in members but not in oldMembers, which are the members that
     * joined since the previous view.
     */
    private static Set<ClusterMemberDetails> compileListOfLeftMembers(Map<String, ClusterMemberDetails> members, Map<String, ClusterMemberDetails> oldMembers) {
      Set<ClusterMemberDetails> joined = Sets.newHashSet();
      for (String uuid : members.keySet()) {
        if (!oldMembers.containsKey(uuid)) {
          joined.add(members.get(uuid));
        }
      }
      return joined;
    }
  }
}
