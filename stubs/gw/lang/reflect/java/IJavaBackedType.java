// Stand-in for the scripting language's runtime (not the maker's code): a type whose values are instances of a Java class.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.gs.ISourceFileHandle;

public interface IJavaBackedType extends IType
{
  IJavaClassInfo getBackingClassInfo();

  default Class getBackingClass() { return getBackingClassInfo() == null ? null : getBackingClassInfo().getBackingClass(); }

  default ISourceFileHandle getSourceFileHandle() { return getBackingClassInfo() == null ? null : getBackingClassInfo().getSourceFileHandle(); }
}
