// Stand-in for the scripting language's runtime (not the maker's code): an entry of a jar file.
package gw.fs.jar;

import gw.fs.IDirectory;
import gw.fs.IResource;
import gw.fs.ResourcePath;

import java.io.File;
import java.net.URI;

abstract class JarEntryResource implements IResource {
  protected final JarFileDirectoryImpl _jar;
  protected final String _entry;

  JarEntryResource(JarFileDirectoryImpl jar, String entry) {
    _jar = jar;
    String e = entry.replace('\\', '/');
    while (e.startsWith("/")) e = e.substring(1);
    while (e.endsWith("/")) e = e.substring(0, e.length() - 1);
    _entry = e;
  }

  public IDirectory getParent() {
    int slash = _entry.lastIndexOf('/');
    if (_entry.isEmpty()) return _jar.getParent();
    return slash < 0 ? _jar : new JarEntryDirectory(_jar, _entry.substring(0, slash));
  }

  public String getName() {
    int slash = _entry.lastIndexOf('/');
    return slash < 0 ? _entry : _entry.substring(slash + 1);
  }

  public boolean delete() {
    return false;
  }

  public URI toURI() {
    return URI.create("jar:" + _jar.toURI() + "!/" + _entry);
  }

  public ResourcePath getPath() {
    return _jar.getPath().join(_entry);
  }

  public boolean isChildOf(IDirectory dir) {
    return dir != null && dir.getPath().equals(getPath().getParent());
  }

  public boolean isDescendantOf(IDirectory dir) {
    return dir != null && dir.getPath().isDescendant(getPath());
  }

  public File toJavaFile() {
    return new File(_jar.getJarFile(), _entry);
  }

  public boolean isJavaFile() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((JarEntryResource) o)._jar.equals(_jar) && ((JarEntryResource) o)._entry.equals(_entry);
  }

  @Override
  public int hashCode() {
    return _jar.hashCode() * 31 + _entry.hashCode();
  }

  @Override
  public String toString() {
    return getPath().getPathString();
  }
}
