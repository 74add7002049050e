package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;

import java.util.List;

/**
 * A set of files of the given source type, filtered based on the file
 * extensions provided.
 */
abstract class DirectoryFileSource {

  /**
   * Extensions are compared with endsWith, so each entry must carry its leading dot, such as
   * ".tti".
   */
  protected final List<String> _fileExtensions;
  protected final XMLSourceType _type;

  protected DirectoryFileSource(XMLSourceType type, Iterable<? extends String> fileExtensions) {
    _type = type;
    // Copied into an immutable list, so later changes to the caller's collection have no effect.
    _fileExtensions = ImmutableList.copyOf(fileExtensions);
  }

  public Iterable<FileXMLSource> sources() {
    return Iterables.transform(files(), new Function<IResource, FileXMLSource>() {
      @Override
      public FileXMLSource apply(IResource file) {
        // Assumes files() yields only files; a directory would fail this cast.
        return new FileXMLSource((IFile) file, _type);
      }});
  }

  protected boolean includeFile(IFile file) {
    String fileName = file.getName();
    for (String fileExtension: _fileExtensions) {
      if (fileName.endsWith(fileExtension)) {
        return true;
      }
    }

    return false;
  }

  public abstract Iterable<? extends IResource> files();

  /**
   * Returns true iff this file set contains a given file. Checks that
   * (a) this file set contains all definitions with the file's extension (as this
   *     is indivisible in this implementation).
   * (b) this file set scans a directory that contains this file as a child.
   */
  public boolean contains(IFile file) {
    // Unlike includeFile, this compares against getExtension. That only matches if getExtension
    // returns the extension in the same form as the configured entries, including or excluding the
    // dot.
    if (_fileExtensions.contains(file.getExtension())) {
      // this collection contains all files with the given file's extension - and the last test
      // is to ascertain if this file is a child of one of the directories that we scan.
      for (IResource f: files()) {
        // A file entry matches when it is the given file; a directory entry matches when the given
        // file is its child.
        if (f.equals(file) || (f instanceof IDirectory && file.isChildOf((IDirectory) f))) {
          return true;
        }
      }
    }

    return false;
  }

  protected List<String> getFileExtensions() {
    return _fileExtensions;
  }
}
