// Stand-in for the scripting language's runtime (not the maker's code): base of a type info with no features.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public abstract class TypeInfoBase implements ITypeInfo
{
  public List<? extends IPropertyInfo> getProperties()
  {
    return Collections.emptyList();
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    for( IPropertyInfo pi : getProperties() )
    {
      if( pi.getName().equals( propName.toString() ) )
      {
        return pi;
      }
    }
    return null;
  }

  public MethodList getMethods()
  {
    return MethodList.EMPTY;
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return Collections.emptyList();
  }

  public IType getOwnersType()
  {
    return null;
  }

  public String getName()
  {
    return getOwnersType() == null ? "" : getOwnersType().getName();
  }

  public String getDisplayName()
  {
    return getName();
  }

  public String getDescription()
  {
    return null;
  }

  public IFeatureInfo getContainer()
  {
    return null;
  }
}
