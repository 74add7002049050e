// Stand-in for the scripting language's runtime (not the maker's code): a Java enum-like constant with a code.
package gw.lang.reflect;

public interface IEnumConstant
{
  String getCode();

  String getDisplayName();
}
