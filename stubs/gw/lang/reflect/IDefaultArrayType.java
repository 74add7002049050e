// Stand-in for the scripting language's runtime (not the maker's code): the array type of a loader-made type.
package gw.lang.reflect;

public interface IDefaultArrayType extends IType
{
}
