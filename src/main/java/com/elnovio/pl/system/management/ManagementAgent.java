/*
 * Keeps a name-keyed registry of management beans and mirrors every registration, removal and
 * notification onto the management plugins that are currently started. init creates the only
 * agent, with its authorization handler, and hands it to ServerDependencies. start then starts the
 * configured plugin if it is enabled, replays the beans already held onto it, and passes the agent
 * to JMXNotificationManager. stop shuts the plugins down and clears both the beans and the
 * notification manager. Every public method synchronizes on the agent, so the bean map and the
 * plugin array are read and replaced under one lock.
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.notification.JMXNotificationManager;
import com.elnovio.pl.system.management.notification.JMXNotificationSender;

import gw.pl.exception.GWLifecycleException;
import gw.plugin.management.GWMBean;
import gw.plugin.management.ManagementPlugin;
import gw.plugin.management.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ManagementAgent implements Startable, JMXNotificationSender, ImInUrData {

  /**
   * Plugins that receive bean and notification calls. The array is empty until start and again
   * after stop, so calls made then only update _beans.
   */
  private ManagementPlugin[] _plugins = new ManagementPlugin[0];
  /**
   * Maps bean name to GWMBean. A second bean with the same name replaces the first entry.
   */
  private Map _beans = new HashMap();
  private ManagementAuthorizationCallbackHandlerImpl _callbackHandler;

  /**
   * The constructor is private, so instances come only from init. The one callback handler is
   * reused by every start.
   */
  private ManagementAgent() {
    _callbackHandler = new ManagementAuthorizationCallbackHandlerImpl();
  }

  public static void init() {
    ManagementAgent ma = new ManagementAgent();
    ServerDependencies.setManagementAgent(ma);
  }

  public synchronized void registerBean(GWMBean bean) {
    String beanName = bean.getBeanName();
    Object currentMBean = _beans.get(beanName);
    // This is an identity check. A different bean object under a name already held is still pushed
    // to the plugins and overwrites the map entry.
    if (currentMBean == bean) {
      // This exact bean is already registered.
      return;
    }
    for (int i = 0; i < _plugins.length; i++) {
      _plugins[i].registerBean(bean);
    }
    _beans.put(beanName, bean);

  }

  public synchronized void unregisterBean(GWMBean bean) {
    // Unknown names return early, so plugins never get an unregister for a bean the agent does not
    // hold. The lookup is by name only, so a different object carrying a registered name still
    // removes that entry.
    if (!_beans.containsKey(bean.getBeanName())) {
      return;
    }
    for (int i = 0; i < _plugins.length; i++) {
      _plugins[i].unregisterBean(bean);
    }
    _beans.remove(bean.getBeanName());
  }

  public synchronized void unregisterBeanByNamePrefix(String prefix) {
    // Plugins are told first. Matching keys are then removed through the iterator, which avoids
    // ConcurrentModificationException. An empty prefix matches every name.
    for (int i = 0; i < _plugins.length; i++) {
      _plugins[i].unregisterBeanByNamePrefix(prefix);
    }
    Iterator it = _beans.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();
      if (((String)entry.getKey()).startsWith(prefix)) {
        it.remove();
      }
    }
  }

  public synchronized GWMBean getBeanByName(String name) {
    return (GWMBean)_beans.get(name);
  }

  /**
   * Returns a list of all the beans currently registered
   */
  public synchronized List getAllBeans() {
    // Returns a copy, so callers can iterate it without holding the agent's lock.
    return new ArrayList(_beans.values());
  }

  public synchronized void sendNotification(Notification notification) {
    for (int i = 0; i < _plugins.length; i++) {
      _plugins[i].sendNotification(notification);
    }

  }

  public synchronized void start()
    throws GWLifecycleException {
    startManagementPlugins();
    // Beans registered before start went only to the old plugin set; they are now passed on to the
    // new plugins.
    for (Iterator it = _beans.values().iterator(); it.hasNext();) {
      GWMBean bean = (GWMBean)it.next();
      for (int i = 0; i < _plugins.length; i++) {
        _plugins[i].registerBean(bean);
      }
    }
    // This runs after _plugins has been replaced, so sendNotification from then on loops over the
    // newly started plugins.
    JMXNotificationManager.initialize(this);
  }

  public synchronized void stop()
    throws GWLifecycleException {
    stopManagementPlugins();
    // Beans are dropped on stop. After a restart only beans registered again are held and
    // replayed.
    _beans.clear();
    JMXNotificationManager.clear();
  }

  private void startManagementPlugins() {
    List plugins = new ArrayList();

    // At most one plugin is started: the one returned by the plugin config. It starts only when a
    // config exists and the plugin is enabled; otherwise _plugins becomes empty. The handler is
    // set before start, so the plugin has it as soon as it runs.
    if (PLDependencies.getPluginConfig() != null &&
        PLDependencies.getPluginConfig().isPluginEnabled(ManagementPlugin.class)) {
      ManagementPlugin managementPlugin = PLDependencies.getPluginConfig().getPlugin(ManagementPlugin.class);
      managementPlugin.setAuthorizationCallbackHandler(_callbackHandler);
      managementPlugin.start();
      plugins.add(managementPlugin);
    }

    _plugins = (ManagementPlugin[])plugins.toArray(new ManagementPlugin[plugins.size()]);
  }

  private void stopManagementPlugins()
    throws GWLifecycleException {
    // The first failing plugin ends the loop with GWLifecycleException. The reset below is then
    // skipped and _plugins keeps its old contents.
    for (int i = 0; i < _plugins.length; i++) {
      try {
        PLLoggerCategory.SERVER_RUNLEVEL.info("Stopping management plugin " + _plugins[i].getClass());
        _plugins[i].stop();
        PLLoggerCategory.SERVER_RUNLEVEL.info("Stopped management plugin " + _plugins[i].getClass());
      } catch (Exception e) {
        throw new GWLifecycleException("Exception stopping management plugin " + _plugins[i].getClass(), e);
      }
    }
    _plugins = new ManagementPlugin[0];
  }
}
