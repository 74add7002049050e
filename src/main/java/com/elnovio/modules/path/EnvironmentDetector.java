/*
 * Classifies the runtime as deployed, dev or config and records the matching root folder, all
 * inside the constructor. A webapp context root that is not a dev build output, with no
 * gw.devroot.dir property, means deployed. Otherwise a search climbs from the property directory,
 * or the working directory, toward the filesystem root. Environment stays UNKNOWN and the root
 * stays null when no ancestor matches.
 */
package com.elnovio.modules.path;

import gw.pl.util.ServletProperties;

import java.io.File;
import java.io.IOException;

public class EnvironmentDetector {
  public enum Environment {
    DEV,
    CONFIG,
    DEPLOYED,
    UNKNOWN
  }

  private Environment environment = Environment.UNKNOWN;
  private File applicationRootFolder;

  public EnvironmentDetector() {
    String rootDirPropPath = System.getProperty("gw.devroot.dir" );

    // Setting gw.devroot.dir always forces the file-based search, even inside a servlet container.
    if( rootDirPropPath == null && ServletProperties.getWebappContextRootDir() != null && !isDevWebRoot(ServletProperties.getWebappContextRootDir()) ) {
      processDeployedConfiguration();
    } else {
      processFileBasedConfiguration();
    }
  }

  /**
   * Matches paths ending in <name>-run/target/webapp. For example, app-x/x-run/target/webapp gives
   * true, while a target/webapp under a folder not ending in -run gives false.
   */
  private boolean isDevWebRoot(File webappContextRootDir) {
    if( !"webapp".equals(webappContextRootDir.getName()) ) {
      return false;
    }

    File parent = webappContextRootDir.getParentFile();
    if( parent  != null) {
      if( "target".equals(parent.getName()) ) {
        File gparent = parent.getParentFile();
        if( gparent != null) {
          return gparent.getName().endsWith("-run");
        }
      }
    }
    return false;
  }

  private void processDeployedConfiguration() {
    environment = Environment.DEPLOYED;
    applicationRootFolder = ServletProperties.getWebappContextRootDir();
  }

  private void processFileBasedConfiguration() {
    String rootDirPropPath = System.getProperty("gw.devroot.dir" );
    File folder = rootDirPropPath != null ? new File( rootDirPropPath ) : new File( "." );
    System.out.println( "Looking for the devroot starting from " + folder.getAbsolutePath() );

    try {
      // Canonicalising resolves "." so that getParentFile can climb past the starting name. An
      // IOException escapes the constructor unchecked.
      folder = folder.getCanonicalFile();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    processFolderRecursively( folder );
  }

  private void processFolderRecursively(File folder) {
    // Dev markers are checked before config markers at each level, so a folder with both is DEV,
    // and the nearest matching ancestor wins.
    if( isDevEnvironment(folder) || isBuildingAndTestingPlatformOnly(folder) ) {
      environment = Environment.DEV;
      applicationRootFolder = folder;
    } else if(isConfigEnvironment(folder)) {
      environment = Environment.CONFIG;
      applicationRootFolder = folder;
    } else if (folder.getParentFile() != null) {
      processFolderRecursively(folder.getParentFile());
    }
  }

  private boolean isBuildingAndTestingPlatformOnly(File folder) {
    return new File(folder, "platform.properties").exists();
  }

  private boolean isDevEnvironment( File folder ) {
    return new File( folder, "platform" + File.separator + "pom.xml" ).exists();
  }

  private boolean isConfigEnvironment( File folder ) {
    return new File( folder, "bin" ).isDirectory() && new File( folder, "modules" ).isDirectory();
  }


  public Environment getEnvironment() {
    return environment;
  }

  public File getApplicationRootFolder() {
    return applicationRootFolder;
  }
}
