/*
 * Supplies protected static factories that subclasses call in their static field initializers;
 * each call returns a new builder holding the given name and path, which the caller configures and
 * finishes with build().
 */
package com.elnovio.commons.config;

public abstract class ConfigResourceKeysBase
{
  protected static VDirKeyBuilder dir( String name, String path ) {
    return new VDirKeyBuilder( name, path );
  }

  protected static SingleFileKeyBuilder file( String name, String path ) {
    return new SingleFileKeyBuilder( name, path );
  }

  protected static MultiFileKeyBuilder multiFile( String name, String path ) {
    return new MultiFileKeyBuilder( name, path );
  }

  protected static SingleDirKeyBuilder singleDir( String name, String path ) {
    return new SingleDirKeyBuilder( name, path );
  }

  protected static MultiDirKeyBuilder multiDir( String name, String path ) {
    return new MultiDirKeyBuilder( name, path );
  }

  /**
   * The localized factories take a base path rather than a final path; how locale-specific paths
   * come from it is left to the returned builder.
   */
  protected static LocalizedSingleFileKeyBuilder localizedFile( String name, String basePath ) {
    return new LocalizedSingleFileKeyBuilder( name, basePath );
  }

  protected static LocalizedMultiFileKeyBuilder localizedMultiFile( String name, String basePath ) {
    return new LocalizedMultiFileKeyBuilder( name, basePath );
  }

  protected static LocalizedSingleDirKeyBuilder localizedSingleDir( String name, String basePath ) {
    return new LocalizedSingleDirKeyBuilder( name, basePath );
  }

  protected static LocalizedMultiDirKeyBuilder localizedMultiDir( String name, String basePath ) {
    return new LocalizedMultiDirKeyBuilder( name, basePath );
  }

  protected static LocalizedVDirKeyBuilder localizedVirtualDirectory( String name, String basePath ) {
    return new LocalizedVDirKeyBuilder( name, basePath );
  }
}
