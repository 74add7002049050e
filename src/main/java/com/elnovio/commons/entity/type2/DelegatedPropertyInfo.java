/*
 * Property info for a property that is declared on a delegate interface and exposed on an
 * intrinsic type. Its metadata (name, type, readability, writability, annotations, presentation)
 * is taken from the delegated property. Reads and writes go through this object as accessor. Each
 * call fetches the bean proxy's delegate implementation and then uses that implementation type's
 * accessor for the same-named property. Accessors are cached by runtime type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DelegatedPropertyInfo extends BaseFeatureInfo implements IPropertyInfo, IPropertyAccessor
{
  private IPropertyInfo _delegatedProperty;
  private IType _delegateType;
  private final Map<IType, IPropertyAccessor> _accessorByRuntimeType;

  public DelegatedPropertyInfo( IType intrType, IPropertyInfo delegatedProperty, IType delegateType )
  {
    super( intrType );
    _delegatedProperty = delegatedProperty;
    _delegateType = delegateType;
    // ConcurrentHashMap, like the method variant, so the cache is
    // safe for concurrent use.
    _accessorByRuntimeType = new ConcurrentHashMap<IType, IPropertyAccessor>();
  }

  public IFeatureInfo getContainer()
  {
    return _delegatedProperty.getContainer();
  }

  @Override
  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return _delegatedProperty.getDeclaredAnnotations();
  }

  public boolean isStatic()
  {
    return _delegatedProperty.isStatic();
  }

  public String getName()
  {
    return _delegatedProperty.getName();
  }

  public String getDisplayName()
  {
    return _delegatedProperty.getDisplayName();
  }

  public boolean isReadable()
  {
    return _delegatedProperty.isReadable();
  }

  public boolean isWritable( IType whosAskin )
  {
    return _delegatedProperty.isWritable( whosAskin );
  }

  public boolean isWritable()
  {
    // A null requester is passed through to the delegated property's own writability check.
    return isWritable( null );
  }

  public IPropertyAccessor getAccessor()
  {
    // Being its own accessor routes every get and set through the delegate lookup below.
    return this;
  }

  @Override
  public IPresentationInfo getPresentationInfo()
  {
    return _delegatedProperty.getPresentationInfo();
  }

  public IType getFeatureType()
  {
    return _delegatedProperty.getFeatureType();
  }

  public Object getValue( Object ctx )
  {
    // The context must be a BeanProxy; the value is read from its delegate object, not from the
    // proxy.
    Object delegateImpl = ((BeanProxy)ctx).getGosuInterfaceDelegate( _delegateType );
    IPropertyAccessor propAccessor = getAccessorForImpl( delegateImpl );
    return propAccessor.getValue( delegateImpl );
  }

  public void setValue( Object ctx, Object value )
  {
    // Writes follow the same path as reads, so the implementation's accessor receives the delegate
    // object as its context.
    Object delegateImpl = ((BeanProxy)ctx).getGosuInterfaceDelegate( _delegateType );
    IPropertyAccessor propAccessor = getAccessorForImpl( delegateImpl );
    propAccessor.setValue( delegateImpl, value );
  }

  private IPropertyAccessor getAccessorForImpl( Object delegateImpl )
  {
    IType delegateType = TypeSystem.getFromObject( delegateImpl );

    IPropertyAccessor accessor = _accessorByRuntimeType.get( delegateType );
    if (accessor == null) {
      // Find the property accessor for the delegate.
      IPropertyInfo propTypeInfo = delegateType.getTypeInfo().getProperty( getDisplayName());
      accessor = propTypeInfo.getAccessor();
      _accessorByRuntimeType.put( delegateType, accessor );
    }
    return accessor;
  }
}
