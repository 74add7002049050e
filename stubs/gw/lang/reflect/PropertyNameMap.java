// Stand-in for the scripting language's runtime (not the maker's code): properties by name; the key type decides case sensitivity.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PropertyNameMap<T extends CharSequence> extends LinkedHashMap<T, IPropertyInfo>
{
  public PropertyNameMap()
  {
  }

  public PropertyNameMap( PropertyNameMap<T> source )
  {
    super( source );
  }

  @Override
  public List<IPropertyInfo> values()
  {
    return new ArrayList<IPropertyInfo>( super.values() );
  }
}
