// Stand-in for the scripting language's runtime (not the maker's code): a directory of the runtime's file system.
package gw.fs;

import java.util.List;

public interface IDirectory extends IResource {
  IDirectory dir(String relativePath);

  IFile file(String path);

  boolean mkdir() throws java.io.IOException;

  List<? extends IDirectory> listDirs();

  List<? extends IFile> listFiles();

  String relativePath(IResource resource);

  void clearCaches();

  boolean hasChildFile(String path);
}
