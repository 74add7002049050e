// Stand-in for the scripting language's runtime (not the maker's code): a type no loader makes by name.
package gw.lang.reflect;

public interface INonLoadableType extends IType
{
}
