// Stand-in for the scripting language's runtime (not the maker's code): base of a type info whose features a FeatureManager gathers from the declared ones.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public abstract class FeatureManagerTypeInfoBase<T extends CharSequence> extends BaseFeatureInfo implements IRelativeTypeInfo
{
  protected final FeatureManager<T> _fm;

  public FeatureManagerTypeInfoBase( IType ownersType )
  {
    super( ownersType );
    _fm = new FeatureManager<T>( this, false );
  }

  public String getName()
  {
    return getOwnersType().getRelativeName();
  }

  public IFeatureInfo getContainer()
  {
    return null;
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

  public List<? extends IPropertyInfo> getProperties()
  {
    return getProperties( null );
  }

  public List<? extends IPropertyInfo> getProperties( IType whosaskin )
  {
    return _fm.getProperties( getAccessibilityForType( whosaskin ) );
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    return getProperty( null, propName );
  }

  public IPropertyInfo getProperty( IType whosaskin, CharSequence propName )
  {
    return _fm.getProperty( getAccessibilityForType( whosaskin ), propName );
  }

  public MethodList getMethods()
  {
    return getMethods( null );
  }

  public MethodList getMethods( IType whosaskin )
  {
    return _fm.getMethods( getAccessibilityForType( whosaskin ) );
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return getConstructors( null );
  }

  public List<? extends IConstructorInfo> getConstructors( IType whosaskin )
  {
    return _fm.getConstructors( getAccessibilityForType( whosaskin ) );
  }

  public void unloadTypeInfo()
  {
    _fm.clear();
  }
}
