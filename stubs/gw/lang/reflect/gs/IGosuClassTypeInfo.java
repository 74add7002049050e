// Stand-in for the scripting language's runtime (not the maker's code): the type info of a script class.
package gw.lang.reflect.gs;

import gw.lang.reflect.IRelativeTypeInfo;

public interface IGosuClassTypeInfo extends IRelativeTypeInfo
{
}
