// Stand-in for the scripting language's runtime (not the maker's code): a type with a fixed list of values.
package gw.lang.reflect;

import java.util.List;

public interface IEnumType extends IType
{
  List<IEnumValue> getEnumValues();

  IEnumValue getEnumValue( String strName );

  List<String> getEnumConstants();
}
