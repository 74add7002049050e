// Stand-in for the scripting language's runtime (not the maker's code): base of a type info of a Java class whose subclass lists its declared features.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public abstract class BaseHandBuiltTypeInfo extends BaseJavaTypeInfo implements IRelativeTypeInfo
{
  private final FeatureManager<String> _fm;
  private List<? extends IEventInfo> _events;

  public BaseHandBuiltTypeInfo( Class<?> javaClass )
  {
    super( javaClass );
    _fm = new FeatureManager<String>( this, true );
  }

  public List<? extends IPropertyInfo> getDeclaredProperties()
  {
    return Collections.emptyList();
  }

  public List<? extends IMethodInfo> getDeclaredMethods()
  {
    return Collections.emptyList();
  }

  public List<? extends IConstructorInfo> getDeclaredConstructors()
  {
    return Collections.emptyList();
  }

  protected List<? extends IEventInfo> loadEvents()
  {
    return Collections.emptyList();
  }

  @Override
  public List<? extends IPropertyInfo> getProperties()
  {
    return _fm.getProperties( IRelativeTypeInfo.Accessibility.PUBLIC );
  }

  @Override
  public IPropertyInfo getProperty( CharSequence propName )
  {
    return _fm.getProperty( IRelativeTypeInfo.Accessibility.PUBLIC, propName );
  }

  @Override
  public MethodList getMethods()
  {
    return _fm.getMethods( IRelativeTypeInfo.Accessibility.PUBLIC );
  }

  @Override
  public List<? extends IConstructorInfo> getConstructors()
  {
    return _fm.getConstructors( IRelativeTypeInfo.Accessibility.PUBLIC );
  }

  public synchronized List<? extends IEventInfo> getEvents()
  {
    if( _events == null )
    {
      _events = loadEvents();
    }
    return _events;
  }
}
