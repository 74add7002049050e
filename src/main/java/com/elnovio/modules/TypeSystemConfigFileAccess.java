/*
 * Answers module queries from the type system's execution environment instead of from a fixed
 * list. The target module is resolved on first use. Its traversal list, minus the leading global
 * module, is the set that getModuleForFile searches and that getAllModuleNames lists, with the JRE
 * module left out of the names. getModuleRoot asks the environment directly for any module by name
 * and returns its first root.
 */
package com.elnovio.modules;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.config.IConfigFileAccess;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IExecutionEnvironment;
import gw.lang.reflect.module.IModule;
import gw.util.concurrent.LocklessLazyVar;

import java.io.File;
import java.util.List;

public class TypeSystemConfigFileAccess implements IConfigFileAccess {
  private final String targetModule;

  /**
   * Resolved on the first get() rather than in the constructor, so the type system only has to be
   * ready before the first query; an unknown name fails there with IllegalStateException.
   */
  private final LocklessLazyVar<IModule> topModule = new LocklessLazyVar<IModule>() {
    @Override
    protected IModule init() {
      IExecutionEnvironment env = TypeSystem.getExecutionEnvironment();
      IModule module = env.getModule(targetModule);
      if (module == null) {
        throw new IllegalStateException("Cannot find target module '" + targetModule + "' in type system!");
      }

      return module;
    }
  };

  public TypeSystemConfigFileAccess(String targetModule) {
    Preconditions.checkNotNull(targetModule,"Target module must be explicitly specified!");
    this.targetModule = targetModule;
  }

  private IModule[] getModules() {
    // Copied into a new list so that remove(0) below does not alter the module's own traversal
    // list.
    List<IModule> moduleTraversalList = Lists.newArrayList(topModule.get().getModuleTraversalList());

    IModule globalModule = TypeSystem.getExecutionEnvironment().getGlobalModule();
    // An empty list makes getFirst return null, which also fails this identity check and throws.
    if (Iterables.getFirst(moduleTraversalList, null) != globalModule) {
      throw new IllegalStateException("Global module expected to be first in the traversal list, got list " + moduleTraversalList + "!");
    }
    moduleTraversalList.remove(0);
    
    return moduleTraversalList.toArray(new IModule[moduleTraversalList.size()]);
  }

  @Override
  public String getModuleForFile(File file) {
    IFile ifile = CommonServices.getFileSystem().getIFile(file);
    
    for (IModule module : getModules()) {
      for (IDirectory root : module.getRoots()) {
        // A file equal to a root counts as inside it; modules are tried in traversal order, and
        // roots in the order each module returns them.
        if (ifile.equals(root) || ifile.isDescendantOf(root)) {
          return module.getName();
        }
      }
    }
    
    return null;
  }

  @Override
  public List<String> getAllModuleNames() {
    List<String> modules = Lists.newArrayList();
    IModule jreModule = TypeSystem.getJreModule();
    for (IModule module : getModules()) {
      // Compared by identity, so only that exact module instance is left out.
      if (module != jreModule) {
        modules.add(module.getName());
      }
    }
    
    return modules;
  }

  @Override
  public File getModuleRoot(String moduleName) {
    IModule module = TypeSystem.getExecutionEnvironment().getModule(moduleName);
    List<? extends IDirectory> roots = module.getRoots();
    // Only the first root is used, and a module with no roots gives null.
    return roots.isEmpty() ? null : roots.get(0).toJavaFile();
  }
}
