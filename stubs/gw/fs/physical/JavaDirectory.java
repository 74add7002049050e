// Stand-in for the scripting language's runtime (not the maker's code): a directory on the local disk.
package gw.fs.physical;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.fs.IResource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaDirectory extends JavaResource implements IDirectory {
  public JavaDirectory(File dir) {
    super(dir);
  }

  public IDirectory dir(String relativePath) {
    return new JavaDirectory(new File(_file, relativePath));
  }

  public IFile file(String path) {
    return new JavaFile(new File(_file, path));
  }

  public boolean mkdir() throws IOException {
    return _file.mkdirs();
  }

  public List<? extends IDirectory> listDirs() {
    List<IDirectory> result = new ArrayList<IDirectory>();
    for (File f : children()) {
      if (f.isDirectory()) result.add(new JavaDirectory(f));
    }
    return result;
  }

  public List<? extends IFile> listFiles() {
    List<IFile> result = new ArrayList<IFile>();
    for (File f : children()) {
      if (f.isFile()) result.add(new JavaFile(f));
    }
    return result;
  }

  private List<File> children() {
    File[] files = _file.listFiles();
    if (files == null) return new ArrayList<File>();
    Arrays.sort(files);
    return Arrays.asList(files);
  }

  public String relativePath(IResource resource) {
    String mine = getPath().getPathString();
    String theirs = resource.getPath().getPathString();
    return theirs.startsWith(mine + "/") ? theirs.substring(mine.length() + 1) : null;
  }

  public void clearCaches() {
  }

  public boolean hasChildFile(String path) {
    return new File(_file, path).isFile();
  }
}
