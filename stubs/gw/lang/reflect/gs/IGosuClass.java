// Stand-in for the scripting language's runtime (not the maker's code): a script class (none are compiled by this stand-in).
package gw.lang.reflect.gs;

import gw.lang.parser.statements.IClassStatement;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBackedType;

import java.util.Collections;
import java.util.List;

public interface IGosuClass extends ICompilableType, IJavaBackedType
{
  IGosuClassTypeInfo getTypeInfo();

  ISourceFileHandle getSourceFileHandle();

  default List<? extends IGosuClass> getBlocks() { return Collections.emptyList(); }

  default List<? extends IGosuClass> getInnerClasses() { return Collections.emptyList(); }

  default List<? extends IType> getSubtypes() { return Collections.emptyList(); }

  default boolean isCompilingDeclarations() { return false; }

  default boolean isCompilingHeader() { return false; }

  default IClassStatement getClassStatement() { return null; }

  default String getSource() { return null; }
}
