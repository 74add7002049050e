// Stand-in for the scripting language's runtime (not the maker's code): the runtime's services, from the current kernel, with defaults.
package gw.config;

import gw.lang.reflect.module.IFileSystem;
import gw.fs.physical.PhysicalFileSystem;
import gw.lang.parser.ICoercionManager;
import gw.lang.parser.StandardCoercionManager;
import gw.lang.reflect.IEntityAccess;
import gw.lang.reflect.ITypeSystem;

public class CommonServices {
  private static ServiceKernel _kernel = new ServiceKernel();
  private static ITypeSystem _typeSystem;
  private static final IFileSystem FILE_SYSTEM = new PhysicalFileSystem();
  private static final ICoercionManager COERCION_MANAGER = new StandardCoercionManager();
  private static final IPlatformHelper PLATFORM_HELPER = new DefaultPlatformHelper();
  private static final IGosuLocalizationService LOCALIZATION = new DefaultLocalizationService();
  private static final IGosuInitializationHooks HOOKS = new DefaultGosuInitializationHooks();

  private CommonServices() {
  }

  public static synchronized ServiceKernel getKernel() {
    return _kernel;
  }

  static synchronized void setKernel(ServiceKernel kernel) {
    _kernel = kernel;
  }

  private static <T> T get(Class<T> service, T defaultImpl) {
    T impl = getKernel().getService(service);
    return impl != null ? impl : defaultImpl;
  }

  public static ICoercionManager getCoercionManager() {
    return get(ICoercionManager.class, COERCION_MANAGER);
  }

  public static IFileSystem getFileSystem() {
    return get(IFileSystem.class, FILE_SYSTEM);
  }

  public static IEntityAccess getEntityAccess() {
    return getKernel().getService(IEntityAccess.class);
  }

  public static IGosuLocalizationService getGosuLocalizationService() {
    return get(IGosuLocalizationService.class, LOCALIZATION);
  }

  public static IPlatformHelper getPlatformHelper() {
    return get(IPlatformHelper.class, PLATFORM_HELPER);
  }

  public static IGosuInitializationHooks getGosuInitializationHooks() {
    return get(IGosuInitializationHooks.class, HOOKS);
  }

  public static IGlobalLoaderProvider getGlobalLoaderProvider() {
    return getKernel().getService(IGlobalLoaderProvider.class);
  }

  public static IXmlSchemaCompatibilityConfig getXmlSchemaCompatibilityConfig() {
    return getKernel().getService(IXmlSchemaCompatibilityConfig.class);
  }

  public static IMemoryMonitor getMemoryMonitor() {
    return getKernel().getService(IMemoryMonitor.class);
  }

  public static synchronized ITypeSystem getTypeSystem() {
    ITypeSystem ts = getKernel().getService(ITypeSystem.class);
    if (ts == null) {
      ts = _typeSystem;
    }
    return ts != null ? ts : gw.lang.reflect.DefaultTypeSystem.INSTANCE;
  }

  /** Puts the type system back without going through the kernel's lock. */
  public static synchronized void sneakySetTypeSystem(ITypeSystem typeSystem) {
    _typeSystem = typeSystem;
    if (typeSystem != null) {
      getKernel().redefineService_Privileged(ITypeSystem.class, typeSystem);
    }
  }
}
