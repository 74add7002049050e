/*
 * Wraps another IDirectory and passes most calls straight through to it. Only the views of files
 * are narrowed: listFiles keeps the files whose names end with one of the extensions, and
 * hasChildFile answers false for any other name. dir and listDirs wrap each subdirectory in a new
 * FilteringDirectory with the same extension array, so the filter reaches down the whole tree. The
 * file, getParent, path, existence and deletion methods go to the delegate unfiltered, so
 * getParent returns the unwrapped parent.
 */
package gw.pl.util;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;
import gw.fs.ResourcePath;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * A view of a directory tree that shows only the files with one of the given extensions (such as
 * ".gr"); subdirectories are shown through the same filter.
 */
public class FilteringDirectory implements IDirectory {
  private final IDirectory _delegate;
  private final String[] _extensions;

  public FilteringDirectory(IDirectory delegate, String[] extensions) {
    _delegate = delegate;
    _extensions = extensions;
  }

  /**
   * This is a case-sensitive suffix test: "Foo.gr" matches ".gr" but "Foo.GR" does not. An empty
   * extension array accepts nothing, and an empty-string extension accepts every name.
   */
  private boolean accepts(String name) {
    for (String extension : _extensions) {
      if (name.endsWith(extension)) {
        return true;
      }
    }
    return false;
  }

  public IDirectory dir(String relativePath) {
    return new FilteringDirectory(_delegate.dir(relativePath), _extensions);
  }

  public IFile file(String path) {
    return _delegate.file(path);
  }

  public boolean mkdir() throws IOException {
    return _delegate.mkdir();
  }

  public List<? extends IDirectory> listDirs() {
    List<IDirectory> dirs = new ArrayList<IDirectory>();
    for (IDirectory dir : _delegate.listDirs()) {
      // The same extension array is shared with every wrapper, so nested listings keep filtering.
      dirs.add(new FilteringDirectory(dir, _extensions));
    }
    return dirs;
  }

  public List<? extends IFile> listFiles() {
    List<IFile> files = new ArrayList<IFile>();
    for (IFile file : _delegate.listFiles()) {
      if (accepts(file.getName())) {
        files.add(file);
      }
    }
    return files;
  }

  public String relativePath(IResource resource) {
    return _delegate.relativePath(resource);
  }

  public void clearCaches() {
    _delegate.clearCaches();
  }

  public boolean hasChildFile(String path) {
    // The name is checked first, so the delegate is never asked about a name the filter would
    // hide.
    return accepts(path) && _delegate.hasChildFile(path);
  }

  public IDirectory getParent() {
    return _delegate.getParent();
  }

  public String getName() {
    return _delegate.getName();
  }

  public boolean exists() {
    return _delegate.exists();
  }

  public boolean delete() throws IOException {
    return _delegate.delete();
  }

  public URI toURI() {
    return _delegate.toURI();
  }

  public ResourcePath getPath() {
    return _delegate.getPath();
  }

  public boolean isChildOf(IDirectory dir) {
    return _delegate.isChildOf(dir);
  }

  public boolean isDescendantOf(IDirectory dir) {
    return _delegate.isDescendantOf(dir);
  }

  public File toJavaFile() {
    return _delegate.toJavaFile();
  }

  public boolean isJavaFile() {
    return _delegate.isJavaFile();
  }

  @Override
  public String toString() {
    return _delegate.toString();
  }
}
