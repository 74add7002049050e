// Stand-in for the scripting language's runtime (not the maker's code): the type of a Java class.
package gw.lang.reflect.java;

import gw.fs.IFile;
import gw.lang.reflect.IFileBasedType;
import gw.lang.reflect.IType;

public interface IJavaType extends IJavaBackedType, IFileBasedType
{
  Class getIntrinsicClass();

  default Class getBackingClass() { return getIntrinsicClass(); }

  default IType getAdapterClass() { return null; }

  default IFile[] getSourceFiles() { return NO_FILES; }
}
