// Stand-in for the scripting language's runtime (not the maker's code): a resource on the local disk, over java.io.File.
package gw.fs.physical;

import gw.fs.IDirectory;
import gw.fs.IResource;
import gw.fs.ResourcePath;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public abstract class JavaResource implements IResource {
  protected final File _file;

  protected JavaResource(File file) {
    _file = file.getAbsoluteFile();
  }

  public IDirectory getParent() {
    File parent = _file.getParentFile();
    return parent == null ? null : new JavaDirectory(parent);
  }

  public String getName() {
    return _file.getName();
  }

  public boolean exists() {
    return _file.exists();
  }

  public boolean delete() throws IOException {
    return _file.delete();
  }

  public URI toURI() {
    return _file.toURI();
  }

  public ResourcePath getPath() {
    return new ResourcePath(_file.getPath());
  }

  public boolean isChildOf(IDirectory dir) {
    return dir != null && dir.equals(getParent());
  }

  public boolean isDescendantOf(IDirectory dir) {
    return dir != null && dir.getPath().isDescendant(getPath());
  }

  public File toJavaFile() {
    return _file;
  }

  public boolean isJavaFile() {
    return true;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((JavaResource) o)._file.equals(_file);
  }

  @Override
  public int hashCode() {
    return _file.hashCode();
  }

  @Override
  public String toString() {
    return _file.getPath();
  }
}
