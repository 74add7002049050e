/*
 * Implements Directory over a single java.io.File. File and subdirectory lookups only build paths
 * and never check that they exist, and both visits list entries through listFiles.
 */
package com.elnovio.modules.file;

import gw.pl.file.FileBlock;

import java.io.File;
import java.io.FileFilter;

public class SingleDirectory implements Directory {
  protected File _backingDir;
  
  public SingleDirectory(File backingDir) {
    // Rejected here so that every later method can use the backing directory without a null check.
    if (backingDir == null) {
      throw new NullPointerException("backingDir cannot be null for SingleDirectory constructor");
    }
    _backingDir = backingDir;
  }

  public File getBackingDir() {
    return _backingDir;
  }

  @Override
  public String getName() {
    return _backingDir.getName();
  }

  @Override
  public boolean exists() {
    return _backingDir.exists();
  }

  @Override
  public File getFile(String fileName) {
    return new File(_backingDir, fileName);
  }

  @Override
  public SingleDirectory getDir(String dirName) {
    return new SingleDirectory(getFile(dirName));
  }

  @Override
  public void eachFileInTree(FileBlock block) {
    // With a null predicate the walk descends into every subdirectory, and the block only ever
    // receives non-directory files.
    eachFileInTree( _backingDir, block, null );
  }

  @Override
  public void eachFile(FileBlock block) {
    eachFile( _backingDir, block );
  }
  
  private static void eachFileInTree(File dir, FileBlock block, FileFilter dirPredicate) {
    File[] files = dir.listFiles();
    // listFiles returns null when the path is not a readable directory, so such a path visits
    // nothing instead of throwing.
    if( files != null ) {
      for( File file : files ) {
        if( file.isDirectory() ) {
          if( dirPredicate == null || dirPredicate.accept( file ) ) {
            eachFileInTree( file, block, dirPredicate );
          }
        }
        else {
          block.run( file );
        }
      }
    }
  }
  
  private static void eachFile(File dir, FileBlock block) {
    File[] files = dir.listFiles();
    if( files != null ) {
      for( File file : files ) {
        // Unlike the tree walk, this also passes subdirectories to the block.
        block.run( file );
      }
    }
  }
}
