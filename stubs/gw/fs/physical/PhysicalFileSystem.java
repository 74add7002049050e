// Stand-in for the scripting language's runtime (not the maker's code): the runtime's file system over the local disk and jar files.
package gw.fs.physical;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.module.IFileSystem;
import gw.fs.jar.JarFileDirectoryImpl;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class PhysicalFileSystem implements IFileSystem {
  /** A jar or zip file is seen as a directory of its entries. */
  public IDirectory getIDirectory(File dir) {
    String name = dir.getName().toLowerCase();
    if (dir.isFile() && (name.endsWith(".jar") || name.endsWith(".zip"))) {
      return new JarFileDirectoryImpl(dir);
    }
    return new JavaDirectory(dir);
  }

  public IFile getIFile(File file) {
    return new JavaFile(file);
  }

  public IDirectory getIDirectory(URL url) {
    if (url == null) return null;
    if ("jar".equals(url.getProtocol()) || "zip".equals(url.getProtocol())) {
      String[] parts = splitJarUrl(url);
      return new JarFileDirectoryImpl(new File(parts[0])).dir(parts[1]);
    }
    return getIDirectory(toFile(url));
  }

  public IFile getIFile(URL url) {
    if (url == null) return null;
    if ("jar".equals(url.getProtocol()) || "zip".equals(url.getProtocol())) {
      String[] parts = splitJarUrl(url);
      return new JarFileDirectoryImpl(new File(parts[0])).file(parts[1]);
    }
    return getIFile(toFile(url));
  }

  public void clearAllCaches() {
  }

  private static File toFile(URL url) {
    try {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e) {
      return new File(url.getPath());
    }
  }

  private static String[] splitJarUrl(URL url) {
    String path = url.getPath();
    int bang = path.indexOf('!');
    String jar = bang < 0 ? path : path.substring(0, bang);
    String entry = bang < 0 ? "" : path.substring(bang + 1);
    if (jar.startsWith("file:")) jar = jar.substring(5);
    while (entry.startsWith("/")) entry = entry.substring(1);
    return new String[]{jar.replace("%20", " "), entry.replace("%20", " ")};
  }
}
