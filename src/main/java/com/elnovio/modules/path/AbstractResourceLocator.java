/*
 * Builds and caches the ordered module path for a locator. Subclasses supply the module
 * directories and a default target module. The lazy variable imports those directories into a
 * graph, resolves links, and builds the list for the target once per instance. toString delegates
 * to the description.
 */
package com.elnovio.modules.path;

import com.elnovio.modules.Module;
import com.elnovio.modules.ModuleGraph;
import com.elnovio.pl.system.server.Version;

import gw.pl.modules.pom.PomModuleParser;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.util.List;

public abstract class AbstractResourceLocator implements IResourceLocator
{

  protected LockingLazyVar<List<Module>> _modules = new LockingLazyVar<List<Module>>()
  {
    @Override
    protected List<Module> init()
    {
      ModuleGraph graph = new ModuleGraph();
      graph.importModules( new PomModuleParser(), getAllModules() );
      graph.resolveLinks();

      // When this system property is set, it overrides the subclass target, and getTarget is
      // called only when the property is absent.
      String targetModule = System.getProperty("gw.internal.resourcelocators.targetModule");
      if ( targetModule == null ) {
        targetModule = getTarget();
      }
      List<Module> moduleList =  graph.buildModuleList( targetModule );

      System.out.println("Module path: " + moduleList);

      return moduleList;
    }
  };

  public abstract List<File> getAllModules();

  protected abstract String getTarget();

  public List<Module> getModulePath()
  {
    return _modules.get();
  }

  public String toString() {
    return getDescription();
  }

  public String getAppCode() {
    return Version.getAppCode();
  }
}
