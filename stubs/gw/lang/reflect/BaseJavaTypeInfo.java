// Stand-in for the scripting language's runtime (not the maker's code): base of a hand-written type info of a Java class; no features unless a subclass adds them.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public class BaseJavaTypeInfo extends BaseFeatureInfo implements ITypeInfo
{
  private final Class<?> _javaClass;

  public BaseJavaTypeInfo( Class<?> javaClass )
  {
    super( TypeSystem.get( javaClass ) );
    _javaClass = javaClass;
  }

  public Class<?> getJavaClass()
  {
    return _javaClass;
  }

  public String getName()
  {
    return _javaClass.getName();
  }

  public IFeatureInfo getContainer()
  {
    return null;
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return Collections.emptyList();
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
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
}
