package com.elnovio.modules;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A module on the module path: its directory, what its module file declares, and, once the graph
 * has resolved links, the modules it depends on.
 */
public class Module {

  private final File _dir;
  private final IModuleSpec _spec;
  /**
   * Filled only by ModuleGraph.resolveLinks through addDependency, so it stays empty until links
   * are resolved.
   */
  private final List<Module> _dependencies = new ArrayList<Module>();

  public Module(File dir, IModuleSpec spec) {
    _dir = dir;
    _spec = spec;
  }

  public String getName() {
    return _spec.getName();
  }

  public File getDir() {
    return _dir;
  }

  public IModuleSpec getSpec() {
    return _spec;
  }

  /**
   * Read-only view; the list changes only through the package-private addDependency.
   */
  public List<Module> getDependencies() {
    return Collections.unmodifiableList(_dependencies);
  }

  void addDependency(Module module) {
    _dependencies.add(module);
  }

  @Override
  public String toString() {
    return getName();
  }
}
