// Stand-in for the scripting language's runtime (not the maker's code): the runtime's initialization state for an execution environment.
package gw.lang.init;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IExecutionEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class GosuInitialization {
  private static final Map<Object, GosuInitialization> INSTANCES = new IdentityHashMap<Object, GosuInitialization>();

  private final IExecutionEnvironment _execEnv;
  private boolean _initialized;
  private List<GosuPathEntry> _pathEntries = Collections.emptyList();

  private GosuInitialization(IExecutionEnvironment execEnv) {
    _execEnv = execEnv;
  }

  public static synchronized GosuInitialization instance(IExecutionEnvironment execEnv) {
    GosuInitialization init = INSTANCES.get(execEnv);
    if (init == null) {
      init = new GosuInitialization(execEnv);
      INSTANCES.put(execEnv, init);
    }
    return init;
  }

  public synchronized boolean isInitialized() {
    return _initialized;
  }

  public synchronized void initializeRuntime(List<GosuPathEntry> pathEntries) {
    if (_initialized) throw new IllegalStateException("The runtime is already initialized");
    _pathEntries = new ArrayList<GosuPathEntry>(pathEntries);
    _initialized = true;
    // the runtime starts with its global type loaders made
    TypeSystem.getAllTypeLoaders();
  }

  public synchronized void reinitializeRuntime(List<GosuPathEntry> pathEntries) {
    _initialized = false;
    initializeRuntime(pathEntries);
  }

  public synchronized void uninitializeRuntime() {
    _pathEntries = Collections.emptyList();
    _initialized = false;
  }

  public synchronized List<GosuPathEntry> getPathEntries() {
    return _pathEntries;
  }

  public IExecutionEnvironment getExecutionEnvironment() {
    return _execEnv;
  }
}
