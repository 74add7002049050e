package com.elnovio.pl.system.server;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.pl.domain.clusterinfo.impl.ClusterMemberDataInternal;
import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.server.Runlevel;
import gw.pl.clusterinfo.entity.ClusterMemberData;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

/*
 * Description: Supplies the runlevels of the nodes in the cluster. When clustering is enabled they are read
 *              from the database, otherwise the runlevel of this node is used.
 */
public class ClusteredInitTabComponent implements Startable {

  /**
   * This field is never assigned here; init registers its instance through ServerDependencies
   * instead.
   */
  protected static ClusteredInitTabComponent _instance;

  /**
   * Registers a new instance with ServerDependencies.
   */
  public static void init(){
    ServerDependencies.setClusteredInitTabComponent(new ClusteredInitTabComponent());
  }

  /**
   * Declares a logger to be used by this class.
   */
  private static final Logger LOGGER =
      PLLoggerCategory.SERVER_CLUSTER;

  /**
   * Retrieves the runlevel of all nodes in the cluster.
   * @return ClusterRunlevelResults an object containing the runlevels of all the running nodes
   */
  public ClusterRunlevelResults getClusterRunlevels() {
    List<ClusterRunlevelResponse> responseList = new ArrayList<ClusterRunlevelResponse>();
    // With clustering on, the result holds the database rows that are not stale. With clustering
    // off, it holds only this node's own runlevel.
    if (ServerDependencies.getClusteringComponent().isClusteringEnabled()) {
      // The stale timeout comes from the cluster channel and is passed to the finder, which
      // decides which member rows still count.
      long staleDbRecordTimeout = ServerDependencies.getClusterChannel().getStaleClusterMemberDataTimeout();
      responseList.addAll(readClusterRunlevelsFromDb(staleDbRecordTimeout));
    } else {
      responseList.add(extractClusterRunlevelResponse());
    }
    // If the database returns no rows, this constructor rejects the empty list.
    return new ClusterRunlevelResults(responseList);
  }

  /**
   * Returns cluster member runlevels from ClusterMemberData DB table.
   */
  private List<ClusterRunlevelResponse> readClusterRunlevelsFromDb(long staleRecordTimeout) {

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Read cluster runlevels from the database.");
    }

    // The list is filled inside the transaction block, and it has to be final so the anonymous
    // block can reach it.
    final List<ClusterMemberData> potentialMembers = new ArrayList<ClusterMemberData>();
    final long staleDbTimeout = staleRecordTimeout;

    // Create a new bundle instead of using self-committing bundle.
    TransactionUtil.runWithNewBundleAsSuperUser(
        new Transaction.BlockRunnable() {
          public void run(Bundle bundle) {
            potentialMembers.addAll(ClusterMemberDataInternal.Finder.findPotentialMembers(staleDbTimeout));
          }
        }
    );

    // Lists.transform returns a lazy view, so each response is built, and its runlevel checked for
    // null, only when the list is read.
    return Lists.transform(potentialMembers, new Function<ClusterMemberData, ClusterRunlevelResponse>() {
      @Override
      public ClusterRunlevelResponse apply(ClusterMemberData input) {
        return new ClusterRunlevelResponse(input.getServerId(), Runlevel.getRunlevel(input.getRunLevel()));
      }
    });
  }

  /**
   * No-op; this component has nothing to start.
   * @see com.elnovio.pl.system.dependency.Startable#start()
   */
  public void start() throws Exception {
  }

  /**
   * No-op; this component has nothing to stop.
   * @see com.elnovio.pl.system.dependency.Startable#stop()
   */
  public void stop() throws Exception {
  }


  /**
   * Gets the ClusterRunlevelResponse for the runlevel for this InitTab
   * @return ClusterRunlevelResponse for the runlevel of this node
   */
  private ClusterRunlevelResponse extractClusterRunlevelResponse() {
    String serverUniqueId = PLDependencies.getEnvironment().getServerId();
    Runlevel rl = InitTab.getInstance().getRunLevel();
    return new ClusterRunlevelResponse(serverUniqueId, rl);
  }

}
