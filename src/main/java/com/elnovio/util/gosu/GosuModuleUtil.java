/*
 * Turns modules into Gosu path entries, each holding the module's directory and its source
 * directories resolved beneath it. The default entries use the module path from the resource
 * locator.
 */
package com.elnovio.util.gosu;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.commons.file.IResourceUtil;
import com.elnovio.modules.IModuleSpec;
import com.elnovio.modules.IModuleSrcSpec;
import com.elnovio.modules.Module;
import com.elnovio.modules.path.ResourceLocatorFinder;

import gw.fs.IDirectory;
import gw.lang.init.GosuPathEntry;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class GosuModuleUtil {

  public static List<GosuPathEntry> createPathEntries(List<Module> modules) {
    // Lists.transform returns a lazy view, so each element access builds a fresh entry and later
    // changes to the module list show through.
    return Lists.transform(modules, new Function<Module, GosuPathEntry>() {
      @Override
      public GosuPathEntry apply(@Nullable Module module) {
        return createPathEntry(module);
      }
    });
  }

  public static List<GosuPathEntry> createDefaultPathEntries() {
  	final List<Module> modules = ResourceLocatorFinder.get().getModulePath();
	  return createPathEntries(modules);
  }

	private static GosuPathEntry createPathEntry(Module module) {
		return createPathEntry(module.getDir(), module.getSpec());
	}

  private static GosuPathEntry createPathEntry(File dir, IModuleSpec moduleSpec) {
    final IDirectory root = IResourceUtil.toIDirectory(dir);
    // Each source spec value is taken as a path relative to the module root, also through a lazy
    // view.
    final List<IDirectory> srcs = Lists.transform(Arrays.<IModuleSrcSpec>asList(moduleSpec.getSources()), new Function<IModuleSrcSpec, IDirectory>() {
      @Override
      public IDirectory apply(@Nullable IModuleSrcSpec src) {
        return root.dir(src.getValue());
      }
    });

    return new GosuPathEntry(root, srcs);
  }
}
