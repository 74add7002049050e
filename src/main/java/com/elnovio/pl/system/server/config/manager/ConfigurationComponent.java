/*
 * Keeps one instance of the component, created on the first call to init and handed to
 * ServerDependencies on every init call. On start it builds a configuration bean from the system
 * configuration and a monitor bean, and registers both with the management agent. stop unregisters
 * those same two beans, so start has to run before stop for the fields to be set.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.management.ConfigurationMBean;
import com.elnovio.pl.system.management.SystemMonitorMBean;

import gw.pl.exception.GWLifecycleException;

public class ConfigurationComponent implements Startable {
  private ConfigurationMBean _configMBean;
  private SystemMonitorMBean _monitorMBean;
  /**
   * Only init assigns this, because the constructor is private; later init calls reuse the
   * existing object.
   */
  private static ConfigurationComponent _instance;

  private ConfigurationComponent() {
  }

  public static synchronized void init() {
    if (_instance == null) {
      _instance = new ConfigurationComponent();
    }
    ServerDependencies.setConfigurationComponent(_instance);
  }

  /**
   * Returns null until start has run.
   */
  public SystemMonitorMBean getMonitorMBean() {
    return _monitorMBean;
  }

  public void start() throws GWLifecycleException {
    _configMBean = new ConfigurationMBean(ServerDependencies.getSystemConfiguration());
    ServerDependencies.getManagementAgent().registerBean(_configMBean);

    _monitorMBean = new SystemMonitorMBean();
    ServerDependencies.getManagementAgent().registerBean(_monitorMBean);
  }

  public void stop() throws GWLifecycleException {
    ServerDependencies.getManagementAgent().unregisterBean(_configMBean);
    ServerDependencies.getManagementAgent().unregisterBean(_monitorMBean);
  }
}
