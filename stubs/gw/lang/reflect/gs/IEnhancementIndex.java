// Stand-in for the scripting language's runtime (not the maker's code): finds the enhancements of a type and adds their features.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

import java.util.Collection;
import java.util.Map;

public interface IEnhancementIndex
{
  void addEnhancementMethods( IType typeToEnhance, Collection methodsToAddTo );

  void addEnhancementProperties( IType typeToEnhance, Map propertyInfosToAddTo, boolean caseSensitive );
}
