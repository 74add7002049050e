// Stand-in for the scripting language's runtime (not the maker's code): the type of a Java enum class, its constants as the type's values.
package gw.lang.reflect.java;

import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;

import java.util.ArrayList;
import java.util.List;

public class JavaEnumType extends JavaType implements IEnumType
{
  public JavaEnumType( Class<?> cls )
  {
    super( cls );
  }

  /**
   * One value per constant, in declaration order: the constant itself, its name as the code.
   */
  public List<IEnumValue> getEnumValues()
  {
    List<IEnumValue> values = new ArrayList<IEnumValue>();
    for( Object constant : getIntrinsicClass().getEnumConstants() )
    {
      final Enum<?> e = (Enum<?>)constant;
      values.add( new IEnumValue()
      {
        public Object getValue() { return e; }
        public String getCode() { return e.name(); }
        public int getOrdinal() { return e.ordinal(); }
        public String getDisplayName() { return e.toString(); }
      } );
    }
    return values;
  }

  public IEnumValue getEnumValue( String strName )
  {
    for( IEnumValue value : getEnumValues() )
    {
      if( value.getCode().equals( strName ) )
      {
        return value;
      }
    }
    return null;
  }

  public List<String> getEnumConstants()
  {
    List<String> names = new ArrayList<String>();
    for( IEnumValue value : getEnumValues() )
    {
      names.add( value.getCode() );
    }
    return names;
  }
}
