// Stand-in for the scripting language's runtime (not the maker's code): a directory inside a jar file.
package gw.fs.jar;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class JarEntryDirectory extends JarEntryResource implements IDirectory {
  JarEntryDirectory(JarFileDirectoryImpl jar, String entry) {
    super(jar, entry);
  }

  private String child(String path) {
    return _entry.isEmpty() ? path : _entry + "/" + path;
  }

  public IDirectory dir(String relativePath) {
    return new JarEntryDirectory(_jar, child(relativePath));
  }

  public IFile file(String path) {
    return new JarEntryFile(_jar, child(path));
  }

  public boolean exists() {
    if (_entry.isEmpty()) return _jar.exists();
    try (ZipFile zip = _jar.openZip()) {
      String prefix = _entry + "/";
      for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
        if (en.nextElement().getName().startsWith(prefix)) return true;
      }
      return false;
    }
    catch (IOException e) {
      return false;
    }
  }

  public boolean mkdir() {
    return false;
  }

  private TreeSet<String> names(boolean dirs) {
    TreeSet<String> result = new TreeSet<String>();
    String prefix = _entry.isEmpty() ? "" : _entry + "/";
    try (ZipFile zip = _jar.openZip()) {
      for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
        String name = en.nextElement().getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length()) continue;
        String rest = name.substring(prefix.length());
        int slash = rest.indexOf('/');
        if (dirs && slash > 0) result.add(rest.substring(0, slash));
        if (!dirs && slash < 0) result.add(rest);
      }
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
    return result;
  }

  public List<? extends IDirectory> listDirs() {
    List<IDirectory> result = new ArrayList<IDirectory>();
    for (String name : names(true)) result.add(dir(name));
    return result;
  }

  public List<? extends IFile> listFiles() {
    List<IFile> result = new ArrayList<IFile>();
    for (String name : names(false)) result.add(file(name));
    return result;
  }

  public String relativePath(IResource resource) {
    String mine = getPath().getPathString();
    String theirs = resource.getPath().getPathString();
    return theirs.startsWith(mine + "/") ? theirs.substring(mine.length() + 1) : null;
  }

  public void clearCaches() {
  }

  public boolean hasChildFile(String path) {
    return file(path).exists();
  }
}
