// Stand-in for the scripting language's runtime (not the maker's code): a value of an enumerated type.
package gw.lang.reflect;

public interface IEnumValue
{
  Object getValue();

  String getCode();

  int getOrdinal();

  String getDisplayName();
}
