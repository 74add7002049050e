/*
 * Finds configuration files by a path relative to each module root, and exposes module roots,
 * delegating to the IConfigFileAccess that ConfigFileAccess.INSTANCE returns on every call.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.ConfigFileAccess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface APIConfigFileAccess
{
  public File getConfigFile( String relativePath );

  public List<File> getConfigFiles( String relativePath );

  public File getModuleRoot( String modName );

  /**
   * Interface fields are implicitly public static final, so this one instance is created when the
   * interface is initialized.
   */
  public static APIConfigFileAccess INSTANCE = (APIConfigFileAccess) new APIConfigFileAccessImpl();

  class APIConfigFileAccessImpl
    implements APIConfigFileAccess
  {
    public File getConfigFile( String relativePath ) {
      IConfigFileAccess cfa = ConfigFileAccess.INSTANCE.get();
      // Modules are checked in getAllModuleNames order and the first existing match wins; null
      // means no module has the file, whereas getConfigFiles returns every match in that order, or
      // an empty list.
      for( String module : cfa.getAllModuleNames() ) {
        File dir = cfa.getModuleRoot( module );
        File possibleFile = new File( dir, relativePath );
        if( possibleFile.exists() ) {
          return possibleFile;
        }
      }
      return null;
    }

    public List<File> getConfigFiles( String relativePath ) {
      IConfigFileAccess cfa = ConfigFileAccess.INSTANCE.get();
      List<File> files = new ArrayList<File>();
      for( String module : cfa.getAllModuleNames() ) {
        File dir = cfa.getModuleRoot( module );
        File possibleFile = new File( dir, relativePath );
        if( possibleFile.exists() ) {
          files.add( possibleFile );
        }
      }

      return files;
    }

    public File getModuleRoot( String modName ) {
      IConfigFileAccess cfa = ConfigFileAccess.INSTANCE.get();
      return cfa.getModuleRoot( modName );
    }
  }
}
