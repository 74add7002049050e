/*
 * Instance property of a typelist type, readable from any typekey of that list. Its value comes
 * from the accessor, which handles only the field names ListName and Internal. The property is
 * public and scriptable, is never writable, and has no annotations.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.TypeKey;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;

import java.util.Collections;
import java.util.List;

class TypeKeyProperty implements IPropertyInfo
  {

  private ITypeListTypeInternal _type;
  private TypeKeyPropertyAccessor _accessor = new TypeKeyPropertyAccessor();
  /**
   * Package-private, and read by the inner accessor to choose which value to return.
   */
  String _field;
  private IType _propertyType;
  private String _fullDescription;

  public TypeKeyProperty( ITypeListTypeInternal type, String field, IType propertyType, String fullDescription )
    {
    _type = type;
    _field = field;
    _propertyType = propertyType;
    _fullDescription = fullDescription;
    }

  public boolean isReadable()
    {
    return true;
    }

  public boolean isWritable( IType whosAskin )
    {
    // Always false, whatever type is asking; setValue also throws.
    return false;
    }

  public boolean isWritable()
    {
    return isWritable( null );
    }

  public boolean isExtension()
    {
    return false;
    }

  public IPropertyAccessor getAccessor()
    {
    return _accessor;
    }

  public IPresentationInfo getPresentationInfo()
    {
    return IPresentationInfo.Default.GET;
    }

  public boolean isScriptable()
    {
    return true;
    }

  public boolean isDeprecated()
    {
    return false;
    }

  public String getDeprecatedReason()
    {
    return null;
    }

  public boolean isVisible( IScriptabilityModifier constraint )
    {
    return true;
    }

  public boolean isHidden()
    {
    return false;
    }

  public boolean isStatic()
    {
    return false;
    }

  public boolean isPrivate()
    {
    return false;
    }

  public boolean isInternal()
    {
    return false;
    }

  public boolean isProtected()
    {
    return false;
    }

  public boolean isPublic()
    {
    return true;
    }

  public boolean isAbstract()
    {
    return false;
    }

  public boolean isFinal()
    {
    return false;
    }

  public IFeatureInfo getContainer()
    {
    // The container is the typelist's type info, so the property is listed among that type's
    // features.
    return _type.getTypeInfo();
    }

  public IType getOwnersType()
    {
    return _type;
    }

  public String getName()
    {
    return _field;
    }

  public String getDisplayName()
    {
    return _field;
    }

  public String getDescription()
    {
    return _fullDescription;
    }

  /**
   * Supplied by the caller; the accessor yields a String for ListName and a Boolean for Internal.
   */
  public IType getFeatureType()
    {
    return _propertyType;
    }

  public List<IAnnotationInfo> getAnnotations()
    {
    return Collections.emptyList();
    }

  public List<IAnnotationInfo> getDeclaredAnnotations()
    {
    return Collections.emptyList();
    }

  public List<IAnnotationInfo> getAnnotationsOfType( IType type )
    {
    return Collections.emptyList();
    }

  public IAnnotationInfo getAnnotation( IType type )
    {
    return null;
    }

  public boolean hasDeclaredAnnotation( IType type )
    {
    return false;
    }

  public boolean hasAnnotation( IType type )
    {
    return false;
    }

  private class TypeKeyPropertyAccessor implements IPropertyAccessor
    {
    public TypeKeyPropertyAccessor()
      {
      }

    public Object getValue( Object ctx )
      {
      // Only typekeys are accepted as the context object; anything else, including null, fails
      // with IllegalArgumentException.
      if( !(ctx instanceof TypeKey) )
        {
        throw new IllegalArgumentException( "Can only get properties from a TypeKey type." );
        }
      TypeKey typekey = (TypeKey) ctx;
      // ListName gives the relative name of the key's typelist type.
      if( _field.equals( "ListName" ) )
        return typekey.getIntrinsicType().getRelativeName();
      // Internal is true for keys defined in the base list and false for extension keys; the key
      // is cast to TypeKeyImpl to ask.
      if( _field.equals( "Internal" ) )
        return !((TypeKeyImpl) typekey).isExtension();
      // Any other field name reaches here and fails at read time, not at construction.
      throw new IllegalArgumentException( "Unknown field for property value = " + _field );
      }

    public void setValue( Object ctx, Object value )
      {
      throw new UnsupportedOperationException( "Cannot set value of typekey" );
      }
    }
  }
