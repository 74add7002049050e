// Stand-in for the scripting language's runtime (not the maker's code): a type that can be compiled ahead of use.
package gw.lang.reflect;

public interface ICompilable
{
  byte[] compile();
}
