/*
 * Defines lookup of module names, module roots and a file's owning module, plus a shared CFAUtil
 * helper that answers module and config-directory questions through whatever access object
 * ConfigFileAccess.INSTANCE holds at call time.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.ConfigFileAccess;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.pl.util.FileUtil;

import java.io.File;
import java.util.List;

public interface IConfigFileAccess
{
  CFAUtil util = new CFAUtil();

  public List<String> getAllModuleNames();

  public File getModuleRoot( String moduleName );

  public String getModuleForFile( File file );

  public class CFAUtil
  {
    /**
     * @return the name of the module that represents the customer part of the configured application.
     */
    public String getCustomerModule() {
      IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
      for( String module : access.getAllModuleNames() ) {
        // Returns the first name, in getAllModuleNames order, ending with "configuration", or null
        // when none does.
        if( module.endsWith( "configuration" ) ) {
          return module;
        }
      }
      return null;
    }

    /**
     * @return true if the given IFile is under the config directory.
     */
    public boolean isInConfigDir( IFile file ) {
      // A file that the execution environment maps to no module is reported as outside any config
      // directory.
      IModule module = TypeSystem.getExecutionEnvironment().getModule( file );
      if ( module == null ) {
        return false;
      }
      File moduleRoot = ConfigFileAccess.INSTANCE.get().getModuleRoot( module.getName() );
      IDirectory config = CommonServices.getFileSystem().getIDirectory( new File( moduleRoot, "config" ) );
      return file.isDescendantOf( config );
    }

    public IFile getFileInTopNonCopyOnEditModule( File file, boolean acceptDeletedFile ) {
      IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
      String moduleForFile = access.getModuleForFile( file );
      if ( moduleForFile != null ) {
        File moduleRoot = access.getModuleRoot( moduleForFile );
        String absPath = file.getPath();
        if( absPath.startsWith( moduleRoot.getPath() ) ) {
          // Example: for /a/modB/config/x.xml under root /a/modB, relPath is "/config/x.xml", and
          // with modules [modA, modB] the loop tries /a/modA/config/x.xml first.
          String relPath = absPath.substring( moduleRoot.getPath().length() );
          List<String> moduleNames = access.getAllModuleNames();
          for( String moduleName : moduleNames ) {
            File fileInModule = new File( access.getModuleRoot( moduleName ).getPath() + relPath );
            // && binds tighter than ||, so a missing file is accepted only when acceptDeletedFile
            // is set and the candidate is the given file itself.
            if ( fileInModule.exists() || acceptDeletedFile && file.equals( fileInModule ) ) {
              return CommonServices.getFileSystem().getIFile( fileInModule );
            }
          }
        }
      }
      return null;
    }

    /**
     * Is this file under the specified module?
     */
    public boolean isFileInModule( File file, String moduleName) {
      File root = ConfigFileAccess.INSTANCE.get().getModuleRoot( moduleName );
      // A null file or an unknown module root gives false without calling fileUnderParent.
      return file != null && root != null && FileUtil.fileUnderParent( root, file ) != null;
    }
  }

}
