package com.elnovio.pl.system.service;

import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.server.config.Config;
import com.elnovio.pl.system.server.config.ConfigParser;
import com.elnovio.pl.system.server.config.Registry;
import com.elnovio.pl.system.server.config.Server;
import com.elnovio.pl.system.server.config.Systemproperty;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;

import gw.api.system.PLConfigParameters;
import gw.pl.logging.LoggerFactory;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the core class for determining the environment and server id of the current server, and whether
 * it is a batch server.  Batch processing may also be activated at runtime.
 */
public class GWEnvironmentImpl implements GWEnvironment {
  // Maps a system property entry of the registry
  private static class SysProp {

    // name specified in the registry
    private String _name;

    // the name to map to system property
    private String _sysPropName;

    // value to return as the default if it is not set anywhere
    private String _default;

    public SysProp(String name, String sysPropName, String aDefault) {
      _name = name;
      _sysPropName = sysPropName;
      _default = aDefault;
    }

    public String getName() {
      return _name;
    }

    public String getSysPropName() {
      return _sysPropName;
    }

    public String getDefault() {
      return _default;
    }
  }

  private GWEnvironmentConfigReader _configReader;

  /**
   * Map of Env Specific SystemProps
   */
  private Map<String, SysProp> _sysProps = null; // lazy initialized

  /**
   * Map of Servers
   */
  private Map<String, Server> _serverMap = null; // lazy initialized

  /**
   * Both values are computed once on first use and held in a mutable cell so setEnv and
   * setServerId can replace them later.
   */
  private LockingLazyVar<MutableReference<String>> _env = new LockingLazyVar<MutableReference<String>>() {
    @Override
    protected MutableReference<String> init() {
      return new MutableReference<>(initializeEnv());
    }
  };
  private LockingLazyVar<MutableReference<String>> _serverId = new LockingLazyVar<MutableReference<String>>() {
    @Override
    protected MutableReference<String> init() {
      return new MutableReference<>(initializeServerId());
    }
  };

  public static void init() {
    PLDependencies.setEnvironment( new GWEnvironmentImpl());
  }

  public GWEnvironmentImpl() {
    this(new DefaultConfigReader());
  }

  GWEnvironmentImpl(File systemConfigFile)
  {
    this(new DefaultConfigReader(systemConfigFile, null));
  }

  GWEnvironmentImpl(GWEnvironmentConfigReader reader)
  {
    _configReader = reader;
  }

  public String getEnv()
  {
    // Env may be null when neither a system property nor a registry default supplies it.
    return _env.get().get();
  }

  public String getServerId()
  {
    return _serverId.get().get();
  }

  /**
   * Sets whether the currently running server is a batch server, by setting the "isbatchserver" system property.
   */
  public void setIsBatchServer(boolean value)
  {
    setSysPropValue(GWEnvironment.ISBATCHSERVER_REGISTRY_SYSPROP, Boolean.toString(value));
  }

  public boolean isBatchServer()
  {
    String serverId = getServerId();

    return (isBatchServer(serverId));
  }

  public boolean matches(String serverId, String env)
  {
    // A null or empty serverId matches any server; env is then checked the same way.
    return  (serverId == null || serverId.isEmpty() || serverId.equalsIgnoreCase(_serverId.get().get())) && matchesEnv(env);
  }

  public boolean matchesEnv(String env) {
    return env == null || env.isEmpty() || env.equalsIgnoreCase(_env.get().get());
  }

  boolean isBatchServer(String serverId)
  {

    boolean result;

    // Order of precedence when clustered: system property, then the registry server entry for this
    // id, then the registry default, then false.
    boolean clusteringEnabled = _configReader.isClusteredEnabled();

    if (!clusteringEnabled) {
      // clustering is not enabled, so every server is a batch server
      result = true;
    } else {

      // Use system property. This method below returns null if one was not set.
      String isBatchFromSysProp = getSysPropValue(GWEnvironment.ISBATCHSERVER_REGISTRY_SYSPROP);

      // first, check whether the isbatchserver property was set earlier (sys prop or previous call to this method)
      if (isBatchFromSysProp != null) {
        // Throws if the property holds anything other than true or false, in any case.
        result = getBooleanFromString(isBatchFromSysProp);
      } else {
        // not set as a system property, grab from the config registry
        Server server = getMappedServer(serverId);
        // Only servers whose env matches this one and that declare isBatchserver are in the map,
        // so others fall through to the default.
        Boolean isBatchFromConfigRegistry = (server == null) ?
            null : server.isBatchserver();

        if (isBatchFromConfigRegistry != null) {
          result = isBatchFromConfigRegistry;
        } else {

          // configuration doesn't know about it
          // Get default.  This method below returns null if the registry has no such entry.
          SysProp isBatchFromDefaults = getSysProp(GWEnvironment.ISBATCHSERVER_REGISTRY_SYSPROP);

          if (isBatchFromDefaults != null && isBatchFromDefaults.getDefault() != null) {
            result = getBooleanFromString(isBatchFromDefaults.getDefault());
          } else {
            // The result is written back as a system property, so the next call takes the first
            // branch and the registry is not consulted again.
            result = false;
          }

          // may have deviated from the default
          setSysPropValue(GWEnvironment.ISBATCHSERVER_REGISTRY_SYSPROP, Boolean.toString(result));
        }
      }
    }
    return result;
  }

  /**
   * Sets a private value for environment regardless of whether already initialized.
   * Does not set a systemproperty value.
   *
   * @param env the given env to be set.
   */
  void setEnv(String env)
  {
    // Forces the lazy value to initialize first, which also writes the env system property, then
    // overwrites only the held value.
    _env.get().set(env);
  }

  /**
   * Sets a private value for serverId regardless of whether already initialized.
   * Does not set a systemproperty value.
   *
   * @param serverId the given serverId to be set.
   */
  void setServerId(String serverId)
  {
    _serverId.get().set(serverId);
  }

  /**
   * @return the server id based on the name of the host on which the server is running.
   */
  String getServerIdFromHostName() {
    try {
      return InetAddress.getLocalHost().getHostName();

    } catch (UnknownHostException e) {
      // A null here makes initializeServerId fall back to "localhost".
      return null;
    }
  }

  
  /**
   * Lowercases the value and writes it back as a system property; when unset, the property is
   * written as empty, which getSysPropValue reads as null.
   */
  private String initializeEnv()
  {
    String env = null;

    String envFromSysProp = getSysPropValue(GWEnvironment.ENV_REGISTRY_SYSPROP);
    SysProp envFromDefaults = getSysProp(GWEnvironment.ENV_REGISTRY_SYSPROP);

    if (envFromSysProp != null) {
      env = envFromSysProp;
    } else if (envFromDefaults != null) {
      env = envFromDefaults.getDefault();
    }
    if (env != null) {
      env = env.toLowerCase();
      setSysPropValue(GWEnvironment.ENV_REGISTRY_SYSPROP, env);
      log ("ENV initialized to '" + env + "'");
    } else {
      setSysPropValue(GWEnvironment.ENV_REGISTRY_SYSPROP, "");
      log ("ENV not specified");
    }

    return env;
  }

  private String initializeServerId()
  {
    String serverId;

    String serverIdFromSysProp = getSysPropValue(GWEnvironment.SERVERID_REGISTRY_SYSPROP);
    SysProp serverIdFromDefaults = getSysProp(GWEnvironment.SERVERID_REGISTRY_SYSPROP);
    String serverIdFromHostName = getServerIdFromHostName();

    // Precedence: system property, registry default, host name, then "localhost"; the result is
    // always lowercase and never null.
    if (serverIdFromSysProp != null) {
      serverId = serverIdFromSysProp;
    } else if (serverIdFromDefaults != null && serverIdFromDefaults.getDefault() != null) {
      // A registry entry whose default is null falls through to the host name.
      serverId = serverIdFromDefaults.getDefault();
    } else if (serverIdFromHostName != null) {
      serverId = serverIdFromHostName;
    } else {
      serverId = "localhost";
    }
    serverId = serverId.toLowerCase();

    setSysPropValue(GWEnvironment.SERVERID_REGISTRY_SYSPROP, serverId);

    log ("SERVERID initialized to '" + serverId + "'");

    return serverId;

  }

  private void log(String msg) {
    // Logging may not be configured yet.
    if (LoggerFactory.isConfigured()) {
      PLLoggerCategory.SERVER_RUNLEVEL.info(msg);
    }
  }

  private void warn(String msg) {
    // Logging may not be configured yet.
    if (LoggerFactory.isConfigured()) {
      PLLoggerCategory.SERVER_RUNLEVEL.warn(msg);
    }
  }


  /**
   * Keys are case-insensitive; a duplicate id only logs a warning and the later entry replaces the
   * earlier one in the map.
   */
  private void initializeServersFromRegistry()
  {
    // TODO new CiHashMap<String,Server>() change to return type
    _serverMap = new CiHashMap();

    Registry registry = _configReader.getRegistry();
    if( registry != null )
    {
      List<String> serverIdList = new ArrayList<String>();
      for( Server server : registry.getServers() )
      {
        // serverid should not be empty if clustering is enabled
        // since code that is looking for batch server will need to correspond to an entry
        String serverEnv = server.getEnv();
        // Needs env, so this triggers env initialization if not done yet.
        if (matchesEnv(serverEnv)) {
          String serverId = server.getServerid();
          if (serverIdList.contains(serverId)) {
            warn("Duplicate server id " + serverId + " found in registry element. Make sure server ids are unique within the cluster");
          } else {
            serverIdList.add(serverId);
          }

          if (server.isBatchserver() != null) {
          _serverMap.put(server.getServerid(), server);
        }
      }
    }

  }
  }

  /**
   * Returns the value of a system property identified by 'name'.
   *
   * The registry may map 'name' to a system property name; otherwise,
   * the system property name is of the form gw.&lt;application name&gt;.&lt;property name&gt;.
   * Empty values are returned as null.
   */
  private String getSysPropValue(String name)
  {
    String propName = getSysPropName(name);
    // Treats an empty property name or an empty value as unset.
    String value = propName == null || propName.length() == 0 ? null : System.getProperty(propName);
    if (value != null && value.length() == 0) value = null;
    return value;
  }

  /**
   * Sets a system property value, specified in the environment of this server.
   */
  private void setSysPropValue(String name, String value)
  {
    String propName = getSysPropName(name);
    if (value != null) {
      System.setProperty(propName, value);
    } else {
      // A null value removes the property rather than setting it.
      System.getProperties().remove(propName);
    }
  }

  private String getSysPropName(String name)
  {
    SysProp sysProp = getSysProp(name);
    if (sysProp == null) {
      final String prefix = "gw.";
      final String appName = Version.getAppCode() + ".";
      // For example, with app code "pc" and name "serverid", this gives "gw.pc.serverid".
      return prefix + appName + name;
    } else {
      return sysProp.getSysPropName();
    }

  }

  private SysProp getSysProp(String name)
  {
    // Loaded once; a null registry leaves the map empty, so every name then uses the default
    // property name.
    if (_sysProps == null) {
      initializeSysPropsFromRegistry();
    }
    return _sysProps.get(name);
  }

  private void initializeSysPropsFromRegistry()
  {
    _sysProps = new HashMap<String,SysProp>();

    Registry registry = _configReader.getRegistry();
    if (registry != null)
    {
      for( Systemproperty sysprop : registry.getSystempropertys() )
      {
        _sysProps.put(sysprop.getName(), new SysProp(sysprop.getName(), sysprop.getValue(), sysprop.getDefault()));
      }
    }
  }

  private Server getMappedServer(String serverId)
  {
    if (_serverMap == null) {
      initializeServersFromRegistry();
    }
    return _serverMap.get(serverId);
  }

  private static boolean getBooleanFromString(String batchServer)
  {
    if (batchServer.equalsIgnoreCase("true")) {
      return true;
    } else if (batchServer.equalsIgnoreCase("false")) {
      return false;
    } else {
      throw new RuntimeException( "Invalid value set as system property for batch server: " + batchServer);
    }
  }

  /*
   * Isolates dependency on SystemConfiguration
   */
  private static class DefaultConfigReader implements GWEnvironmentConfigReader {

    private Registry _registry = null;
    private File _configFile = null;
    private File[] _configOverrideFiles = null;

    public DefaultConfigReader() {
      _configFile = PLConfigResourceKeys.CONFIG_XML.getFile();
      _configOverrideFiles = PLConfigResourceKeys.CONFIG_OVERRIDE_XML.getFiles();
    }

    public DefaultConfigReader(File configFile, File configOverrideFile) {
      _configFile = configFile;
      _configOverrideFiles = ( configOverrideFile == null) ? new File[] {} : new File[] { configOverrideFile };
    }

    public Registry getRegistry() {
      if (_registry == null) {
        _registry = getRegistryFromConfigFiles(_configFile, _configOverrideFiles);
      }
      return _registry;
    }

    public boolean isClusteredEnabled() {
      return PLConfigParameters.ClusteringEnabled.getValue();
    }

    private SystemConfiguration getConfig() {
      
      final SystemConfiguration config = ServerDependencies.getSystemConfiguration();
      
      if( config == null ) {
         throw new RuntimeException(
           "Can't check batch server until system configuration initialized");
      }
      
      return config;
    }

    private Registry getRegistryFromConfigFiles(File configFile, File[] configOverrideFiles) {
      Registry registry = null;
      try {
        // The first override file that exists and yields a registry wins; otherwise the main
        // config file is used.
        for (File configOverrideFile : configOverrideFiles) {
          if (configOverrideFile.exists()) {
            Config config = ConfigParser.parse(configOverrideFile);
            registry = SystemConfigurationImpl.getRegistry(config);
            if (registry != null) {
              break;
            }
          }
        }

        if (registry == null) {
          Config config = ConfigParser.parse(configFile);
          registry = SystemConfigurationImpl.getRegistry(config);
        }
      } catch (RuntimeException e) {
        // Parse failures are printed and a null registry is returned, so callers fall back to
        // defaults.
        e.printStackTrace();
      }
      return registry;
    }
  }

}
