/*
 * Adapts java.io.File objects and class-path resources into the gw.fs IFile and IDirectory types,
 * getting the file system from CommonServices on each call. The array and list overloads convert
 * element by element in order, so result position i matches input position i.
 */
package com.elnovio.commons.file;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.fs.IFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IResourceUtil
{

  public static IFile toIFile( File f )
  {
    return CommonServices.getFileSystem().getIFile( f );
  }

  public static IDirectory toIDirectory( File f )
  {
    return CommonServices.getFileSystem().getIDirectory( f );
  }

  public static IDirectory[] toIDirectories( File[] files )
  {
    IDirectory[] dirs = new IDirectory[files.length];
    for( int i = 0; i < files.length; i++ )
    {
      File file = files[i];
      dirs[i] = CommonServices.getFileSystem().getIDirectory( file );
    }
    return dirs;
  }

  public static List<IDirectory> toIDirectories( List<File> files )
  {
    List<IDirectory> results = new ArrayList<IDirectory>();
    for( File f : files )
    {
      results.add( CommonServices.getFileSystem().getIDirectory( f ) );
    }
    return results;
  }

  /**
   * Class.getResource resolves relativePath against the package of clazz, unless the path starts
   * with '/', in which case it is taken from the class-path root.
   */
  public static IFile getClassResourceAsIFile( Class clazz, String relativePath )
  {
    return CommonServices.getFileSystem().getIFile( clazz.getResource( relativePath ) );
  }

  public static IDirectory getClassResourceAsIDirectory( Class clazz, String relativePath )
  {
    return CommonServices.getFileSystem().getIDirectory( clazz.getResource( relativePath ) );
  }
}
