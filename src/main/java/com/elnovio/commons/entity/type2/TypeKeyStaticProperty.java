/*
 * Static property on a typelist type for one typekey, so the key can be reached by a
 * constant-style name such as TC_OPEN. The accessor ignores its context and returns the stored
 * key, and writes always fail. Deprecation follows the key's retired state, and the display name
 * and description come from the key.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoUtil;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TypeKeyStaticProperty implements IPropertyInfo
{
  private static final String PREFIX = "TC_";

  /**
   * Package-private; the inner accessor returns it as the property value.
   */
  TypeKeyImpl _typekey;
  private ITypeListTypeInternal _type;
  private TypeKeyStaticPropertyAccessor _accessor = new TypeKeyStaticPropertyAccessor();
  private String _strName;


  public TypeKeyStaticProperty( ITypeListTypeInternal type, TypeKeyImpl typekey, Set<String> usedPropertyNames )
    {
    _type = type;
    _typekey = typekey;
    // The name is TC_ plus the upper-cased code, so the code open gives TC_OPEN. That name is then
    // passed, with the names already in use, to normalizeGosuIdentifier to make the final
    // identifier.
    _strName = TypeInfoUtil.normalizeGosuIdentifier( PREFIX + _typekey.getCode().toUpperCase(), usedPropertyNames, false );
    }


  public boolean isReadable()
    {
    return true;
    }

  public boolean isWritable( IType whosAskin )
    {
    return false;
    }

  public boolean isWritable()
    {
    return isWritable( null );
    }

  public boolean isExtension()
    {
    // Reports an extension when the typekey itself comes from an extension.
    return _typekey.isExtension();
    }

  public boolean isStatic()
    {
    return true;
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
    // A retired key is shown as deprecated, with the fixed reason below.
    return _typekey.isRetired();
    }

  public String getDeprecatedReason()
    {
    return _typekey.isRetired() ? "This typekey has been retired." : null;
    }

  public boolean isVisible( IScriptabilityModifier constraint )
    {
    return true;
    }

  public boolean isHidden()
    {
    return false;
    }

  public IFeatureInfo getContainer()
    {
    return _type.getTypeInfo();
    }

  public IType getOwnersType()
    {
    return _type;
    }

  public String getName()
    {
    return _strName;
    }

  public String getDisplayName()
    {
    // Shows the unlocalized key name, while getName returns the TC_ form.
    return _typekey.getUnlocalizedName();
    }

  public String getDescription()
    {
    return _typekey.getDescription();
    }

  public IType getFeatureType()
    {
    // The property's type is the typelist itself, since its value is a key of that list.
    return _type;
    }


  public List<IAnnotationInfo> getDeclaredAnnotations()
    {
    // No annotations are declared, so every lookup below works over an empty list.
    return Collections.emptyList();
    }

  public List<IAnnotationInfo> getAnnotations()
    {
    return getDeclaredAnnotations();
    }

  public IAnnotationInfo getAnnotation( IType type )
    {
    return ANNOTATION_HELPER.getAnnotation( type, getAnnotations(), getDisplayName() );
    }

  public boolean hasDeclaredAnnotation( IType type )
    {
    return ANNOTATION_HELPER.hasAnnotation( type, getDeclaredAnnotations() );
    }

  public List<IAnnotationInfo> getAnnotationsOfType( IType type )
    {
    return ANNOTATION_HELPER.getAnnotationsOfType( type, getAnnotations() );
    }

  public boolean hasAnnotation( IType type )
    {
    return ANNOTATION_HELPER.hasAnnotation( type, getAnnotations() );
    }

  private class TypeKeyStaticPropertyAccessor implements IPropertyAccessor
  {
  public TypeKeyStaticPropertyAccessor()
    {}

  public Object getValue( Object ctx )
    {
    // The context is ignored because the property is static; every read returns the same key.
    return _typekey;
    }

  public void setValue( Object ctx, Object value )
    {
    throw new UnsupportedOperationException( "Cannot set value of typekey" );
    }
 }
}
