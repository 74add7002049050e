/*
 * Base for type-system properties backed by an XML field declaration. Name, display name and
 * description come from the field, and the container and owner type come from the node's type
 * info. By default every such property is public, readable, writable and scriptable, non-static
 * and non-deprecated, with no annotations. Subclasses override what differs, as the child list
 * property does for writability.
 */
package gw.xml.parser2;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;

import java.util.Collections;
import java.util.List;

public abstract class XMLFieldPropertyInfo implements IPropertyInfo
{
  private XMLFieldDeclaration _field;
  private XMLNodeInstanceTypeInfo _typeInfo;

  public XMLFieldPropertyInfo(XMLFieldDeclaration field, XMLNodeInstanceTypeInfo typeInfo) {
    _field = field;
    _typeInfo = typeInfo;
  }

  public XMLFieldDeclaration getField()
  {
    return _field;
  }

  public IFeatureInfo getContainer() {
    return _typeInfo;
  }

  public IType getOwnersType() {
    return _typeInfo.getOwnersType();
  }

  public String getName() {
    // Name and display name are both the raw property name, so there is no separate display label.
    return _field.getPropertyName();
  }

  public String getDisplayName() {
    return _field.getPropertyName();
  }

  public String getDescription() {
    return _field.getDescription();
  }

  public IPresentationInfo getPresentationInfo() {
    return IPresentationInfo.Default.GET;
  }

  public boolean isReadable() {
    return true;
  }

  /**
   * The asking type is ignored. The no-argument form passes null here, so a subclass overriding
   * this changes both forms.
   */
  public boolean isWritable(IType whosAskin) {
    return true;
  }

  public boolean isWritable() {
    return isWritable(null);
  }

  public boolean isScriptable() {
    return true;
  }

  public boolean isVisible( IScriptabilityModifier constraint ) {
    return true;
  }

  public boolean isPublic() {
    return true;
  }

  public boolean isAbstract() {
    return false;
  }

  public boolean isFinal() {
    return false;
  }

  public boolean isDeprecated() {
    return false;
  }

  public String getDeprecatedReason()
  {
    return null;
  }

  public boolean isHidden() {
    return false;
  }

  public boolean isStatic() {
    return false;
  }

  public boolean isPrivate() {
    return false;
  }

  public boolean isInternal() {
    return false;
  }

  public boolean isProtected() {
    return false;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
     return Collections.emptyList();
   }

   public List<IAnnotationInfo> getAnnotations() {
     // All annotations are just the declared ones, which are always empty, so every query below
     // works on an empty list. ANNOTATION_HELPER is not declared in this class and is inherited
     // from an implemented interface.
     return getDeclaredAnnotations();
   }

   public List<IAnnotationInfo> getAnnotationsOfType(IType type) {
     return ANNOTATION_HELPER.getAnnotationsOfType(type, getAnnotations());
   }

   public boolean hasAnnotation(IType type) {
     return ANNOTATION_HELPER.hasAnnotation(type, getAnnotations());
   }

   public IAnnotationInfo getAnnotation(IType type) {
     return ANNOTATION_HELPER.getAnnotation(type, getAnnotations(), getDisplayName());
   }

   public boolean hasDeclaredAnnotation(IType type) {
     return ANNOTATION_HELPER.hasAnnotation(type, getDeclaredAnnotations());
   }
}
