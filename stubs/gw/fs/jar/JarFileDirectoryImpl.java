// Stand-in for the scripting language's runtime (not the maker's code): a jar file seen as a directory, read with java.util.zip.
package gw.fs.jar;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;
import gw.fs.ResourcePath;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.zip.ZipFile;

public class JarFileDirectoryImpl implements IJarFileDirectory {
  private final File _jarFile;

  public JarFileDirectoryImpl(File jarFile) {
    _jarFile = jarFile.getAbsoluteFile();
  }

  ZipFile openZip() throws IOException {
    return new ZipFile(_jarFile);
  }

  File getJarFile() {
    return _jarFile;
  }

  private JarEntryDirectory root() {
    return new JarEntryDirectory(this, "");
  }

  public IDirectory dir(String relativePath) {
    return root().dir(relativePath);
  }

  public IFile file(String path) {
    return root().file(path);
  }

  public boolean mkdir() {
    return false;
  }

  public List<? extends IDirectory> listDirs() {
    return root().listDirs();
  }

  public List<? extends IFile> listFiles() {
    return root().listFiles();
  }

  public String relativePath(IResource resource) {
    return root().relativePath(resource);
  }

  public void clearCaches() {
  }

  public boolean hasChildFile(String path) {
    return root().hasChildFile(path);
  }

  public IDirectory getParent() {
    File parent = _jarFile.getParentFile();
    return parent == null ? null : new gw.fs.physical.JavaDirectory(parent);
  }

  public String getName() {
    return _jarFile.getName();
  }

  public boolean exists() {
    return _jarFile.isFile();
  }

  public boolean delete() {
    return _jarFile.delete();
  }

  public URI toURI() {
    return _jarFile.toURI();
  }

  public ResourcePath getPath() {
    return new ResourcePath(_jarFile.getPath());
  }

  public boolean isChildOf(IDirectory dir) {
    return dir != null && dir.equals(getParent());
  }

  public boolean isDescendantOf(IDirectory dir) {
    return dir != null && dir.getPath().isDescendant(getPath());
  }

  public File toJavaFile() {
    return _jarFile;
  }

  public boolean isJavaFile() {
    return true;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof JarFileDirectoryImpl && ((JarFileDirectoryImpl) o)._jarFile.equals(_jarFile);
  }

  @Override
  public int hashCode() {
    return _jarFile.hashCode();
  }

  @Override
  public String toString() {
    return _jarFile.getPath();
  }
}
