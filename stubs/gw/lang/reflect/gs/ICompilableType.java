// Stand-in for the scripting language's runtime (not the maker's code): a type compiled from script source.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface ICompilableType extends IType
{
  ISourceFileHandle getSourceFileHandle();
}
