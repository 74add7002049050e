// Stand-in for the cotta file library (not served by Maven Central): a directory of a file system.
package net.sf.cotta;

import java.io.File;

import net.sf.cotta.system.FileSystem;

public class TDirectory {
  private final TFileFactory _factory;
  private final TPath _path;

  public TDirectory(TFileFactory factory, TPath path) {
    _factory = factory;
    _path = path;
  }

  private FileSystem fileSystem() {
    return _factory.fileSystem();
  }

  public boolean exists() {
    return fileSystem().dirExists(_path);
  }

  /** Creates the directory and its missing parents. */
  public TDirectory ensureExists() throws TIoException {
    if (!exists()) {
      TDirectory parent = parent();
      if (parent != null) {
        parent.ensureExists();
      }
      fileSystem().createDir(_path);
    }
    return this;
  }

  public TDirectory parent() {
    TPath parent = _path.parent();
    return parent == null ? null : new TDirectory(_factory, parent);
  }

  public TFile file(String name) {
    return new TFile(_factory, _path.join(name));
  }

  public TDirectory dir(String name) {
    return new TDirectory(_factory, _path.join(name));
  }

  public String name() {
    return _path.lastElementName();
  }

  public String path() {
    return fileSystem().pathString(_path);
  }

  public TPath toPath() {
    return _path;
  }

  public File toJavaFile() {
    return fileSystem().toJavaFile(_path);
  }

  public TDirectory[] listDirs() throws TIoException {
    PathContent content = fileSystem().list(_path);
    TDirectory[] dirs = new TDirectory[content.dirs().size()];
    for (int i = 0; i < dirs.length; i++) {
      dirs[i] = new TDirectory(_factory, content.dirs().get(i));
    }
    return dirs;
  }

  public TFile[] listFiles() throws TIoException {
    PathContent content = fileSystem().list(_path);
    TFile[] files = new TFile[content.files().size()];
    for (int i = 0; i < files.length; i++) {
      files[i] = new TFile(_factory, content.files().get(i));
    }
    return files;
  }

  /** Deletes the directory with everything under it. */
  public void deleteAll() throws TIoException {
    for (TDirectory dir : listDirs()) {
      dir.deleteAll();
    }
    for (TFile file : listFiles()) {
      file.delete();
    }
    fileSystem().deleteDirectory(_path);
  }

  /** Hands the visitor each file of this directory, then each subdirectory; the visitor decides whether to go down into one. */
  public void visit(FileVisitor visitor) throws TIoException {
    for (TFile file : listFiles()) {
      visitor.visit(file);
    }
    for (TDirectory dir : listDirs()) {
      visitor.visit(dir);
    }
  }

  public boolean equals(Object o) {
    return o instanceof TDirectory && _path.equals(((TDirectory) o)._path) && fileSystem() == ((TDirectory) o).fileSystem();
  }

  public int hashCode() {
    return _path.hashCode();
  }

  public String toString() {
    return path();
  }
}
