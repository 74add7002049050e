package com.elnovio.modules;

import gw.pl.modules.pom.PomModuleParser;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The modules found on disk, linked by their declared dependencies. A module list puts every
 * module before the modules it depends on, so a search along the list finds the most specific
 * module first.
 */
public class ModuleGraph {

  private static final String MODULE_FILE_NAME = "pom.xml";

  /**
   * Keyed by module name. Insertion order follows the given directories and fixes the root order
   * when no target is named.
   */
  private final Map<String, Module> _modules = new LinkedHashMap<String, Module>();

  /**
   * Reads the module file of each module directory; a second module with the same name is an
   * error.
   */
  public void importModules(PomModuleParser parser, List<File> moduleDirs) {
    for (File dir : moduleDirs) {
      IModuleSpec spec = parser.parse(new File(dir, MODULE_FILE_NAME));
      Module module = new Module(dir, spec);
      // A name seen twice fails at once, and the message names both directories.
      Module old = _modules.put(module.getName(), module);
      if (old != null) {
        throw new IllegalStateException("Module " + module.getName() + " found twice: " + old.getDir() + " and " + dir);
      }
    }
  }

  /**
   * Links each module to the modules its spec depends on; dependencies that are not among the
   * imported modules (outside libraries) are skipped.
   */
  public void resolveLinks() {
    for (Module module : _modules.values()) {
      String[] dependencies = module.getSpec().getDependencies();
      if (dependencies != null) {
        for (String name : dependencies) {
          Module dependency = _modules.get(name);
          // The contains check stops a name listed twice from linking twice, and a repeated
          // resolveLinks call adds nothing new.
          if (dependency != null && !module.getDependencies().contains(dependency)) {
            module.addDependency(dependency);
          }
        }
      }
    }
  }

  /**
   * Returns the target modules (comma separated names) and everything they depend on, each module
   * before its dependencies. A null or empty target takes every imported module.
   */
  public List<Module> buildModuleList(String targetModules) {
    List<Module> roots = new ArrayList<Module>();
    // A blank string counts as empty. Example: "app, core" trims to roots app and core, while
    // "app,,core" fails on the empty name.
    if (targetModules == null || targetModules.trim().length() == 0) {
      roots.addAll(_modules.values());
    } else {
      for (String name : targetModules.split(",")) {
        Module module = _modules.get(name.trim());
        if (module == null) {
          throw new IllegalArgumentException("No module named \"" + name.trim() + "\" exists");
        }
        roots.add(module);
      }
    }

    // Post-order puts dependencies first; the reversed order puts each module before them.
    LinkedHashSet<Module> postOrder = new LinkedHashSet<Module>();
    for (Module root : roots) {
      // A fresh path per root holds only the current descent, for cycle checks; done is shared, so
      // a module reached from two roots appears once.
      visit(root, postOrder, new LinkedHashSet<Module>());
    }
    List<Module> result = new ArrayList<Module>(postOrder);
    // Example: app depends on core; the post-order [core, app] reversed gives [app, core].
    java.util.Collections.reverse(result);
    return result;
  }

  private void visit(Module module, Set<Module> done, Set<Module> path) {
    if (done.contains(module)) {
      return;
    }
    // add fails only when the module is already on the current descent, which means a cycle.
    if (!path.add(module)) {
      throw new IllegalStateException("Cycle in module dependencies: " + path + " -> " + module);
    }
    for (Module dependency : module.getDependencies()) {
      visit(dependency, done, path);
    }
    path.remove(module);
    // Added only after all its dependencies, which makes done a post-order.
    done.add(module);
  }
}
