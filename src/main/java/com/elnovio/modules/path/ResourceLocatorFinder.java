/*
 * Provides the process-wide locator, created lazily under the type system's global lock. A custom
 * locator wins if it is set before the first get; otherwise EnvironmentDetector picks the
 * implementation. clear drops the cached value, so the next get runs selection again.
 */
package com.elnovio.modules.path;

import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class ResourceLocatorFinder
{
  private static IResourceLocator _customResourceLocator;
  private static LockingLazyVar<IResourceLocator> _locator = new LockingLazyVar<IResourceLocator>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IResourceLocator init() {

      if(_customResourceLocator!=null) {
        return _customResourceLocator;
      }

      EnvironmentDetector envDetector = new EnvironmentDetector();

      IResourceLocator locator;
      
      switch( envDetector.getEnvironment() ) {
        case DEPLOYED: {
          locator = new DeployedEnvironmentResourceLocator( envDetector.getApplicationRootFolder() );
          break;
        }
        case DEV: {
          locator = new DevEnvironmentResourceLocator( envDetector.getApplicationRootFolder() );
          break;
        }
        case CONFIG: {
          locator = new ConfigEnvironmentResourceLocator( envDetector.getApplicationRootFolder() );
          break;
        }
        // UNKNOWN lands here, for example when no ancestor of the start folder has dev or config
        // markers.
        default:
          throw new IllegalStateException("Could not find a suitable ResourceLocator: unknown environment: "
            + envDetector.getEnvironment());
      }

      return locator;
    }
  };

  public static IResourceLocator get()
  {
    return _locator.get();
  }

  public static void clear()
  {
    _locator.clear();
  }
  
  /**
   * Takes effect only at the next initialisation, so set it before get or call clear afterwards.
   */
  public static void setCustomResourceLocator(IResourceLocator locator) {
    _customResourceLocator = locator;
  }
}
