// Stand-in for the scripting language's runtime (not the maker's code): a file or directory of the runtime's file system.
package gw.fs;

import java.io.File;
import java.net.URI;

public interface IResource {
  IDirectory getParent();

  String getName();

  boolean exists();

  boolean delete() throws java.io.IOException;

  URI toURI();

  ResourcePath getPath();

  boolean isChildOf(IDirectory dir);

  boolean isDescendantOf(IDirectory dir);

  File toJavaFile();

  boolean isJavaFile();
}
