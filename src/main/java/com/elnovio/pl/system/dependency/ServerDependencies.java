/*
 * Keeps one registry of server-wide components, each stored and found by the class object of its
 * type. A private singleton holds the entries. Each getter and setter pair reads or writes the
 * entry for one type through the base class. Subclasses bracket a batch of setters with
 * startInitializing and stopInitializing, and clear empties the registry before a rebuild.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.cluster.ClusterBatchServerHelper;
import com.elnovio.pl.system.cluster.ClusterCallForwarder;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusteringComponent;
import com.elnovio.pl.system.database.checker.ConsistencyCheckManager;
import com.elnovio.pl.system.management.ManagementAgent;
import com.elnovio.pl.system.server.ClusteredInitTabComponent;
import com.elnovio.pl.system.server.config.manager.ConfigurationComponent;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;
import com.elnovio.pl.system.staging.LoaderCallbackLoader;
import com.elnovio.pl.system.transaction.DBLockManagerFactory;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacks;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

/**
 * Holder for the names of all dependencies used in PL server code.
 */
public class ServerDependencies extends DependenciesBase {

  // Every implementation of DependenciesBase should follow this singleton pattern.
  static {
    // Static initializers run in source order, so the class is registered with
    // AllDependenciesState before INSTANCE below is constructed.
    AllDependenciesState.registryDependenciesClass(ServerDependencies.class);
  }

  /**
   * The one instance behind every static accessor. Subclasses such as
   * ProductionServerDependencySet share it rather than holding their own.
   */
  private static final ServerDependencies INSTANCE = new ServerDependencies();

  /**
   * Protected so only subclasses set the flag. Pair each call with stopInitializing in a finally
   * block, as ProductionServerDependencySet does, so the flag is not left on.
   */
  protected static void startInitializing() {
    INSTANCE.setInitializing(true);
  }

  protected static void stopInitializing() {
    INSTANCE.setInitializing(false);
  }

  /**
   * Clears all dependency references.
   */
  public static synchronized void clear() {
    // Static synchronized, so it locks on the ServerDependencies class object. The other accessors
    // here take no lock.
    INSTANCE.clearDependencies();
  }

  /**
   * Each getter looks up the entry whose key is the class literal of its return type, so a value
   * only comes back if the matching setter stored it under that same type.
   */
  public static ClusterCallForwarder getClusterCallForwarder() {
    return INSTANCE.getDependency(ClusterCallForwarder.class);
  }

  /**
   * Each setter replaces any earlier entry for the same type key, so a repeated call keeps only
   * the last value given.
   */
  public static void setClusterCallForwarder(ClusterCallForwarder clusterCallForwarder) {
    INSTANCE.setDependency(ClusterCallForwarder.class, clusterCallForwarder);
  }

  public static ClusterChannel getClusterChannel() {
    return INSTANCE.getDependency(ClusterChannel.class);
  }

  public static void setClusterChannel(ClusterChannel clusterChannel) {
    INSTANCE.setDependency(ClusterChannel.class, clusterChannel);
  }

  public static ClusterBatchServerHelper getClusterBatchServerHelper() {
    return INSTANCE.getDependency(ClusterBatchServerHelper.class);
  }

  public static void setClusterBatchServerHelper(ClusterBatchServerHelper clusterBatchServerHelper) {
    INSTANCE.setDependency(ClusterBatchServerHelper.class, clusterBatchServerHelper);
  }

  public static ClusteredInitTabComponent getClusteredInitTabComponent() {
    return INSTANCE.getDependency(ClusteredInitTabComponent.class);
  }

  public static void setClusteredInitTabComponent(ClusteredInitTabComponent clusteredInitTabComponent) {
    INSTANCE.setDependency(ClusteredInitTabComponent.class, clusteredInitTabComponent);
  }

  public static ClusteringComponent getClusteringComponent() {
    return INSTANCE.getDependency(ClusteringComponent.class);
  }

  public static void setClusteringComponent(ClusteringComponent clusteringComponent) {
    INSTANCE.setDependency(ClusteringComponent.class, clusteringComponent);
  }

  public static ConfigurationComponent getConfigurationComponent() {
    return INSTANCE.getDependency(ConfigurationComponent.class);
  }

  public static void setConfigurationComponent(ConfigurationComponent configurationComponent) {
    INSTANCE.setDependency(ConfigurationComponent.class, configurationComponent);
  }

  /**
   * The key is DBLockManagerFactory.class even though the method name says only
   * LockManagerFactory. Any code reaching the registry directly must use that class as the key.
   */
  public static DBLockManagerFactory getLockManagerFactory() {
    return INSTANCE.getDependency(DBLockManagerFactory.class);
  }

  public static void setLockManagerFactory(DBLockManagerFactory lockManagerFactory) {
    INSTANCE.setDependency(DBLockManagerFactory.class, lockManagerFactory);
  }

  public static LoaderCallbackLoader getLoaderCallbackLoader() {
    return INSTANCE.getDependency(LoaderCallbackLoader.class);
  }

  public static void setLoaderCallbackLoader(LoaderCallbackLoader loaderCallbackLoader) {
    INSTANCE.setDependency(LoaderCallbackLoader.class, loaderCallbackLoader);
  }

  public static ManagementAgent getManagementAgent() {
    return INSTANCE.getDependency(ManagementAgent.class);
  }
  
  public static void setManagementAgent(ManagementAgent managementAgent) {
    INSTANCE.setDependency(ManagementAgent.class, managementAgent);
  }
  
  /**
   * The value is keyed by the SystemConfiguration interface, so callers get back whatever
   * implementation was last set for that key.
   */
  public static SystemConfiguration getSystemConfiguration() {
    return INSTANCE.getDependency(SystemConfiguration.class);
  }
  
  public static void setSystemConfiguration(SystemConfiguration systemConfiguration) {
    INSTANCE.setDependency(SystemConfiguration.class, systemConfiguration);
  }

  public static TransactionManager getTransactionManager() {
    return INSTANCE.getDependency(TransactionManager.class);
  }

  public static void setTransactionManager(TransactionManager transactionManager) {
    INSTANCE.setDependency(TransactionManager.class, transactionManager);
  }

  public static DefaultBundleTransactionCallbacks getDefaultBundleTransactionCallbacks() {
    return INSTANCE.getDependency(DefaultBundleTransactionCallbacks.class);
  }

  public static void setDefaultBundleTransactionCallbacks(DefaultBundleTransactionCallbacks defaultBundleTransactionCallbacks) {
    INSTANCE.setDependency(DefaultBundleTransactionCallbacks.class, defaultBundleTransactionCallbacks);
  }

  public static ConsistencyCheckManager getConsistencyCheckManager() {
    return INSTANCE.getDependency(ConsistencyCheckManager.class);
  }

  public static void setConsistencyCheckManager(ConsistencyCheckManager consistencyCheckManager) {
    // The last pair follows the same type-keyed pattern, so adding a new dependency means adding
    // one more getter and setter keyed by its class.
    INSTANCE.setDependency(ConsistencyCheckManager.class, consistencyCheckManager);
  }
}
