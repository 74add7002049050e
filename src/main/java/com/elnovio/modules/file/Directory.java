/*
 * Abstracts a directory that hands out named files and subdirectories and visits its files at one
 * level or across the whole tree. UTIL adds filtered visits built on eachFile.
 */
package com.elnovio.modules.file;

import gw.pl.file.FileBlock;

import java.io.File;
import java.io.FileFilter;

public interface Directory {
  String getName();

  boolean exists();
  
  File getFile(String name);
  Directory getDir(String name);
  
  void eachFileInTree(FileBlock block);
  void eachFile(FileBlock block);
  
  class UTIL {
    /**
     * Wraps the caller's block so that it runs only for entries the predicate accepts.
     */
    public static void eachFile(Directory dir, final FileBlock block, final FileFilter predicate) {
      dir.eachFile(new FileBlock() {
        @Override
        public void run(File f) {
          if (predicate.accept(f)) {
            block.run(f);
          }
        }
      });
    }
    public static void eachFileWithSuffix(Directory dir, final FileBlock block, final String suffix) {
      eachFile(dir, block, new FileFilter() {
        @Override
        public boolean accept(File file) {
          // The match is a case-sensitive endsWith with no dot added, so suffix "xml" also matches
          // a name such as "dataxml".
          return file.getName().endsWith(suffix);
        }
      });      
    }
  }
}
