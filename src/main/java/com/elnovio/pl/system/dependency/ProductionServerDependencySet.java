/*
 * Builds the production wiring of server components into the shared ServerDependencies registry.
 * setDependencies empties the registry, marks it as initializing, runs init, and clears the
 * initializing mark even when init throws. init calls each component's static setup in a fixed
 * sequence.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.cluster.ClusterBatchServerHelper;
import com.elnovio.pl.system.cluster.ClusterCallForwarderImpl;
import com.elnovio.pl.system.cluster.ClusteringComponent;
import com.elnovio.pl.system.database.ProductionDatabaseDependencySet;
import com.elnovio.pl.system.database.checker.ConsistencyCheckManager;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.management.ManagementAgent;
import com.elnovio.pl.system.server.ClusteredInitTabComponent;
import com.elnovio.pl.system.server.config.manager.ConfigurationComponent;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacksImpl;
import com.elnovio.pl.system.transaction.SessionLockManagerFactory;
import com.elnovio.pl.system.transaction.TransactionManagerImpl;

/**
 * The normal production set of  server dependencies.
 */
public class ProductionServerDependencySet extends ServerDependencies {

  /**
   * Set the dependencies in this set
   */
  public static void setDependencies() {
    // Clearing first discards every reference from any earlier run, so calling this again starts
    // from an empty registry.
    clear();
    startInitializing();
    try {
      init();
    } finally {
      // Inside finally, so an exception from any init step still leaves the registry no longer
      // marked as initializing.
      stopInitializing();
    }
  }

  /**
   * Initializes each production dependency in order.
   */
  public static void init() {
    // init is public and can be called on its own, without the clear and the initializing mark
    // that setDependencies adds.
    SystemConfigurationImpl.initialize();
    BeanProxy.clearBeanMocks();
    DefaultBundleTransactionCallbacksImpl.init();
    TransactionManagerImpl.init();
    ManagementAgent.init();
    ClusteringComponent.init();
    ConfigurationComponent.init();
    ClusteredInitTabComponent.init();
    ProductionDatabaseDependencySet.setDependencies();
    ClusterBatchServerHelper.init();
    ClusterCallForwarderImpl.init();
    SessionLockManagerFactory.init();
    ConsistencyCheckManager.init();
  }

}
