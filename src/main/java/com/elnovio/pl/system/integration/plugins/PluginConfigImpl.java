/*
 * Holds the plugin configuration. Templates are read lazily from the plugin registry files and
 * kept in an immutable map keyed by plugin name. Plugin definitions are built from templates on
 * demand through a PluginDefFactory and then cached by name. Plugin interfaces must be registered
 * before the template map is first filled, because each added template's interface name is checked
 * against that registry. start reads the plugin container registry and, unless verification is
 * off, builds a definition for every template. It throws if any parse or load errors were
 * collected. stop clears all cached state so the next access reads the files again.
 */
package com.elnovio.pl.system.integration.plugins;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.plugin.PluginConfigParser;
import com.elnovio.pl.plugin.schema.ParamNode;
import com.elnovio.pl.plugin.schema.PluginConfigNode;
import com.elnovio.pl.plugin.schema.PluginContainerNode;
import com.elnovio.pl.plugin.schema.PluginContainerRegistryNode;
import com.elnovio.pl.plugin.schema.PluginImplNodeBase;
import com.elnovio.pl.plugin.schema.PluginNode;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.manager.ConfigFilter;
import com.elnovio.pl.system.server.config.manager.PluginTemplate;

import gw.api.startable.IStartablePlugin;
import gw.api.startable.StartablePluginState;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.file.FileBlock;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.ClassUtils;
import org.slf4j.Logger;

public class PluginConfigImpl implements PluginConfig {

  /**
   * Scans the plugin registry directory each time get is called; only the lazy template map calls
   * it.
   */
  private static final Supplier<Collection<File>> DEFAULT_PLUGIN_CONFIG_FILES_SUPPLIER = new Supplier<Collection<File>>() {
    @Override public Collection<File> get() {
      return getPluginConfigFilesFromPluginRegistry();
    }
  };

  /**
   * Used both to select registry files and to strip the suffix when a file name is compared with
   * its plugin name.
   */
  public static final String PLUGIN_FILE_EXTENSION = ".gwp";

  private final PluginDefFactory _pluginDefFactory;
  private final Supplier<? extends Collection<File>> _pluginConfigFilesSupplier;

  /**
   * Definitions cached by plugin name. Entries come from getPluginDef's on-demand path, from
   * start, and from addPluginDef. They stay until removePluginDef or stop.
   */
  protected final ConcurrentHashMap<String, PluginDef> _pluginDefsByName = new ConcurrentHashMap<String, PluginDef>();

  private final PluginInterfaceCollection _pluginInterfaces = new PluginInterfaceCollection();

  /**
   * Filled by registerPlugin when a template is added to the map. getPluginInterface uses the
   * plugin name itself as the interface name when no entry exists.
   */
  private final HashMap<String, String> _interfaceNameByPluginName = new HashMap<String, String>();

  /**
   * Built by populatePluginMap; clearData clears it together with the other maps.
   */
  private final LockingLazyVar<ImmutableMap<String, PluginTemplate>> _pluginMap =
      new LockingLazyVar<ImmutableMap<String, PluginTemplate>>() {
    @Override protected ImmutableMap<String, PluginTemplate> init() {
      return populatePluginMap();
    }
  };
  // plugin containers indexed by plugin directory
  private final HashMap<String, PluginContainerNode> _pluginContainerMap = new HashMap<String, PluginContainerNode>();

  /**
   * When false, start builds no definitions, so load failures show up only when a plugin is first
   * looked up.
   */
  private boolean _verifyPlugins = true;

  protected volatile boolean started = false;
  /**
   * Collects messages and schema results from template parsing, container parsing and start's
   * verification. Only start checks it.
   */
  private final Errors _errors = new Errors();

  protected PluginConfigImpl() {
    this(null, DEFAULT_PLUGIN_CONFIG_FILES_SUPPLIER);
  }

  PluginConfigImpl(PluginDefFactory factory, Supplier<? extends Collection<File>> pluginConfigFilesSupplier) {
    if (factory != null) {
      _pluginDefFactory = factory;
    } else {
      // The anonymous map reads the live field, so containers registered later in start are still
      // visible to the factory.
      _pluginDefFactory = new PluginDefFactoryImpl(new PluginConfigMap() {
        @Override public PluginContainerNode getPluginContainer(String name) {
          return _pluginContainerMap.get(name);
        }
      });
    }
    _pluginConfigFilesSupplier = pluginConfigFilesSupplier;
  }

  protected void registerPluginInterface(String interfaceName) {
    IType type = TypeSystem.getByFullNameIfValid(interfaceName, TypeSystem.getGlobalModule());
    if (type == null) {
        throw new RuntimeException("Invalid plugin interface: " + interfaceName);
    }
    // Registers under the short class name, e.g. "a.b.FooPlugin" becomes "FooPlugin". Template
    // interface names are compared with that short name.
    registerPluginInterface(getInterfaceName(interfaceName), ((IJavaType) type).getBackingClassInfo());
  }

  protected void registerPluginInterface(Class<? extends InternalPlugin> pluginInterface) {
    IType type = TypeSystem.get(pluginInterface, TypeSystem.getGlobalModule());
    if (type == null) {
        throw new RuntimeException("Invalid plugin interface: " + pluginInterface.getName());
    }
    registerPluginInterface(getInterfaceName(pluginInterface), ((IJavaType) type).getBackingClassInfo());
  }

  void setVerifyPlugins(boolean verifyPlugins){
    _verifyPlugins = verifyPlugins;
  }

  public void registerPluginInterface(String name, IJavaClassInfo pluginInterface) {
    _pluginInterfaces.register(name, pluginInterface);
  }

  @Override
  public IJavaClassInfo getPluginInterface(String name) {
    String interfaceName = _interfaceNameByPluginName.get(name);
    // Resolves plugin name to interface name first, then looks up the interface registered under
    // that name.
    return getPluginInterfaceByRegisteredName( interfaceName == null ? name : interfaceName );
  }

  public Set<String> getAllRegisteredPluginNames() {
    return _pluginInterfaces.names();
  }

  @Override
  public IJavaClassInfo getPluginInterfaceByRegisteredName(String registeredInterfaceName) {
    return _pluginInterfaces.get(registeredInterfaceName);
  }

  public String getInterfaceName(String pluginInterface) {
    return ClassUtils.getShortClassName(pluginInterface);
  }

  public String getInterfaceName(Class<? extends InternalPlugin> pluginInterface) {
    return ClassUtils.getShortClassName(pluginInterface);
  }

  public String getInterfaceName(IJavaClassInfo pluginInterface)
  {
    return pluginInterface.getRelativeName();
  }

  /**
   * Add a PluginTemplate manually to the plugin config. This is necessary for adding plugins and reloading plugins.
   * @param pluginTemplate
   */
  public PluginDef addPluginTemplate(PluginTemplate pluginTemplate) {
    // Uses its own Errors, so failures here are logged and thrown at once and do not leak into
    // start's accumulated errors.
    Errors errors = new Errors();
    PluginDef pluginDef = addPluginTemplate(pluginTemplate, errors);
    handleConfigurationErrors(errors);
    return pluginDef;
  }

  private void handleConfigurationErrors(Errors errors) {
    // Errors are logged before the check, so schema results are logged even when nothing is
    // thrown.
    errors.log();
    if(errors.hasErrors()){
      // fail
      throw new PluginException(PLDisplayKeys.Java_PluginConfig_FatalErrors.localize());
    }
  }

  private PluginDef addPluginTemplate(PluginTemplate pluginTemplate, Errors errors){
    IJavaClassInfo pluginInterface = getPluginInterface(pluginTemplate.getName());
    if(pluginInterface == null) {
      errors.add(PLDisplayKeys.Java_PluginConfig_NoPluginInterface.localize(pluginTemplate.getName()));
    } else {
      // The definition is cached before its implementation is checked. A disabled or failing
      // definition therefore stays in the cache even though this method returns null for it.
      PluginDef pluginDef = _pluginDefFactory.newPluginDef(pluginTemplate.getName(),pluginInterface, pluginTemplate);
      addPluginDef(pluginDef);
      // verify plugin implementation (it might fail)
      if(pluginDef.isEnabled()){
        try {
          // Loading the type is the check; any exception becomes a collected error rather than
          // propagating.
          pluginDef.getType();
          return pluginDef;
        } catch (Exception pe){
          errors.add(PLDisplayKeys.Java_PluginConfig_CouldNotLoadImpl.localize(pluginDef.getName(), pe.getMessage()));
        }
      }
    }
    return null;
  }

  @Override
  public void addPluginDef( PluginDef pluginDef ) {
    _pluginDefsByName.put( pluginDef.getName(), pluginDef );
  }

  @Override
  public PluginDef removePluginDef( String pluginDefName ) {
    return _pluginDefsByName.remove(pluginDefName);
  }

  @Override
  public InternalPlugin getPlugin( String name ) {
    PluginDef pluginDef = getPluginDef( name );
    if(pluginDef == null) {
      throw new PluginException(PLDisplayKeys.Java_PluginConfig_NoPlugin.localize(name));
    }
    return pluginDef.getInternalPlugin();
  }

  @Override
  public <T extends InternalPlugin> T getPlugin(Class<T> pluginInterface) {
    // Looks up by short class name. Class.cast throws ClassCastException if the configured plugin
    // is not an instance of the interface.
    return pluginInterface.cast( getPlugin( ClassUtils.getShortClassName( pluginInterface ) ) );
  }

  @Override
  public boolean isStartablePluginStarted(Class<? extends IStartablePlugin> pluginInterface) {
    if(pluginInterface == null) {
      return false;
    }
    List<PluginDef> pluginDefs = getStartablePlugins();
    for (PluginDef pd : pluginDefs) {
      IType type = pd.getType();
      if (type != null) {
        String name = type.getName();
        // Matches a definition whose type name equals the interface's canonical name and reports
        // true only if that plugin's state is Started.
        if (name != null && name.equals(pluginInterface.getCanonicalName())) {
          IStartablePlugin isp = (IStartablePlugin) pd.getInternalPlugin();
            if(isp != null && isp.getState() == StartablePluginState.Started) {
              return true;
            }
        }
      }
    }
    return false;
  }

  @Override
  public List<PluginDef> getPlugins(Class<? extends InternalPlugin> pluginInterface) {
    List<PluginDef> pluginDefs = new ArrayList<PluginDef>();
    String interfaceName = getInterfaceName(pluginInterface);
    for( PluginTemplate pluginTemplate : _pluginMap.get().values() ) {
      // Matches on the template's interface short name, the same form getInterfaceName produces.
      if( interfaceName.equals( pluginTemplate.getInterface() ) ) {
        PluginDef pluginDef = getPluginDef( pluginTemplate.getName() );
        if(pluginDef == null) {
          addPluginTemplate(pluginTemplate);
        }
        pluginDefs.add( pluginDef );
      }
    }
    return pluginDefs;
  }

    @Override
    public List<PluginDef> getStartablePlugins() {
        List<PluginDef> pluginDefs = new ArrayList<PluginDef>();
        // Every template is visited and definitions are built on demand. Those that cannot be
        // built are skipped. isEnabled is not checked here, unlike isStartablePlugin.
        for( PluginTemplate pluginTemplate : _pluginMap.get().values() ) {
          PluginDef pluginDef = getPluginDef( pluginTemplate.getName() );
          if(pluginDef == null) {
            pluginDef = addPluginTemplate(pluginTemplate);
          }
            if(pluginDef != null &&
               (JavaTypes.getSystemType(IStartablePlugin.class).getBackingClassInfo()).isAssignableFrom(pluginDef.getInternalInterface())) {
              pluginDefs.add( pluginDef );
            }
        }
        return pluginDefs;
    }

    @Override
    public boolean isStartablePlugin(String name) {
        PluginDef pluginDef = getPluginDef(name);

        if (pluginDef != null &&  pluginDef.isEnabled() &&
            (JavaTypes.getSystemType(IStartablePlugin.class).getBackingClassInfo()).isAssignableFrom(pluginDef.getInternalInterface())) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isPluginEnabled(String name) {
        PluginDef pluginDef = getPluginDef(name);
        return (pluginDef != null) && pluginDef.isEnabled();
    }

    @Override
    public boolean isPluginEnabled(Class<? extends InternalPlugin> pluginInterface) {
      return isPluginEnabled( ClassUtils.getShortClassName(pluginInterface) );
    }

    @Override
    public PluginDef getPluginDef( String name ) {
    PluginDef pluginDef = _pluginDefsByName.get(name);
    // On a cache miss the template is added through the throwing variant. An enabled plugin whose
    // implementation fails to load makes this call throw PluginException, but its definition stays
    // cached, so a second call returns it without throwing.
    if(pluginDef == null){
      PluginTemplate pluginTemplate = getPluginTemplate(name);
      if(pluginTemplate != null){
        // define jit
        addPluginTemplate(pluginTemplate);
      }
      // now check the plugins again
      pluginDef = _pluginDefsByName.get(name);
    }
    return pluginDef;
  }

  @Override public PluginDef getPluginDef(Class<? extends InternalPlugin> pluginInterface) {
    return getPluginDef(ClassUtils.getShortClassName(pluginInterface));
  }

  @Override
  public Collection getPluginDefs() {
    List<PluginDef> defs = new ArrayList<PluginDef>();
    // Only names from the template map are listed, so definitions added directly through
    // addPluginDef without a template are left out.
    Set<String> names = _pluginMap.get().keySet();
    for( String name : names ) {
      PluginDef pluginDef = getPluginDef(name);
      if(pluginDef != null) {
        defs.add(pluginDef);
      }
    }
    return defs;
  }

  @Override
  public Collection<PluginTemplate> getPluginTemplates() {
    return _pluginMap.get().values();
  }

  @Override
  public void start() throws Exception{
      if(started) {
        // A restart first clears every cache, so files are read again.
        stop();
      }
      //populate the collection of plugin containers and initialize plugin defs
    populatePluginContainerMap();
    if(_verifyPlugins){
      populatePluginDefs();
    }
    // Throws before started is set, so a failed start leaves started false while any definitions
    // built so far stay cached.
    handleConfigurationErrors(_errors);
    started = true;
  }

  @Override
  public void stop() throws Exception {
    // The flag is lowered before the data is cleared.
    started = false;
    clearData();
  }

  private void clearData() {
    _pluginDefsByName.clear();
    _pluginMap.clear();
    _pluginContainerMap.clear();
    _interfaceNameByPluginName.clear();
    _errors.clear();
  }

  protected final PluginTemplate getPluginTemplate(String name){
    return _pluginMap.get().get(name);
  }

  protected ImmutableMap<String,PluginTemplate> populatePluginMap() {
    // load a temporary map of plugins indexed by name
    HashMap<String,PluginTemplate> pluginMap = new HashMap<String,PluginTemplate>();
    for(File file : _pluginConfigFilesSupplier.get()) {
      // parse the plugin
      PluginNode plugin = PluginNodeParser.parsePlugin(file, _errors.getSchemaValidationResults());

      // verify plugin name == file name
      if(!fileNameMatchesPluginName(file, plugin)) {
        _errors.add(PLDisplayKeys.Java_PluginConfig_PluginFileNameIncorrect.localize(file, plugin.getName()));
      }

      // register a template for each of the plugin's implementations
      for (PluginImplNodeBase impl : plugin.getPluginImpls()) {
        // One template per implementation; several implementations of one plugin file give several
        // templates.
        PluginTemplate pluginTemplate = ConfigFilter.getPluginTemplate(impl);
        registerPlugin(pluginTemplate, pluginMap);
      }
    }
    // return immutable map
    return ImmutableMap.copyOf(pluginMap);
  }

  private boolean fileNameMatchesPluginName(File file, PluginNode plugin){
    String fileName = file.getName();
    // strip ".gwp"
    return fileName.substring(0, fileName.length() - PLUGIN_FILE_EXTENSION.length()).equals(plugin.getName());
  }

  private void populatePluginContainerMap() {
    File pluginConfigFile = PLConfigResourceKeys.PLUGIN_CONFIG_XML.getFile();

    //construct a PluginConfigNode from pluginConfigFile if it exists, or construct an empty one if it doesn't
      PluginConfigNode pluginConfig = pluginConfigFile.exists() ? parsePluginConfig(pluginConfigFile) : new PluginConfigNode();

      PluginContainerRegistryNode registry = pluginConfig.getPluginContainerRegistry();
      if(registry!= null){
          for (PluginContainerNode pluginContainer : registry.getPluginContainers()) {
              this.registerPluginContainer(pluginContainer);
          }
      }
  }

  private void registerPluginContainer(PluginContainerNode container){

    // Containers are keyed by plugin directory.
    ConfigFilter.Result result = ConfigFilter.addEntry(container.getPlugindir(),container, _pluginContainerMap, false);

    if(result.isDuplicate()){
      // duplicate plugin dirs are ignored
    }
  }

  private void registerPlugin(PluginTemplate pluginTemplate, Map<String, PluginTemplate> pluginMap){
      if(ConfigFilter.include(pluginTemplate)){
        // apply resource filters for *config params*
        List<ParamNode> params = pluginTemplate.getParams();
        // Parameters are passed through the environment-specific filter with each parameter's name
        // as its key; only templates accepted by ConfigFilter.include are filtered.
        params = ConfigFilter.filterEnvSpecific(params, new ConfigFilter.EnvKey<ParamNode>(){
          @Override public String getKey(ParamNode o) {
            return o.getName();
          }
        });
        pluginTemplate.setParams(params);
      }
      String pluginName = pluginTemplate.getName();
      ConfigFilter.Result result = ConfigFilter.addEntry(pluginName, pluginTemplate, pluginMap, false);
      // A duplicate name becomes an error collected for start. Only a successful add maps the name
      // to its interface, and any other result changes nothing here.
      if(result.isDuplicate()){
        _errors.add(PLDisplayKeys.Java_PluginConfig_DuplicatePlugin.localize(pluginName));
      } else if (result.isAdd()) {
        String interfaceName = pluginTemplate.getInterface();
        mapPluginNameToInterface( pluginName, interfaceName );
      }
  }

  private void mapPluginNameToInterface( String pluginName, String interfaceName ) {
    if( _pluginInterfaces.get( interfaceName ) == null ) {
      // Thrown while the template map is being filled, which aborts that fill; interfaces must be
      // registered first.
      throw new IllegalArgumentException(PLDisplayKeys.Java_PluginConfig_InterfaceNotRegistered.localize(interfaceName));
    }
    _interfaceNameByPluginName.put( pluginName, interfaceName );
  }

  private void populatePluginDefs(){
    for(PluginTemplate pluginTemplate : _pluginMap.get().values()){
      addPluginTemplate(pluginTemplate, _errors);
    }
  }

  private PluginConfigNode parsePluginConfig(File file) {
    PluginConfigNode pluginConfig;
    if(file.exists()) {
      pluginConfig = PluginConfigParser.parsePluginConfig(file, _errors.getSchemaValidationResults());
    } else {
      pluginConfig = new PluginConfigNode();
    }
    return pluginConfig;
  }

  private static Collection<File> getPluginConfigFilesFromPluginRegistry() {
    final ArrayList<File> pluginConfigFiles = new ArrayList<File>();

    // Only files ending in ".gwp" in the registry directory are collected.
    PLConfigResourceKeys.PLUGIN_REGISTRY_DIR.getDir().eachFileWithSuffix(new FileBlock(){
      @Override
      public void run(File file) {
        pluginConfigFiles.add(file);
      }
    }, PLUGIN_FILE_EXTENSION);

    return pluginConfigFiles;
  }

  static class Errors {
    private final ArrayList<String> _errors = new ArrayList();
    /**
     * Handed to the parsers, which record into it.
     */
    private SchemaValidationResults _schemaValidationResults = new SchemaValidationResults();

    SchemaValidationResults getSchemaValidationResults(){
      return _schemaValidationResults;
    }

    void add(String error) {
      _errors.add(error);
    }

    void log() {
      Logger logger = PLLoggerCategory.SERVER_RUNLEVEL;
      for(String error : _errors) {
        logger.error(error);
      }
      _schemaValidationResults.logResults(logger, PLDisplayKeys.Java_PluginConfig_PluginFiles.localize());
    }

    boolean hasErrors(){
      // True when there is any message or any schema validation error.
      return !_errors.isEmpty() || _schemaValidationResults.hasErrors();
    }

    void clear() {
      _errors.clear();
      // A new results object replaces the old one instead of emptying it.
      _schemaValidationResults = new SchemaValidationResults();
    }
  }
}
