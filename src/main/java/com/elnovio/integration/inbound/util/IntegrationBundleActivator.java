package com.elnovio.integration.inbound.util;

import com.elnovio.integration.cm.ConfigAdmin;

import java.util.Hashtable;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator of the integration runtime bundle (server/webapps/pl/bundles/com.elnovio.integration.inbound):
 * registers the OSGiUtils and ConfigAdmin services that the server's inbound integration looks up.
 */
public class IntegrationBundleActivator implements BundleActivator {
  private ServiceTracker<ConfigurationAdmin, ConfigurationAdmin> _configurationAdmin;

  @Override
  public void start(final BundleContext context) {
    _configurationAdmin = new ServiceTracker<ConfigurationAdmin, ConfigurationAdmin>(context, ConfigurationAdmin.class, null);
    _configurationAdmin.open();
    context.registerService(OSGiUtils.class, new OSGiUtils() {
      @Override
      public Object lookupService(String className) {
        ServiceReference<?> reference = context.getServiceReference(className);
        return reference == null ? null : context.getService(reference);
      }
    }, null);
    context.registerService(ConfigAdmin.class, new ConfigAdmin() {
      @Override
      public String configure(String factoryName, Map<String, Object> props) throws Exception {
        Configuration configuration = _configurationAdmin.getService().createFactoryConfiguration(factoryName, null);
        configuration.update(new Hashtable<String, Object>(props));
        return configuration.getPid();
      }

      @Override
      public Object getConfiguredService(String serviceId, String className, Integer waitMillis) {
        try {
          ServiceTracker<Object, Object> tracker = new ServiceTracker<Object, Object>(context, context.createFilter(
              "(&(" + Constants.OBJECTCLASS + "=" + className + ")(" + Constants.SERVICE_PID + "=" + serviceId + "))"), null);
          tracker.open();
          return tracker.waitForService(waitMillis);
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      }
    }, null);
  }

  @Override
  public void stop(BundleContext context) {
    _configurationAdmin.close();
  }
}
