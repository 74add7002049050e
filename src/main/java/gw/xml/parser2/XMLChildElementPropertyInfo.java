/*
 * Exposes a child element declaration as a property whose type is the intrinsic type built for the
 * element class. It offers no accessor, returning null, and creates a new presentation info object
 * on each request.
 */
package gw.xml.parser2;

import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

public class XMLChildElementPropertyInfo extends XMLFieldPropertyInfo {
  public XMLChildElementPropertyInfo(XMLChildElementDeclaration field, XMLNodeInstanceTypeInfo typeInfo) {
    super(field, typeInfo);
  }

  public IPropertyAccessor getAccessor() {
    return null;
  }

  public IType getFeatureType() {
    return XMLNodeIntrinsicTypeFactory.getType(getField().getElementClass());
  }

  @Override
  public XMLChildElementDeclaration getField() {
    return (XMLChildElementDeclaration) super.getField();
  }

  public IPresentationInfo getPresentationInfo() {
    return new XMLChildElementPresentationInfo();
  }
}
