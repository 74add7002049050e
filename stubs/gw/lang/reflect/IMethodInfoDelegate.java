// Stand-in for the scripting language's runtime (not the maker's code): a method info that hands on to another.
package gw.lang.reflect;

public interface IMethodInfoDelegate extends IMethodInfo
{
  IMethodInfo getSource();
}
