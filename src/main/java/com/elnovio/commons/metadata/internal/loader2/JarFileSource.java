/*
 * Collects metadata files from the jars that the type system reports as having sources for the JRE
 * module. Each jar's listed files pass through the inherited include check, and the matching files
 * are returned together in one list.
 */
package com.elnovio.commons.metadata.internal.loader2;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;
import gw.lang.reflect.TypeSystem;
import gw.util.Extensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * INTERNAL CLASS
 */
public class JarFileSource extends DirectoryFileSource {
  public JarFileSource(XMLSourceType type, String... fileExtensions) {
    super(type, Arrays.asList(fileExtensions));
  }

  public Iterable<? extends IResource> files() {
    ArrayList<IFile> resultFiles = new ArrayList<IFile>();
    List<IDirectory> jarsWithMetadata = Extensions.getJarsWithSources(TypeSystem.getJreModule());
    for (IDirectory jar : jarsWithMetadata) {
      // Only files listed directly in each jar directory are checked; subdirectories are not
      // searched.
      for (IFile file : jar.listFiles()) {
        if (includeFile(file)) {
          resultFiles.add(file);
        }
      }
    }
    return resultFiles;
  }

  private List<String> stripDots(List<String> extensions) {
    List<String> newExts = new ArrayList<String>();
    for (String extension : extensions) {
      // Drops the first character, so ".xml" becomes "xml".
      newExts.add(extension.substring(1));
    }
    return newExts;
  }
}
