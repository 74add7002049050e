/*
 * Holds server configuration parsed from a main config file plus override files, and serves
 * parameter values, the MIME type mapping, table groups and velocity parameters from it. Parsing
 * is lazy: the first request for either parameter map loads Data. Each map then takes Data's
 * parameter lists, adds defaults and records problems in one shared ConfigurationErrors.
 * isBuiltinParameter routes each parameter name to the builtin map or the extension map for reads,
 * writes, removals and definition lookups. Writes go through the owning map with pre-set callbacks
 * that can veto and post-set callbacks that are notified afterwards. start() discards all state,
 * including registered callbacks, and reloads, while start(File, File...) loads from the given
 * files without clearing.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.Config;
import com.elnovio.pl.system.server.config.ConfigParser;
import com.elnovio.pl.system.server.config.Mimetypemapping;
import com.elnovio.pl.system.server.config.Param;
import com.elnovio.pl.system.server.config.Registry;
import com.elnovio.pl.system.server.config.Tablegroup;
import com.elnovio.pl.system.server.config.VelocityParam;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.api.util.ArrayUtil;
import gw.pl.logging.LoggerCategory;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SystemConfigurationImpl implements SystemConfiguration, Serializable {
  /**
   * Process-wide instance created by initialize(); reset() only drops this reference, so the next
   * initialize() builds and registers a new one.
   */
  private static SystemConfigurationImpl _instance;
  /**
   * Passed to the Data lazy holder and taken by callback registration, callback snapshotting and
   * clear(), so these share one mutual exclusion.
   */
  private final Lock _lock;
  private final LockingLazyVar<Data> _data;
  /**
   * Both parameter maps are built from _data, so whichever is read first also triggers parsing of
   * the config files.
   */
  private final LockingLazyVar<ParameterMap> _builtinParamMap;
  private final LockingLazyVar<ParameterMap> _paramMap;
  private final GWEnvironment _gwEnv;

  /**
   * Definition finders for the two name spaces; each supplies its names to its map for defaults
   * and, for builtins, the required-parameter check.
   */
  private final ParameterKeyFinder _builtinParamDefFinder;
  private final ParameterKeyFinder _paramDefFinder;
  /**
   * Per-name listener lists guarded by _lock and emptied by clear(), so listeners registered
   * before start() are discarded by it.
   */
  private final CallbackMap _preCallbacks;
  private final CallbackMap _postCallbacks;
  /**
   * Single error sink filled while both parameter maps are built; validateAndLogErrors() reads it
   * later.
   */
  private final ConfigurationErrors _errors;

  /**
   * When true, init() aborts on fatal configuration errors; the constructor sets it false.
   */
  private boolean _logErrors;

  /**
   * Volatile caches of the files to load; start(File, File...) fills them in advance so the lazy
   * Data load uses them instead of the resource keys, and clear() nulls them.
   */
  private volatile File _mainFile;
  private volatile File[] _overrideFiles;

  /**
   * Builds the instance only on the first call but registers it with ServerDependencies on every
   * call, so repeated calls re-register the same instance.
   */
  public static void initialize() {
    if (_instance == null) {
      _instance = new SystemConfigurationImpl(PLDependencies.getEnvironment());
    }
    ServerDependencies.setSystemConfiguration(_instance);
  }

  public void setLogErrors(boolean logErrors) {
    _logErrors = logErrors;
  }

  public static void reset() {
    _instance = null;
  }

  /**
   * Only wires up empty holders; no file is read until Data or a parameter map is first requested.
   */
  public SystemConfigurationImpl(GWEnvironment gwEnv) {
    _gwEnv = gwEnv;
    _builtinParamDefFinder = new BuiltinParameterKeyFinderImpl();
    _paramDefFinder = new ParameterKeyFinderImpl();
    _preCallbacks = new CallbackMap();
    _postCallbacks = new CallbackMap();
    _errors = new ConfigurationErrors();

    _lock = new ReentrantLock();

    _data = new LockingLazyVar<Data>(_lock) {
      protected Data init() {
        try {
          return new Data(getMainFile(), getOverrideFiles());
        } catch (IOException e) {
          // An IOException from resolving or reading a file surfaces as an unchecked exception to
          // whichever getter forced the load.
          throw new RuntimeException(e);
        }
      }
    };

    _builtinParamMap = new LockingLazyVar<ParameterMap>() {
      protected ParameterMap init() {
        return initParameterMap(_builtinParamDefFinder, true);
      }
    };

    _paramMap = new LockingLazyVar<ParameterMap>() {
      protected ParameterMap init() {
        return initParameterMap(_paramDefFinder, false);
      }
    };

    setLogErrors(false);
  }

  /**
   * Builds one parameter map in three steps: config params from every loaded file in load order,
   * then defaults for all names the finder defines, then a required-parameter check for builtins
   * only. The _data.get() call here is what triggers file parsing on first use.
   */
  private ParameterMap initParameterMap(ParameterKeyFinder parameterKeyFinder, final boolean isBuiltin) {
    final ParameterMap paramMap = new ParameterMap(_gwEnv, parameterKeyFinder);

    ParamErrorHandler errors = new ParamErrorHandlerWrapper(_errors) {
      public void addUndefinedParameter(String paramName) {
        // Both maps receive the same param lists, so every undefined name would otherwise be
        // reported twice. This filter keeps only the report from the map that owns the name: an
        // unknown name classified as builtin is recorded by the builtin map and skipped by the
        // extension map.
        if (isBuiltin ? isBuiltinParameter(paramName) : !isBuiltinParameter(paramName)) {
          super.addUndefinedParameter(paramName);
        }
      }
    };

    for (List<Param> params : _data.get().getParamLists()) {
      paramMap.addConfigParams(params, errors);
    }
    // Defaults and required checks report to the unwrapped _errors; only undefined-name reports go
    // through the ownership filter.
    paramMap.addDefaultConfigParams(parameterKeyFinder.getParamNames(), _errors);
    if (isBuiltin) {
      paramMap.checkRequiredConfigParams(parameterKeyFinder.getParamNames(), _errors);
    }
    return paramMap;
  }

  /**
   * Resolved once from the override resource key and cached; the array is reversed from the order
   * getFiles() returns, and that reversed order is the order Data loads the files in.
   */
  private File[] getOverrideFiles() {
    File[] overrideFiles = _overrideFiles;
    if (overrideFiles == null) {
      overrideFiles = ArrayUtil.reverse(PLConfigResourceKeys.CONFIG_OVERRIDE_XML.getFiles());
      _overrideFiles = overrideFiles;
    }
    return overrideFiles;
  }

  /**
   * Resolved once from the main config resource key, unless start(File, File...) supplied the file
   * already.
   */
  private File getMainFile() {
    File mainFile = _mainFile;
    if (mainFile == null) {
      mainFile = PLConfigResourceKeys.CONFIG_XML.getFile();
      _mainFile = mainFile;
    }
    return mainFile;
  }

  /**
   * Called by init() only when _logErrors is set; it throws after all messages have been logged.
   */
  private void validate() {
    if (!validateAndLogErrors()) {
      throw new RuntimeException("Fatal configuration errors:  see log messages for details");
    }
  }

  public ConfigurationErrors getErrors() {
    return _errors;
  }

  /**
   * Undefined and illegal local names are logged as warnings and never fail validation. The
   * remaining categories are logged as errors only when ConfigurationErrors reports fatal errors,
   * and then the result is false. With no fatal errors the result is true, even if warnings were
   * logged.
   */
  public boolean validateAndLogErrors() {
    for (int i = 0; i < _errors.undefinedParams.size(); i++) {
      PLLoggerCategory.SERVER_RUNLEVEL.warn("Unknown parameter specified (will be ignored): " + _errors.undefinedParams.get(i));
    }

    for (int i = 0; i < _errors.illegalLocalParams.size(); i++) {
      PLLoggerCategory.SERVER_RUNLEVEL.warn("Illegal parameter specified in a local config file (will be ignored): " + _errors.illegalLocalParams.get(i));
    }

    if (_errors.hasFatalErrors()) {
      for (int i = 0; i < _errors.badParamValues.size(); i++) {
        PLLoggerCategory.SERVER_RUNLEVEL.error(_errors.badParamValues.get(i));
      }

      for (int i = 0; i < _errors.missingRequiredParams.size(); i++) {
        PLLoggerCategory.SERVER_RUNLEVEL.error("Required parameter " + _errors.missingRequiredParams.get(i) + " was not specified");
      }

      if (_errors.dbPasswordFileException != null) {
        PLLoggerCategory.SERVER_RUNLEVEL.error("Exception during db password file parse:", _errors.dbPasswordFileException);
      }

      for (int i = 0; i < _errors.dbauthPluginErrors.size(); i++) {
        PLLoggerCategory.SERVER_RUNLEVEL.error(_errors.dbauthPluginErrors.get(i));
      }

      if (_errors.dbAuthPluginException != null) {
        PLLoggerCategory.SERVER_RUNLEVEL.error("Exception during db auth plugin instantiation: ", _errors.dbAuthPluginException);
      }

      for (int i = 0; i < _errors.duplicateParams.size(); i++) {
        PLLoggerCategory.SERVER_RUNLEVEL.error("Duplicate parameter value(s) defined for parameter:  " + _errors.duplicateParams.get(i) + ".");
      }
      return false;
    }

    return true;
  }

  /**
   * Classifies a key by where the KeyGeneratorRangeSize parameter's name occurs in it. A key that
   * lacks that name (index -1) or begins with it (index 0) is builtin; only a key containing it
   * after the first character goes to the extension map. For example, writing that name as N, the
   * keys "abc" and "N" are builtin while "xN" is not.
   */
  private boolean isBuiltinParameter(String paramKey) {
    return paramKey.indexOf(PLConfigParameters.KeyGeneratorRangeSize.getName()) <= 0;
  }

  /**
   * Gets the value of the given parameter.  If the parameter is not in the
   * configuration, it will return <code>null</code>.
   *
   * @return <code>null</code> if the key is not defined in the
   *         configuration, the value of the parameter otherwise
   */
  public <T> T getParameterValue(ParameterKey<T> key) {
    final String keyName = key.getName();
    // Reading either map forces the lazy load, so the first lookup parses all config files.
    ParamValue paramValue = isBuiltinParameter(keyName) ?
        _builtinParamMap.get().getParamValue(keyName) :
        _paramMap.get().getParamValue(keyName);
    // The cast is unchecked: a stored value of another type fails with ClassCastException only
    // where the caller uses it as T.
    return paramValue == null ? null : (T) paramValue.getValue();
  }

  /**
   * Sets the value of the given parameter.  Fires a pre-set callback, then
   * attempts to set the value, then fires a post-set callback.
   *
   * @throws IllegalArgumentException if any condition prevented the parameter
   *                                  from being set
   */
  public void setParameterValue(ParameterKey key, Object value)
      throws IllegalArgumentException {
    // Passes true so the dynamic-modifiability check applies, unlike setParameterNoDynamicCheck.
    setParameter(key, value, true);
  }

  /**
   * Removes the parameter value.
   */
  public void removeParameterValue(ParameterKey key) {
    // Routes by name exactly as getParameterValue does, so later lookups consult the same map this
    // removed from.
    String keyName = key.getName();
    if (isBuiltinParameter(keyName)) {
      _builtinParamMap.get().removeParam(keyName);
    } else {
      _paramMap.get().removeParam(keyName);
    }
  }

  /**
   * @return all parameter definitions, both builtin and extension.
   */
  public Collection<ParameterKey> getParameterDefinitions() {
    // Builtin definitions come first; a new list is built on each call.
    Collection<ParameterKey> builtinParams = _builtinParamDefFinder.getParamDefs();
    Collection<ParameterKey> params = _paramDefFinder.getParamDefs();
    List<ParameterKey> result = new ArrayList<ParameterKey>(builtinParams.size() + params.size());
    result.addAll(builtinParams);
    result.addAll(params);
    return result;
  }

  public ParameterKey getParameterByName(String name) {
    // Uses the same name classification as value lookups, so a name is resolved against one finder
    // only.
    if (isBuiltinParameter(name)) {
      return _builtinParamDefFinder.getParamDef(name);
    } else {
      return _paramDefFinder.getParamDef(name);
    }
  }

  public Mimetypemapping getMimeTypeMapping() {
    // Loads the config files on first access; returns null when no loaded file defines a mapping.
    return _data.get().getMimeTypeMapping();
  }

  @Override
  public List<Tablegroup> getTablegroups() {
    return _data.get().getTablegroups();
  }

  /**
   * Appends to Data's live list without the env-specific filtering applied to table groups read
   * from files.
   */
  public void addTablegroup(final Tablegroup tablegroup) {
    _data.get().addTableGroup(tablegroup);
  }

  public VelocityParam[] getVelocityParam() {
    return _data.get().getVelocityParam();
  }

  /**
   * Add a pre-set callback.  Callbacks are called before setting a
   * parameter value.  If any callback returns false, the set operation is
   * aborted.
   *
   * @param key                   the parameter key
   * @param cb                    the pre-set callback
   */
  public void registerPreCallback(ParameterKey key, PreParameterSetCallback cb) {
    _lock.lock();
    try {
      // Holding _lock keeps this name's list from changing while callPreCallbacks copies it;
      // adding the same callback twice has no effect.
      _preCallbacks.addCallback(key.getName(), cb);
    } finally {
      _lock.unlock();
    }
  }

  /**
   * Add a post-set callback.  Callbacks are called after setting a
   * parameter value.
   *
   * @param key                   the parameter key
   * @param cb                    the post-set callback.
   */
  public void registerPostCallback(ParameterKey key, PostParameterSetCallback cb) {
    _lock.lock();
    try {
      _postCallbacks.addCallback(key.getName(), cb);
    } finally {
      _lock.unlock();
    }
  }

  public void unregisterPreCallback(ParameterKey key, PreParameterSetCallback cb) {
    _lock.lock();
    try {
      // Removing a callback that was never registered, or one for a name with no list, does
      // nothing.
      _preCallbacks.removeCallback(key.getName(), cb);
    } finally {
      _lock.unlock();
    }
  }

  public void unregisterPostCallback(ParameterKey key, PostParameterSetCallback cb) {
    _lock.lock();
    try {
      _postCallbacks.removeCallback(key.getName(), cb);
    } finally {
      _lock.unlock();
    }
  }

  /**
   * Sets a parameter value regardless of whether or not it has been marked as
   * dynamically modifiable.  Still runs static settability checks and calls
   * pre/post parameter set callbacks.
   */
  public void setParameterNoDynamicCheck(ParameterKey key, Object value) {
    setParameter(key, value, false);
  }

  private void setParameter(ParameterKey key, Object value, boolean checkIsModifiable)
      throws IllegalArgumentException {
    final String name = key.getName();
    // Picks the owning map by name, then hands it the value and a ParamChangeCallback whose
    // before() result comes from the pre-set callbacks and whose after() notifies the post-set
    // callbacks; changeParam decides when each hook runs.
    ParameterMap parameterMap = isBuiltinParameter(name) ? _builtinParamMap.get() : _paramMap.get();
    parameterMap.changeParam(name, value, checkIsModifiable, new ParamChangeCallback() {
      public boolean before(String name, Object oldValue, Object newValue) {
        return callPreCallbacks(name, oldValue, newValue);
      }

      public void after(String name, Object oldValue, Object newValue) {
        callPostCallbacks(name, oldValue, newValue);
      }
    });
  }


  /**
   * Returns false at the first veto, so later callbacks for that name are not called; with no
   * callbacks registered the result is true.
   */
  private boolean callPreCallbacks(String name, Object oldValue, Object newValue) {
    List<PreParameterSetCallback> callbacks;
    _lock.lock();
    try {
      // The list is copied under the lock and the copy is iterated after release, so callbacks run
      // without holding _lock and may register or unregister callbacks themselves.
      callbacks = new ArrayList<PreParameterSetCallback>(_preCallbacks.getCallbacks(name));
    } finally {
      _lock.unlock();
    }
    for (PreParameterSetCallback callback : callbacks) {
      if (!callback.parameterSet(name, oldValue, newValue)) {
        return false;
      }
    }
    return true;
  }

  private void callPostCallbacks(String name, Object oldValue, Object newValue) {
    List<PostParameterSetCallback> callbacks;
    _lock.lock();
    try {
      // Snapshot taken under _lock as in callPreCallbacks; every callback then runs in
      // registration order, with no way to stop the chain.
      callbacks = new ArrayList<PostParameterSetCallback>(_postCallbacks.getCallbacks(name));
    } finally {
      _lock.unlock();
    }
    for (PostParameterSetCallback callback : callbacks) {
      callback.parameterSet(name, oldValue, newValue);
    }
  }

  /**
   * Parsed contents of the main config file and its override files.
   */
  private class Data {
    /**
     * Keyed by name, so a velocity param from a later file replaces an earlier one with the same
     * name.
     */
    private final HashMap<String, VelocityParam> _velocityParamMap = new HashMap<String, VelocityParam>();
    /**
     * One list per loaded file, in load order; the parameter maps consume these.
     */
    private final ArrayList<List<Param>> _paramLists = new ArrayList<List<Param>>();
    /**
     * The last non-null mapping among the loaded files wins; it stays null if no file provides
     * one.
     */
    private Mimetypemapping _mimetypemapping;
    private List<Tablegroup> _tablegroups = new ArrayList<Tablegroup>();

    Data(File mainFile, File[] overrideFiles) throws IOException {
      loadConfigFiles(mainFile, overrideFiles);
    }

    Mimetypemapping getMimeTypeMapping() {
      return _mimetypemapping;
    }

    public List<Tablegroup> getTablegroups() {
      return _tablegroups;
    }

    public void addTableGroup(Tablegroup tablegroup) {
      _tablegroups.add(tablegroup);
    }

    VelocityParam[] getVelocityParam() {
      // Returns a new array in HashMap iteration order, which is unspecified.
      return _velocityParamMap.values().toArray(new VelocityParam[_velocityParamMap.size()]);
    }

    List<List<Param>> getParamLists() {
      return _paramLists;
    }

    private void populateVelocityParamMap(Config config) {
      for (VelocityParam param : config.getVelocityParams()) {
        _velocityParamMap.put(param.getName(), param);
      }
    }

    private void loadConfigFile(File configFile) throws IOException {
      // getCanonicalPath can itself throw IOException, which aborts the whole load.
      LoggerCategory.CONFIG.info("Reading config file: " + configFile.getCanonicalPath());

      Config config = ConfigParser.parse(configFile);

      _paramLists.add(getParams(config));
      populateVelocityParamMap(config);

      Mimetypemapping mimetypemapping = getMimetypemapping(config);
      if (mimetypemapping != null) {
        _mimetypemapping = mimetypemapping;
      }

      _tablegroups.addAll(ConfigFilter.filterEnvSpecific(config.getTablegroups(), new ConfigFilter.EnvKey<Tablegroup>() {
        public String getKey(Tablegroup tg) {
          return tg.getName();
        }
      }));
    }

    private void loadConfigOverrideFile(File overrideFile) throws IOException {
      // A null or nonexistent override file is skipped, while the main file is parsed
      // unconditionally.
      if (overrideFile != null && overrideFile.exists()) {
        loadConfigFile(overrideFile);
      }
    }

    /**
     * Loads the main file first, then the overrides in array order; that order decides which
     * mapping and which same-named velocity params are kept.
     */
    private void loadConfigFiles(File configFile, File[] overrideFiles) throws IOException {
      loadConfigFile(configFile);
      for (File overrideFile : overrideFiles) {
        loadConfigOverrideFile(overrideFile);
      }
    }
  }

  /**
   * Maps a parameter name to its callbacks in insertion order; it has no locking of its own, so
   * callers hold _lock.
   */
  private static class CallbackMap implements Serializable {

    private CiHashMap<String, List<Object>> _callbackMap = new CiHashMap<String, List<Object>>();

    public CallbackMap() {
    }

    public void addCallback(String name, Object callback) {
      List<Object> callbackList = _callbackMap.get(name);
      if (callbackList == null) {
        callbackList = new ArrayList<Object>();
        _callbackMap.put(name, callbackList);
      }
      if (!callbackList.contains(callback)) {
        callbackList.add(callback);
      }
    }

    public List getCallbacks(String name) {
      // Returns the live list rather than a copy, so callers copy it before releasing the lock; an
      // unknown name yields an immutable empty list.
      List<Object> list = _callbackMap.get(name);
      if (list == null) {
        return Collections.EMPTY_LIST;
      }
      return list;
    }

    public void removeCallback(String name, Object callback) {
      List<Object> callbackList = _callbackMap.get(name);
      if (callbackList != null) {
        // An emptied list stays in the map, and getCallbacks then returns it empty.
        callbackList.remove(callback);
      }
    }

    public void clear() {
      _callbackMap.clear();
    }

  }

  /**
   * Forwards every report to the wrapped handler, so a subclass can override a single method, as
   * initParameterMap does for undefined names.
   */
  private static class ParamErrorHandlerWrapper implements ParamErrorHandler {
    private final ParamErrorHandler _handler;

    private ParamErrorHandlerWrapper(ParamErrorHandler handler) {
      _handler = handler;
    }

    public void addIllegalLocalParameter(String paramName) {
      _handler.addIllegalLocalParameter(paramName);
    }

    public void addUndefinedParameter(String paramName) {
      _handler.addUndefinedParameter(paramName);
    }

    public void addBadParameterValue(String paramName) {
      _handler.addBadParameterValue(paramName);
    }

    public void addDuplicateParameter(String paramName) {
      _handler.addDuplicateParameter(paramName);
    }

    public void addMissingRequiredParameter(String paramName) {
      _handler.addMissingRequiredParameter(paramName);
    }

    public void addBadParameterDefinition(String paramName) {
      _handler.addBadParameterDefinition(paramName);
    }
  }

  /**
   * Thin static accessors over a parsed Config.
   */
  public static Mimetypemapping getMimetypemapping(Config config) {
    return config.getMimetypemapping();
  }

  public static Registry getRegistry(Config config) {
    return config.getRegistry();
  }

  public static List<Param> getParams(Config config) {
    return config.getParams();
  }

  @Override
  public void start() throws Exception {
    // Clearing first drops the previous data, errors, file choices and all registered callbacks
    // before reloading from the resource keys.
    clear();
    init();
  }

  @Override
  public void stop() throws Exception {
    // Leaves the instance empty, including the cached file choices.
    clear();
  }

  /**
   * Unlike start(), this does not clear, so the given files take effect only if Data has not been
   * loaded yet; the override array is loaded in the order given, without the reversal applied to
   * resource-key files.
   */
  public void start(File mainFile, File... overrideFiles) throws Exception {
    _mainFile = mainFile;
    _overrideFiles = overrideFiles;
    init();
  }

  private void init() {
    // Forcing both maps loads Data and fills _errors, so the validation below sees every recorded
    // problem.
    _builtinParamMap.get();
    _paramMap.get();

    if (_logErrors) {
      validate();
    }
  }

  private void clear() {
    // The whole reset runs under _lock, so a concurrent callback registration or Data load cannot
    // interleave with it.
    _lock.lock();
    try {
      _data.clear();
      _builtinParamMap.clear();
      _paramMap.clear();
      _builtinParamDefFinder.clear();
      _paramDefFinder.clear();
      _preCallbacks.clear();
      _postCallbacks.clear();
      _errors.clear();
      _mainFile = null;
      _overrideFiles = null;
    } finally {
      _lock.unlock();
    }
  }

}
