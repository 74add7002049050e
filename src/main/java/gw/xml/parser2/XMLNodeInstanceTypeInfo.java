/*
 * Type information for an XML node type whose properties come from the node's fields. Subclasses
 * supply the fields, attribute declarations, defaults, legal children and properties. The main
 * logic maps a child node's type to the field that holds it. It scans the child list and child
 * element properties for the first whose element type accepts the child's type and caches the
 * answer per type. Events and annotations are always empty, and there is no container.
 */
package gw.xml.parser2;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.xml.IXMLNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class XMLNodeInstanceTypeInfo implements ITypeInfo {

  private IXmlNodeType _ownersType;
  /**
   * Values are either a field declaration or NULL_DECL. ConcurrentHashMap does not accept null
   * values, so the sentinel records "no field" and stops repeated scans for that type.
   */
  private Map<IXmlNodeType,Object> _fieldsByType = new ConcurrentHashMap<IXmlNodeType,Object>(16, 0.75f, 4);
  private static final Object NULL_DECL = new Object();

  public XMLNodeInstanceTypeInfo(IXmlNodeType ownersType) {
    this._ownersType = ownersType;
  }
  
  public abstract List<XMLFieldDeclaration> getFields();
  public abstract Map<String,XMLAttributeDeclaration> getAttributeMap();
  public abstract Map<String,String> getAttributeDefaults();
  public abstract List<Class< ? extends IXMLNode>> getLegalChildren();

  public List<IEventInfo> getEvents() {
    return Collections.emptyList();
  }

  public IEventInfo getEvent(CharSequence event) {
    return null;
  }

  public IFeatureInfo getContainer() {
    return null;
  }

  public IType getOwnersType() {
    return _ownersType;
  }

  public String getName() {
    return _ownersType.getName();
  }

  public String getDisplayName() {
    return getName();
  }

  public String getDescription() {
    return null;
  }

  public boolean hasAnnotation(IType type) {
    return false;
  }

  public List<IAnnotationInfo> getAnnotations() {
   return Collections.emptyList();
 }

 public List<IAnnotationInfo> getAnnotationsOfType(IType type) {
   return Collections.emptyList();
 }

 public IAnnotationInfo getAnnotation(IType type) {
    return ANNOTATION_HELPER.getAnnotation(type, getAnnotations(), getDisplayName());
  }


  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public boolean hasDeclaredAnnotation(IType type) {
    return ANNOTATION_HELPER.hasAnnotation(type, getDeclaredAnnotations());
  }

  public boolean isDeprecated() {
    return false;
  }

  public String getDeprecatedReason()
  {
    return null;
  }

  public XMLFieldDeclaration getFieldForNodeType( IXmlNodeType type ) {
    Object decl = _fieldsByType.get(type);
    // The lookup and store are separate steps, so two threads missing at the same time may both
    // scan and store.
    if (decl == null) {
      decl = findFieldForNodeType(type);
      _fieldsByType.put(type, decl);
    }

    if (decl == NULL_DECL) {
      return null;
    }
    return (XMLFieldDeclaration) decl;
  }

  private Object findFieldForNodeType(IXmlNodeType type) {
    // The first match in property order wins. If a child type fits both a list of a base type and
    // a later, more specific field, the earlier property is chosen.
    for (IPropertyInfo propInfo : getProperties()) {
      if (propInfo instanceof XMLChildListPropertyInfo) {
        XMLChildListPropertyInfo xmlChildPropInfo = (XMLChildListPropertyInfo) propInfo;
        // A list property is matched on its array's component type, while a single child element
        // property is matched on its own type.
        if (xmlChildPropInfo.getFeatureType().getComponentType().isAssignableFrom(type)) {
          return xmlChildPropInfo.getField();
        }
      } else if (propInfo instanceof XMLChildElementPropertyInfo) {
        XMLChildElementPropertyInfo xmlChildPropInfo = (XMLChildElementPropertyInfo) propInfo;
        if (xmlChildPropInfo.getFeatureType().isAssignableFrom(type)) {
          return xmlChildPropInfo.getField();
        }
      }
    }
    return NULL_DECL;
  }

  /**
   * Uses the same filter as the scan, without caching: every child list and child element field is
   * kept in property order and other properties are left out.
   */
  public List<XMLFieldDeclaration> getChildFields() {
    List<XMLFieldDeclaration> fields = new ArrayList<XMLFieldDeclaration>();
    for (IPropertyInfo property : getProperties()) {
      if (property instanceof XMLChildListPropertyInfo) {
        fields.add(((XMLChildListPropertyInfo)property).getField());
      } else if (property instanceof XMLChildElementPropertyInfo) {
        fields.add(((XMLChildElementPropertyInfo)property).getField());
      }
    }
    return fields;
  }
}
