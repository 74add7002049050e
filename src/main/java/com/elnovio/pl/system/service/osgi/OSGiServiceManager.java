/*
 * Runs an embedded OSGi framework as the platform's service manager and hands out lookups to
 * services registered inside it. start boots the framework from merged property files, installs
 * and then starts the bundles found under the servlet context's bundles directory, and forwards
 * the framework's log entries to slf4j. It then pushes configuration to the required services and
 * blocks until each one appears, all within one startup timeout. Each required service is kept as
 * an open ServiceTracker keyed by its filter string, and getService rebuilds the same string to
 * find it, so lookups only work between start and stop.
 */
package com.elnovio.pl.system.service.osgi;

import com.google.common.base.Joiner;
import com.google.common.base.Stopwatch;
import com.google.common.collect.Lists;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.ServiceDescriptor;
import com.elnovio.pl.system.service.ServiceManager;
import com.elnovio.pl.system.service.ServiceReference;
import com.elnovio.pl.system.service.ServiceRegistrationProvider;

import gw.api.system.PLConfigParameters;
import gw.pl.util.FileUtil;
import gw.pl.util.GUIDGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.Filter;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.log.LogEntry;
import org.osgi.service.log.LogListener;
import org.osgi.service.log.LogReaderService;
import org.osgi.service.log.LogService;
import org.osgi.util.tracker.ServiceTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OSGi-backed {@link ServiceManager}.
 *
 */
public class OSGiServiceManager implements ServiceManager {

  /**
   * JVM system properties whose names begin with one of these prefixes, and which the framework
   * config does not already set, are added to the config with a null value by
   * clearUnspecifiedSystemProperties.
   */
  private static final String[] OSGI_PROPERTY_PREFIXES = {"osgi.", "org.osgi.", "eclipse."};

  /**
   * A file name which contains a list of bundle URLs, one per line, which are bundles that are local to this app server.
   */
  private static final String LOCAL_BUNDLES_FILE_NAME = "local-bundles.lst";

  /**
   * Installs and activates the OSGi-backed service manager in the current JVM.
   */
  public static void init() {
    PLDependencies.setServiceManager(new OSGiServiceManager());
  }
  
  private final Logger _logger = LoggerFactory.getLogger(PLLoggerCategory.SERVER_OSGI.getName());
  /**
   * Set by configureFramework and deleted by stop through tryRemoveOsgiTempDir; stays null if the
   * framework was never configured.
   */
  private File _osgiTempDirectory;
  /**
   * Null before start and after stop; every method that reaches the bundle context assumes start
   * has run.
   */
  private Framework _framework;
  /**
   * Maps each required service's filter string, such as (service.pid=foo) or
   * (objectClass=com.x.Api), to its open tracker; services that no ServiceRegistrationProvider
   * declared as required never appear here.
   */
  private HashMap<String, ServiceTracker<?, ?>> _serviceTrackerMap;

  @Override
  public ServiceReference<?> getService(String serviceId) {
    // The key must be built exactly as in waitForRequiredServices, including escaping, or the
    // lookup misses even for a running service.
    ServiceTracker<?, ?> serviceTracker = _serviceTrackerMap.get(buildServiceIdFilter(serviceId));
    if (serviceTracker == null) {
      throw new IllegalArgumentException(
          String.format("Unknown service requested under id %s. Please ensure that the service is registered via an " +
              "implementation of %s.", serviceId, ServiceRegistrationProvider.class.getName())
      );
    }

    // The reference wraps the live tracker, so each get() returns whatever service the tracker
    // holds at that moment.
    return new ServiceReferenceImpl<Object>(serviceTracker, Object.class);
  }

  @Override
  public <T> ServiceReference<T> getService(Class<T> serviceInterface) {
    ServiceTracker<?, ?> serviceTracker = _serviceTrackerMap.get(buildServiceInterfaceFilter(serviceInterface));
    if (serviceTracker == null) {
      throw new IllegalArgumentException(
          String.format("Unknown service requested under class %s. Please ensure that the service is registered via " +
              "an implementation of %s.", serviceInterface.getName(), ServiceRegistrationProvider.class.getName())
      );
    }

    return new ServiceReferenceImpl<T>(serviceTracker, serviceInterface);
  }

  @Override
  public void start() throws Exception {
    // Uses the first FrameworkFactory that ServiceLoader finds; next() throws
    // NoSuchElementException if none is on the class path.
    FrameworkFactory frameworkFactory = ServiceLoader.load(FrameworkFactory.class).iterator().next();
    Map<String, String> config = configureFramework();
    _framework = frameworkFactory.newFramework(config);
    _framework.start();

    Collection<URL> bundleUrls = findBundleUrls();
    // All bundles are installed before any is started, so a bundle can resolve against bundles
    // that come later in the list.
    Collection<Bundle> bundles = installBundles(bundleUrls);
    startBundles(bundles);
    // Must follow startBundles because it looks up a LogReaderService that a started bundle
    // registers.
    registerOsgiLogListener();

    // Throws IllegalStateException if any required service is still missing when the shared
    // timeout has been used up.
    waitForRequiredServices();

    _logger.info("Service manager started");
  }

  /**
   * The HashSet merges filters declared by several providers, so each service is waited for and
   * tracked once.
   */
  private void waitForRequiredServices() {
    _serviceTrackerMap = new HashMap<String, ServiceTracker<?, ?>>();
    HashSet<String> filters = new HashSet<String>();
    ArrayList<ServiceDescriptor> serviceDescriptors = new ArrayList<ServiceDescriptor>();

    for (ServiceRegistrationProvider serviceRegistrationProvider : ServiceLoader.load(ServiceRegistrationProvider.class)) {
      for (Class<?> serviceInterface : serviceRegistrationProvider.getRequiredServiceInterfaces()) {
        filters.add(buildServiceInterfaceFilter(serviceInterface));
      }

      for (ServiceDescriptor serviceDescriptor : serviceRegistrationProvider.getRequiredServiceDescriptors()) {
        filters.add(buildServiceIdFilter(serviceDescriptor.getServiceId()));
        serviceDescriptors.add(serviceDescriptor);
      }
    }

    // Runs before the wait loop, so each descriptor's configuration is already in
    // ConfigurationAdmin while its service is being waited for.
    configureRequiredServices(serviceDescriptors);

    // One stopwatch is shared by every wait, so the timeout bounds the total, not each service:
    // with 60 s, if the first service takes 45 s the next gets at most 15 s, and once the budget
    // is spent the remaining services are only checked, not waited for.
    Stopwatch stopwatch = new Stopwatch();
    for (String filter : filters) {
      ServiceTracker<?, ?> serviceTracker = waitForRequiredService(filter, stopwatch);
      _serviceTrackerMap.put(filter, serviceTracker);
    }
  }

  /**
   * Requires ConfigurationAdmin to be registered already and throws IllegalStateException
   * otherwise; each descriptor's map is stored under its service id, and the tracker is closed in
   * the finally block even when configuring fails.
   */
  private void configureRequiredServices(Collection<ServiceDescriptor> serviceDescriptors) {
    ServiceTracker<ConfigurationAdmin, ConfigurationAdmin> configAdminTracker = new ServiceTracker<ConfigurationAdmin, ConfigurationAdmin>(_framework.getBundleContext(), ConfigurationAdmin.class, null);
    configAdminTracker.open();
    try {
      // getService does not wait, so the config admin bundle must already have been started by
      // startBundles.
      ConfigurationAdmin configAdmin = configAdminTracker.getService();
      if (configAdmin == null) {
        throw new IllegalStateException(ConfigurationAdmin.class.getName() + " is not available. Check that OSGi Config Management bundle is installed.");
      }

      for (ServiceDescriptor serviceDescriptor : serviceDescriptors) {
        String serviceId = serviceDescriptor.getServiceId();
        Map<String, String> configuration = serviceDescriptor.getConfiguration();
        _logger.debug("Configuring service {} with parameters {}", serviceId, configuration);
        try {
          Configuration configObject = configAdmin.getConfiguration(serviceId);
          // Copied into a Hashtable because Configuration.update takes a Dictionary.
          configObject.update(new Hashtable<String, String>(configuration));
        } catch (IOException e) {
          throw new IllegalStateException(PLDisplayKeys.Java_OSGiServiceManager_CannotConfigureService.localize(serviceId, e.getLocalizedMessage()), e);
        }
      }

    } finally {
      configAdminTracker.close();
    }
  }

  /**
   * Escaping makes special characters match literally: id a(b)* becomes (service.pid=a\(b\)\*).
   */
  private String buildServiceIdFilter(String serviceId) {
    return buildSimpleFilter(Constants.SERVICE_PID, escapeFilterValue(serviceId));
  }

  /**
   * Java class names cannot contain backslash, star or parentheses, so the name needs no escaping.
   */
  private String buildServiceInterfaceFilter(Class<?> serviceInterface) {
    return buildSimpleFilter(Constants.OBJECTCLASS, serviceInterface.getName());
  }

  private ServiceTracker<?, ?> waitForRequiredService(String filterString, Stopwatch stopwatch) {
    _logger.debug("Waiting for service {} to start...", filterString);

    Filter filter = parseFilter(filterString);
    ServiceTracker<?, ?> serviceTracker = new ServiceTracker<Object, Object>(_framework.getBundleContext(), filter, null);
    serviceTracker.open();

    long startMillis = stopwatch.elapsedMillis();
    // Example: with a PluginStartupTimeout of 120 s and 30000 ms already spent, 90000 ms remain;
    // ServiceTracker.waitForService(0) would wait forever, so the check below skips the wait once
    // the budget is zero or negative.
    long remainingWaitTimeInMillis = TimeUnit.SECONDS.toMillis(PLConfigParameters.PluginStartupTimeout.getValue()) - startMillis;
    if (remainingWaitTimeInMillis > 0) {
      stopwatch.start();
      try {
        serviceTracker.waitForService(remainingWaitTimeInMillis);
      } catch (InterruptedException e) {
        throw new IllegalStateException(PLDisplayKeys.Java_OSGiServiceManager_ThreadInterruptedWhileWaitingForServicesToStart.localize());
      }
      stopwatch.stop();
    }

    // Checked even when no wait happened, so a service that is already registered still passes
    // after the budget is spent.
    Object service = serviceTracker.getService();
    if (service == null) {
      throw new IllegalStateException(PLDisplayKeys.Java_OSGiServiceManager_ServiceDidNotStart.localize(filterString));
    }

    // Reports only this call's wait, since startMillis holds the total accumulated before it.
    _logger.debug("Waited {} ms for service {} to start", (stopwatch.elapsedMillis() - startMillis), filterString);

    return serviceTracker;
  }

  /**
   * Every filter passed here comes from buildSimpleFilter, so a syntax error is raised as an
   * AssertionError instead of a checked exception.
   */
  private Filter parseFilter(String filterString) {
    try {
      return _framework.getBundleContext().createFilter(filterString);
    } catch (InvalidSyntaxException e) {
      throw new AssertionError(String.format("Should not have constructed invalid filter: %s", filterString));
    }
  }

  /**
   * Yields an empty list when the bundles directory is missing; each directory entry becomes one
   * URL, in whatever order the directory stream returns them. Every line of local-bundles.lst,
   * blank ones included, must parse as a URL, or MalformedURLException aborts start.
   */
  private Collection<URL> findBundleUrls() throws IOException {
    ArrayList<URL> urls = new ArrayList<URL>();

    java.nio.file.Path servletContextRoot = ResourceLocatorFinder.get().getServletContextRoot().toPath();
    java.nio.file.Path bundlesDir = servletContextRoot.resolve("bundles");
    if (Files.exists(bundlesDir)) {
      try (DirectoryStream<Path> stream = Files.newDirectoryStream(bundlesDir)) {
        for(Path child: stream) {
          if (LOCAL_BUNDLES_FILE_NAME.equals(child.getFileName().toString())) {
            // This particular file contains an indirect reference to
            // bundles that are local to the application server;
            // they get added individually (we're basically supporting "include" semantics).
            for( String localUrl: Files.readAllLines(child, StandardCharsets.UTF_8) ) {
              urls.add(new URL(localUrl));
            }
          } else {
            // All other files are directly honored as bundles that should be added
            urls.add(child.toUri().toURL());
          }
        }
      }
    }

    return urls;
  }

  private void startBundles(Collection<Bundle> bundles) {
    for (Bundle bundle : bundles) {
      // Fragment bundles carry a Fragment-Host header and cannot be started, so they are skipped;
      // a start failure is logged and the remaining bundles are still started.
      if (bundle.getHeaders().get(Constants.FRAGMENT_HOST) == null) {
        try {
          bundle.start();
        } catch (BundleException e) {
          // The exception goes last in the array and the message has only two placeholders, so
          // slf4j logs it as the throwable with its stack trace.
          _logger.error("Could not start bundle {} from {}", new Object[]{bundle.getSymbolicName(), bundle.getLocation(), e});
        }
      }
    }
  }

  /**
   * Each failed install is logged and skipped, so the result holds only bundles installed by this
   * call; a bundle already present is only warned about.
   */
  private Collection<Bundle> installBundles(Collection<URL> urls) {
    ArrayList<Bundle> bundles = new ArrayList<Bundle>();

    BundleContext bundleContext = _framework.getBundleContext();
    for (URL url : urls) {
      _logger.debug("Installing bundle at {}...", url);

      Bundle bundle;
      try {
        if ("file".equals(url.getProtocol())) {
          try {
            // the bundle references files on the filesystem, so we want the bundle
            // framework to simply reference the file where it is on disk
            url = new URL("reference:" + url.toExternalForm());
          } catch (MalformedURLException e) {
            _logger.error("Cannot construct reference URL.", e);
          }
        }

        bundle = bundleContext.installBundle(url.toExternalForm());
      } catch (BundleException e) {
        if (e.getType() == BundleException.DUPLICATE_BUNDLE_ERROR) {
          _logger.warn("Duplicate bundle at {}: {}", url, e.getMessage());
          continue;
        }
        _logger.error("Could not install bundle from {}", url, e);
        continue;
      }

      bundles.add(bundle);
    }
    return bundles;
  }

  /**
   * Overridable hook that builds the launch properties. The platform file is read first and then
   * the optional application file; a later value replaces an earlier one, except
   * system.packages.extra, whose values are joined. It also creates a fresh storage directory and
   * stores it in _osgiTempDirectory.
   */
  protected Map<String, String> configureFramework() throws IOException {
    HashMap<String, String> config = new HashMap<String, String>();

    List<File> files = Lists.newArrayList();
    // Read unconditionally, so a missing platform file makes readPropertyFile throw and start
    // fails.
    files.add(PLConfigResourceKeys.PLATFORM_OSGI_FRAMEWORK_PROPERTIES.getFile());

    File appConfig = PLConfigResourceKeys.OSGI_FRAMEWORK_PROPERTIES.getFile();
    if (FileUtil.isFile(appConfig)) {
      files.add(appConfig);
    }

    for( File file: files ) {
      Properties configProps = readPropertyFile(file);
      for (Map.Entry<Object, Object> entry  : configProps.entrySet()) {
        String propName = entry.getKey().toString();
        String propValue = entry.getValue().toString();
        String currentValue = config.get(propName);
        // Example: platform a.b and application c.d give a.b,c.d; any other key from the
        // application file replaces the platform value.
        if (Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA.equals(propName) && currentValue != null) {
          config.put(propName, currentValue + "," + propValue);
        } else {
          config.put(propName, propValue);
        }
      }
    }

    ArrayList<String> dynamicExports = new ArrayList<String>();
    for (OSGiConfigurationProvider configurationProvider : ServiceLoader.load(OSGiConfigurationProvider.class)) {
      dynamicExports.addAll(configurationProvider.getPackageExports());
    }

    if (!dynamicExports.isEmpty()) {
      Collections.sort(dynamicExports); // make output deterministic
      StringBuilder buf = new StringBuilder();
      // Example: configured a.b plus provider exports y.z and x.y gives a.b,x.y,y.z.
      String configuredSystemPackagesExtra = config.get(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA);
      if (configuredSystemPackagesExtra != null) {
        buf.append(configuredSystemPackagesExtra).append(',');
      }
      Joiner.on(',').appendTo(buf, dynamicExports);
      config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, buf.toString());
    }

    _osgiTempDirectory = createOSGiTempDir();
    config.put(Constants.FRAMEWORK_STORAGE, _osgiTempDirectory.getAbsolutePath());
    // Storage is cleaned on the framework's first init, and the directory is new to this run in
    // any case.
    config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);

    // Runs last, so it only adds keys that neither file nor provider set.
    clearUnspecifiedSystemProperties(config);
    
    _logger.debug("Configuring OSGi framework with properties {}", config);

    return config;
  }

  private File createOSGiTempDir() throws IOException {
    File sysTempDir = FileUtil.getSystemTmpDir();
    String guid = GUIDGenerator.generateGUID().replace('.', '_');
    // The GUID suffix gives each configureFramework call its own directory under the system temp
    // dir, so repeated or parallel starts do not share framework storage.
    File osgiTempDir = new File(sysTempDir, "osgi_" + Version.getAppCode() + "_" + guid);
    try {
      Files.createDirectories(osgiTempDir.toPath());
    } catch (IOException ex) {
      throw new IOException("OSGi temp directory " + osgiTempDir.getAbsoluteFile() + " cannot be created.",
              ex);
    }
    _logger.info("OSGi temporary directory is {}", osgiTempDir.getAbsoluteFile());
    return osgiTempDir;
  }

  private void tryRemoveOsgiTempDir() {
    // Nothing to delete when configureFramework never ran.
    if (_osgiTempDirectory == null) {
      return;
    }
    FileUtil.deleteDirectoryRecursively(_osgiTempDirectory);
  }

  private Properties readPropertyFile(File file) throws IOException {
    Properties properties = new Properties();
    // Properties.load on a stream reads ISO-8859-1, and try-with-resources closes the stream even
    // when loading fails.
    try (InputStream in = Files.newInputStream(file.toPath())) {
      properties.load(in);
    }
    return properties;
  }

  private void clearUnspecifiedSystemProperties(Map<String, String> config) {
    for (String sysPropKey: System.getProperties().stringPropertyNames()) {
      // Example: a JVM started with -Dosgi.clean=true and no osgi.clean key in the files gets
      // osgi.clean mapped to null.
      if (isOSGiProperty(sysPropKey) && !config.containsKey(sysPropKey)) {
          config.put(sysPropKey, null);
      }
    }
  }

  private boolean isOSGiProperty(String property) {
    for (String prefix : OSGI_PROPERTY_PREFIXES) {
      if (property.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void stop() throws Exception {
    _framework.stop();
    // A wait of 0 blocks with no timeout, so the storage directory is only deleted once the
    // framework has fully stopped.
    _framework.waitForStop(0);
    _framework = null;
    // getService cannot be used again until start rebuilds this map.
    _serviceTrackerMap = null;
    tryRemoveOsgiTempDir();
  }

  private String buildSimpleFilter(String attr, String value) {
    // No escaping happens here; callers pass an already escaped value.
    return "(" + attr + "=" + value + ")";
  }

  private String escapeFilterValue(String value) {
    String escaped = value;
    // Backslashes are escaped first so the backslashes added for the other characters are not
    // doubled.
    escaped = escaped.replace("\\", "\\\\");
    escaped = escaped.replace("*", "\\*");
    escaped = escaped.replace("(", "\\(");
    escaped = escaped.replace(")", "\\)");
    return escaped;
  }

  private void registerOsgiLogListener() {
    BundleContext bundleContext = _framework.getBundleContext();
    org.osgi.framework.ServiceReference<LogReaderService> logReaderServiceRef = bundleContext.getServiceReference(LogReaderService.class);
    LogReaderService logReaderService = bundleContext.getService(logReaderServiceRef);

    LogListener logListener = new LogListener() {
      @Override
      public void logged(LogEntry entry) {
        handleOsgiLogEntry(entry);
      }
    };
    logReaderService.addLogListener(logListener);

    // replay earlier entries oldest first
    List list = Collections.list(logReaderService.getLog());
    // LogReaderService.getLog enumerates the newest entry first.
    Collections.reverse(list);
    for (Object entry : list) {
      handleOsgiLogEntry((LogEntry) entry);
    }
  }

  private void handleOsgiLogEntry(LogEntry entry) {
    // One logger per bundle symbolic name, reused through OSGiLoggerCategory's cache.
    Logger logger = OSGiLoggerCategory.getLogger(entry.getBundle());
    // Entries at any level other than these four are not forwarded.
    if (entry.getLevel() == LogService.LOG_ERROR) {
      logger.error(entry.getMessage(), entry.getException());
    } else if (entry.getLevel() == LogService.LOG_WARNING) {
      logger.warn(entry.getMessage(), entry.getException());
    } else if (entry.getLevel() == LogService.LOG_INFO) {
      logger.info(entry.getMessage(), entry.getException());
    } else if (entry.getLevel() == LogService.LOG_DEBUG) {
      logger.debug(entry.getMessage(), entry.getException());
    }
  }

  /**
   * Live view over a tracker that holds no service of its own, so each call reflects the tracker's
   * current state.
   */
  private static class ServiceReferenceImpl<T> implements ServiceReference<T> {
    private final ServiceTracker<?, ?> _serviceTracker;
    private final Class<T> _serviceInterface;

    private ServiceReferenceImpl(ServiceTracker<?, ?> serviceTracker, Class<T> serviceInterface) {
      _serviceTracker = serviceTracker;
      _serviceInterface = serviceInterface;
    }

    @Override
    public T get() {
      // Class.cast passes null through when no service is tracked and throws ClassCastException if
      // the tracked object is not the requested type.
      return _serviceInterface.cast(_serviceTracker.getService());
    }

    @Override
    public Map<String, String> getProperties() {
      Map<String, String> result = new HashMap<String, String>();

      // Properties are read from the service the tracker currently prefers, at the moment of the
      // call.
      org.osgi.framework.ServiceReference<?> serviceReference = _serviceTracker.getServiceReference();
      for (String key : serviceReference.getPropertyKeys()) {
        Object value = serviceReference.getProperty(key);
        // Non-string values are converted with toString, and null values stay null.
        result.put(key, value == null ? null : value.toString());
      }

      return result;
    }
  }

}
