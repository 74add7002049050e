// Stand-in for the scripting language's runtime (not the maker's code): turns URLs into files and directories of the file system layer.
package gw.lang.reflect.module;

import gw.fs.IDirectory;
import gw.fs.IFile;

import java.io.File;
import java.net.URL;

public interface IFileSystem
{
  IDirectory getIDirectory( File dir );

  IFile getIFile( File file );

  /**
   * Every URL is read as a plain file path here, with no protocol handling, and percent-escapes
   * such as %20 stay undecoded.
   */
  default IDirectory getIDirectory( URL url ) { return getIDirectory( new File( url.getFile() ) ); }

  default IFile getIFile( URL url ) { return getIFile( new File( url.getFile() ) ); }

  default IFile getFakeFile( URL url, IModule module ) { return getIFile( url ); }

  default void clearAllCaches() {}
}
