/*
 * Links this bundle's ConfigAdmin to OSGi Configuration Admin. configure creates a factory
 * configuration whose factory pid is a component class name. Configuration Admin then calls
 * updated on the ComponentFactory registered under that pid, which builds the component and
 * registers it with the configuration's properties. getConfiguredService finds that registration
 * by class name and pid, waiting because the callback may come later. stop only closes the
 * tracker.
 */
package com.elnovio.integration.inbound.util;

import com.elnovio.execution.ThreadPool;
import com.elnovio.integration.cm.ConfigAdmin;

import gw.api.integration.inbound.WorkAgent;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedServiceFactory;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator of the integration runtime bundle (server/webapps/pl/bundles/com.elnovio.integration.inbound):
 * registers the OSGiUtils and ConfigAdmin services that the server's inbound integration looks up,
 * and the factories of the thread pools and work agents that it configures through ConfigAdmin.
 */
public class IntegrationBundleActivator implements BundleActivator {
  /**
   * Shared by start and the ConfigAdmin service, which fetches the current ConfigurationAdmin from
   * it on each configure.
   */
  private ServiceTracker<ConfigurationAdmin, ConfigurationAdmin> _configurationAdmin;

  @Override
  public void start(final BundleContext context) {
    // Without a customizer the tracker only follows the service; getService returns null while
    // none is registered.
    _configurationAdmin = new ServiceTracker<ConfigurationAdmin, ConfigurationAdmin>(context, ConfigurationAdmin.class, null);
    _configurationAdmin.open();
    context.registerService(OSGiUtils.class, new OSGiUtils() {
      @Override
      public Object lookupService(String className) {
        // When several services match, the one with the highest ranking is chosen.
        ServiceReference<?> reference = context.getServiceReference(className);
        return reference == null ? null : context.getService(reference);
      }
    }, null);
    context.registerService(ConfigAdmin.class, new ConfigAdmin() {
      @Override
      public String configure(String factoryName, Map<String, Object> props) throws Exception {
        // factoryName must equal the SERVICE_PID of a ComponentFactory, such as the ThreadPool or
        // WorkAgent class name. Each call creates a configuration with a new pid.
        Configuration configuration = _configurationAdmin.getService().createFactoryConfiguration(factoryName, null);
        // update is what makes Configuration Admin call the factory's updated, and that call may
        // come later.
        configuration.update(new Hashtable<String, Object>(props));
        return configuration.getPid();
      }

      @Override
      public Object getConfiguredService(String serviceId, String className, Integer waitMillis) {
        try {
          // For a thread pool the filter reads
          // (&(objectClass=com.elnovio.execution.ThreadPool)(service.pid=<pid>)).
          ServiceTracker<Object, Object> tracker = new ServiceTracker<Object, Object>(context, context.createFilter(
              "(&(" + Constants.OBJECTCLASS + "=" + className + ")(" + Constants.SERVICE_PID + "=" + serviceId + "))"), null);
          tracker.open();
          // Returns at once if the service is already registered; ServiceTracker treats a wait of
          // 0 as no limit.
          return tracker.waitForService(waitMillis);
        } catch (Exception e) {
          // Wraps a bad filter or an interrupted wait.
          throw new IllegalStateException(e);
        }
      }
    }, null);
    // The constructor registers the factory itself, so the instance need not be kept.
    new ComponentFactory(context, ThreadPool.class.getName()) {
      @Override
      Object create(Map<String, Object> props) {
        return new ThreadPool(props);
      }
    };
    // the work agent's class is the configuration's "workagentimpl" (FileAdapter, JMSAdapter, ...)
    new ComponentFactory(context, WorkAgent.class.getName()) {
      @Override
      Object create(Map<String, Object> props) throws Exception {
        // Needs an accessible no-arg constructor. The agent's setup receives every configuration
        // property, "workagentimpl" included.
        WorkAgent agent = (WorkAgent) Class.forName(String.valueOf(props.get("workagentimpl"))).getDeclaredConstructor().newInstance();
        agent.setup(props);
        return agent;
      }
    };
  }

  /**
   * Makes one instance of a component for each configuration that ConfigAdmin.configure creates under
   * the component's class name, and registers it under that class name and the configuration's pid,
   * where ConfigAdmin.getConfiguredService finds it.
   */
  private abstract static class ComponentFactory implements ManagedServiceFactory {
    private final BundleContext _context;
    private final String _className;
    /**
     * Keyed by configuration pid, so updated can replace a component and deleted can remove one.
     */
    private final Map<String, ServiceRegistration<?>> _registrations = new ConcurrentHashMap<String, ServiceRegistration<?>>();

    ComponentFactory(BundleContext context, String className) {
      _context = context;
      _className = className;
      Hashtable<String, Object> props = new Hashtable<String, Object>();
      // Configuration Admin matches this pid against the factory pid that configure passes.
      props.put(Constants.SERVICE_PID, className);
      context.registerService(ManagedServiceFactory.class, this, props);
    }

    abstract Object create(Map<String, Object> props) throws Exception;

    @Override
    public String getName() {
      return _className;
    }

    @Override
    public void updated(String pid, Dictionary<String, ?> properties) throws ConfigurationException {
      // A second update for the same pid unregisters the old component before the new one is made,
      // leaving one registration.
      deleted(pid);
      Map<String, Object> props = new HashMap<String, Object>();
      for (Enumeration<String> keys = properties.keys(); keys.hasMoreElements();) {
        String key = keys.nextElement();
        props.put(key, properties.get(key));
      }
      Object component;
      try {
        component = create(props);
      } catch (Exception e) {
        // The null property name means the failure is not tied to one property.
        throw new ConfigurationException(null, "Cannot make " + _className + " " + pid, e);
      }
      // the configuration's properties hold its service.pid
      _registrations.put(pid, _context.registerService(_className, component, new Hashtable<String, Object>(props)));
    }

    @Override
    public void deleted(String pid) {
      // An unknown pid gives null, so deleting it does nothing.
      ServiceRegistration<?> registration = _registrations.remove(pid);
      if (registration != null) {
        registration.unregister();
      }
    }
  }

  @Override
  public void stop(BundleContext context) {
    // The OSGi framework unregisters the services this bundle registered when the bundle stops.
    _configurationAdmin.close();
  }
}
