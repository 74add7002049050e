/*
 * Runs the one-time setup for a named module. It temporarily makes PLSetup's own class loader the
 * thread context loader and sets up config file access. It installs a resource locator that
 * rejects every call, points the Registry at registry.xml, resets the type system and initializes
 * the external class converter. It then records the module name as the application name and looks
 * up the coercion manager. The caller's context loader is restored in every case.
 */
package com.elnovio.pl.services;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.modules.Module;
import com.elnovio.modules.TypeSystemConfigFileAccess;
import com.elnovio.modules.path.IResourceLocator;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.entity.external.ExternalClassConverterImpl;
import com.elnovio.pl.system.server.Version;

import gw.config.CommonServices;
import gw.config.Registry;
import gw.lang.reflect.ITypeSystem;

import java.io.File;
import java.net.URL;
import java.util.List;

public class PLSetup implements Runnable {

  private final String moduleName;

  public PLSetup(String moduleName) {
    this.moduleName = moduleName;
  }

  public void run() {
    // The caller's loader is saved so that the finally block can restore it even when a setup step
    // throws.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(PLSetup.class.getClassLoader());

      // setup config file access:
      ConfigFileAccess.init(new TypeSystemConfigFileAccess(moduleName));
      ResourceLocatorFinder.setCustomResourceLocator(new NoResourceLocator());
      // The relative name resolves inside this class's package; getResource returns null if the
      // file is absent.
      URL registry = PLSetup.class.getResource("registry.xml");

      // The type system is captured before the registry location changes and is set back right
      // afterwards, so the instance in use before setup is the one installed afterwards.
      ITypeSystem ts = CommonServices.getTypeSystem();

      Registry.setLocation(registry);
      CommonServices.sneakySetTypeSystem(ts);
      ExternalClassConverterImpl.init();
      Version.setAppName(moduleName);

      // The returned manager is discarded; only the lookup, made while PLSetup's loader is
      // current, takes place.
      CommonServices.getCoercionManager();
    } finally {
      Thread.currentThread().setContextClassLoader(cl);
    }
  }

  /**
   * Each method throws IllegalStateException, so any path that consults the custom resource
   * locator after setup fails at once instead of receiving a module path or context root.
   */
  private static class NoResourceLocator implements IResourceLocator {
    public String getDescription() {
      throw new IllegalStateException("Resource locator should not be called!");
    }

    public List<Module> getModulePath() {
      throw new IllegalStateException("Resource locator should not be called!");
    }

    public File getServletContextRoot() {
      throw new IllegalStateException("Resource locator should not be called!");
    }
  }
}
