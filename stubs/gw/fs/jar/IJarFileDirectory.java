// Stand-in for the scripting language's runtime (not the maker's code): a jar file seen as a directory.
package gw.fs.jar;

import gw.fs.IDirectory;

public interface IJarFileDirectory extends IDirectory {
}
