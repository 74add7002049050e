/*
 * Builds Axis SOAP client proxies for service interfaces, and acts as the Axis engine
 * configuration factory that loads client settings from gw-client-config.wsdd. getProxy resolves
 * the endpoint URL through Globals and runs init, which records this class under the
 * axis.EngineConfigFactory system property. It then creates the service named after the interface
 * plus "Service" and returns its port for the interface. clear removes the property and resets the
 * init flag.
 */
package com.elnovio.pl.system.integration.api;

import gw.pl.util.webservices.Globals;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.EngineConfigurationFactory;
import org.apache.axis.client.Service;
import org.apache.axis.client.ServiceFactory;
import org.apache.axis.configuration.EngineConfigurationFactoryDefault;
import org.apache.axis.configuration.FileProvider;
import org.apache.commons.lang.ClassUtils;

public class SOAPClientAPILocator extends EngineConfigurationFactoryDefault {

  public static <T> T getProxy(Class<? extends T> clazz, URL serverURL)
      throws AxisFault, MalformedURLException, ServiceException, ConnectException {
    return getProxy(clazz, serverURL.toString());
  }

  public static <T> T getProxy(Class<? extends T> clazz, String serverURL)
      throws AxisFault, MalformedURLException, ServiceException, ConnectException {
    // Default namespace used to build the service QName.
    return getProxy(clazz, serverURL, "http://www.elnovio.com/soap/");
  }

  public static <T> T getProxy(Class<? extends T> clazz, String serverURL, String strNamespace)
      throws MalformedURLException, ServiceException, ConnectException {

    // The endpoint is derived from the given URL and the interface's short name.
    serverURL = Globals.getServerApiUrl(serverURL, ClassUtils.getShortClassName(clazz));

    // Sets the factory property before the service is created.
    SOAPClientAPILocator.init();
    String wsdlServiceName = ClassUtils.getShortClassName(clazz) + "Service";
    try {
      // Axis uses the interface's own class loader as the thread's context loader.
      Thread.currentThread().setContextClassLoader(clazz.getClassLoader());
      final Service s = (Service) ServiceFactory.newInstance()
          .createService(new URL(serverURL), new QName(strNamespace, wsdlServiceName));
      return (T) s.getPort(clazz);
    } catch (ServiceException e) {
      // A connection failure wrapped in ServiceException is unwrapped, so callers can catch
      // ConnectException directly.
      if (e.getLinkedCause() instanceof java.net.ConnectException)
        throw (java.net.ConnectException) e.getLinkedCause();
      else
        throw e;
    }
  }

  /**
   * Marks only that init has run; clear resets it so the next init sets the property again.
   */
  private static SOAPClientAPILocator INSTANCE = null;
  private EngineConfiguration _engineConfiguration;

  public static synchronized void init() {
    if (INSTANCE == null) {
      // Make Axis use this class as its engine configuration factory
      System.setProperty("axis.EngineConfigFactory", SOAPClientAPILocator.class.getName());
      INSTANCE = new SOAPClientAPILocator();
    }
  }

  public static synchronized void clear() {
    INSTANCE = null;
    Properties props = System.getProperties();
    props.remove("axis.EngineConfigFactory");
    System.setProperties(props);
  }

  private SOAPClientAPILocator() {
    _engineConfiguration = new FileProvider("gw-client-config.wsdd");
  }

  public EngineConfiguration getClientEngineConfig() {
    return _engineConfiguration;
  }

  /**
   * Static factory method Axis calls on the class named by the property; the argument is unused,
   * and each call builds a new instance that reads the wsdd file.
   */
  public static EngineConfigurationFactory newFactory(Object ignored) {
    return new SOAPClientAPILocator();
  }

}
