package gw.api.util;

import com.elnovio.commons.config.APIConfigFileAccess;

import gw.lang.PublishInGosu;

import java.io.File;
import java.util.List;

/**
 * Locator for config files.
 */
@PublishInGosu
public class ConfigAccess
{
  /**
   * Find the single config file that matches a module relative path.
   *
   * @see #getConfigFiles
   */
  public static File getConfigFile( String relativePath )
  {
    return APIConfigFileAccess.INSTANCE.getConfigFile( relativePath );
  }

  /**
   * Find all config files that match a module relative path.
   *
   * @see #getConfigFile
   */
  public static List<File> getConfigFiles( String relativePath )
  {
    return APIConfigFileAccess.INSTANCE.getConfigFiles( relativePath );
  }

  /**
   * Returns the root path for the module
   */
  public static File getModuleRoot( String moduleName )
  {
    return APIConfigFileAccess.INSTANCE.getModuleRoot( moduleName );
  }

}
