// Stand-in for the scripting language's runtime (not the maker's code): a type made from source files.
package gw.lang.reflect;

import gw.fs.IFile;

public interface IFileBasedType extends IType
{
  IFile[] NO_FILES = new IFile[0];

  IFile[] getSourceFiles();
}
