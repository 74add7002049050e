// Stand-in for the scripting language's runtime (not the maker's code): a type that enhancements may add features to.
package gw.lang.reflect;

public interface IEnhanceableType extends IType
{
}
