// Stand-in for the scripting language's runtime (not the maker's code): a type that hides other (Java) types of the same name.
package gw.lang.reflect;

import java.util.List;

public interface IShadowingType extends IType
{
  List<IType> getShadowedTypes();
}
