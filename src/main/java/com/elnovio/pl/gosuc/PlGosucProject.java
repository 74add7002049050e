/*
 * Describes a Gosu compiler project for the platform, holding its root directory, application
 * code, target module and shadow mode. The constructor used by PlCustomParser also sets up
 * process-wide configuration: config file access, a resource locator, the registry location and a
 * replacement platform helper. startDependencies then initializes and starts services with the
 * global module pushed. writeCustom writes the settings back in the text form PlCustomParser
 * reads.
 */
package com.elnovio.pl.gosuc;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.modules.Module;
import com.elnovio.modules.TypeSystemConfigFileAccess;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.entity.external.ExternalClassConverterImpl;
import com.elnovio.pl.system.server.Version;
import com.elnovio.util.PLMemoryMonitor;

import gw.config.CommonServices;
import gw.config.IMemoryMonitor;
import gw.config.IPlatformHelper;
import gw.config.Registry;
import gw.lang.gosuc.GosucModule;
import gw.lang.gosuc.GosucProject;
import gw.lang.gosuc.GosucSdk;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IExecutionEnvironment;

import java.io.File;
import java.net.MalformedURLException;
import java.util.List;

public class PlGosucProject extends GosucProject {
  private String _rootDir;
  private String _appCode;
  private String _targetModule;
  private boolean _shadowMode;

  /**
   * Takes the application code from Version and skips init, so no global configuration is changed.
   */
  public PlGosucProject(File rootDir, String targetModule, boolean shadowMode) {
    _rootDir = rootDir.getAbsolutePath();
    _appCode = Version.getAppCode();
    _targetModule = targetModule;
    _shadowMode = shadowMode;
  }

  public PlGosucProject(String name, GosucSdk sdk, List<GosucModule> modules, List<String> globalLoaders, String rootDir, String appCode, String targetModule, boolean shadowMode) {
    super(name, sdk, modules, globalLoaders);
    _rootDir = rootDir;
    _appCode = appCode;
    _targetModule = targetModule;
    // init runs for any application code other than "XX", including null. init does not read
    // _shadowMode.
    if(!"XX".equals(_appCode)){
      init();
    }
    _shadowMode = shadowMode;
  }

  private void init(){
    ConfigFileAccess.init(new TypeSystemConfigFileAccess( _targetModule ) );
    System.setProperty("gw.devroot.dir", _rootDir);
    // The resource locator must be installed before lookupRegistry, which walks the module path
    // the locator provides.
    ResourceLocatorFinder.setCustomResourceLocator(new PlGosucResourceLocator(new File(_rootDir), _appCode, _targetModule) );
    File registryFile = lookupRegistry();
    try {
      Registry.setLocation(registryFile.toURI().toURL());
    } catch (MalformedURLException e) {
      throw new RuntimeException(e);
    }
    //setting up a custom platform helper for this IDE project
    CommonServices.getKernel().redefineService_Privileged( IPlatformHelper.class, new PlGosucPlatformHelper() );
    ExternalClassConverterImpl.init();
  }

  private File lookupRegistry() {
    // Returns the registry file from the first module directory, in module path order, that
    // contains it; if none does, IllegalStateException is thrown.
    String path = CommonsConfigResourceKeys.REGISTRY_GOSU_XML.getPath();
    for (Module m : ResourceLocatorFinder.get().getModulePath()) {
      File file = new File(m.getDir(), path);
      if (file.exists()) {
        return file;
      }
    }
    throw new IllegalStateException("Cannot lookup registry-gosu.xml");
  }

  public void startDependencies() {
        IExecutionEnvironment env = TypeSystem.getExecutionEnvironment();
        // Type lookups during startup resolve against the global module. The finally pops it even
        // when startup fails, and any exception is rethrown wrapped in a RuntimeException with its
        // own message.
        TypeSystem.pushModule(env.getGlobalModule());
        try{
          PlGosucDependenciesManager.getInstance().initDependencies();
          PlGosucDependenciesManager.getInstance().startDependencies();
          // Force Load of all Locales
          MetadataDependencies.getLocaleFactory().getAllLocales();
        }
        catch (Exception e){
          throw new RuntimeException("Could not initialize Studio dependencies. <BR>The Platform project might be missing.", e );
        } finally {
          TypeSystem.popModule(env.getGlobalModule());
        }
  }

  protected String writeCustom() {
    // root-dir and shadow-mode are always written; app-name and target-module are left out when
    // null.
    return writeRootDir()
        + writeAppName()
        + writeTargetModule()
        + writeShadowMode();
  }

  private String writeAppName() {
    if (_appCode != null) {
      return "\napp-name: \"" + _appCode + "\"";
    }
    return "";
  }

  private String writeTargetModule() {
    if (_targetModule != null) {
      return "\ntarget-module: \"" + _targetModule + "\"";
    }
    return "";
  }

  private String writeShadowMode() {
    return "\nshadow-mode: \"" + _shadowMode + "\"";
  }


  private String writeRootDir() {
    return "\nroot-dir: \"" + makeSlashPath(_rootDir) + "\"";
  }

  private String makeSlashPath(String path) {
    // Example: C:\dev\app becomes C:/dev/app.
    return path == null ? null : path.replace('\\', '/');
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlGosucProject)) return false;
    // Equality covers the superclass state plus all four fields, matching hashCode.
    if (!super.equals(o)) return false;

    PlGosucProject that = (PlGosucProject) o;

    if (_shadowMode != that._shadowMode) return false;
    if (_appCode != null ? !_appCode.equals(that._appCode) : that._appCode != null) return false;
    if (_rootDir != null ? !_rootDir.equals(that._rootDir) : that._rootDir != null) return false;
    if (_targetModule != null ? !_targetModule.equals(that._targetModule) : that._targetModule != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (_rootDir != null ? _rootDir.hashCode() : 0);
    result = 31 * result + (_appCode != null ? _appCode.hashCode() : 0);
    result = 31 * result + (_targetModule != null ? _targetModule.hashCode() : 0);
    result = 31 * result + (_shadowMode ? 1 : 0);
    return result;
  }

  public IMemoryMonitor getMemoryMonitor() {
    // A new monitor is created on each call.
    return new PLMemoryMonitor( );
  }

  public boolean isShadowMode() {
    return _shadowMode;
  }
}
