/*
 * Base for loaders that gather configuration files from the web config directory. It collects
 * files with a given suffix from a subdirectory tree and checks that the root directory exists and
 * that no two files share a name; subclasses supply clear.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.pl.exception.GWConfigurationException;
import gw.pl.file.FileBlock;
import gw.pl.util.Assert;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PebblesFileLoader {
  protected PebblesFileLoader() {
  }

  public VirtualDirectory getPcfDirs() {
    return PLConfigResourceKeys.WEB_DIR.getDir();
  }

  /**
   * Walks every file under baseDir and keeps those whose name ends with the suffix; the result
   * follows the tree walk's order.
   */
  protected List<File> loadFiles(final String baseDir, final String fileSuffix) {
    VirtualDirectory dir = getPcfDirs().getDir( baseDir );
    List<File> allFiles = new ArrayList<File>();
    dir.eachFileInTree( new FileBlock() {
      public void run( File file ) {
        if( file.getName().endsWith( fileSuffix ) ) {
          allFiles.add( file );
        }
      }
    } );
    return allFiles;
  }

  //
  // Verify that there aren't any duplicate file names in the loaded PCF files.
  //
  protected void verifyNoDuplicateFilenames( List allFiles ) {
    // Names are compared without their directories, so "a/X.pcf" and "b/X.pcf" collide, and the
    // first collision throws with both paths.
    Map names = new HashMap();
    for( int i=0; i < allFiles.size(); i++ ) {
      File file = (File)allFiles.get( i );
      String longName = file.getPath();
      String shortName = file.getName();
      Object origLongName = names.put( shortName, longName );
      if( origLongName != null ) {
        StringBuilder sb = new StringBuilder();
        sb.append( "Could not parse PCF configuration: found multiple files with the name \"" );
        sb.append( shortName ).append( "\" " );
        sb.append( "(\"" ).append( origLongName ).append( "\" and \"" ).append( longName ).append( "\")." );
        throw new GWConfigurationException( sb.toString() );
      }
    }
  }

  protected void verifyDirsExist() {
    VirtualDirectory dir = getPcfDirs();
    // Assert.check receives null when the directory exists, and the failure message otherwise.
    Assert.check( dir.exists() ? null : "PCF config dir \"" + dir.getName() + "\" is not a directory" );
  }

  public abstract void clear();
}
