// Stand-in for the scripting language's runtime (not the maker's code): a feature declared in a file.
package gw.lang.reflect;

import gw.fs.IFile;

public interface IFileBasedFeature
{
  IFile getSourceFile();
}
