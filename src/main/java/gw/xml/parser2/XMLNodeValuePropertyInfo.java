/*
 * Exposes an XML node's text content as a typed property. The accessor reads and writes the node's
 * text, the feature type is looked up in the type system from the declaration's type, and each
 * getPresentationInfo call builds a new XMLNodeValuePresentationInfo.
 */
package gw.xml.parser2;

import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class XMLNodeValuePropertyInfo extends XMLFieldPropertyInfo {

  private IPropertyAccessor _accessor;

  public XMLNodeValuePropertyInfo( XMLNodeValueDeclaration field, XMLNodeInstanceTypeInfo typeInfo ) {
    super( field, typeInfo );
    _accessor = new ValuePropertyAccessor();
  }

  public IPropertyAccessor getAccessor() {
    return _accessor;
  }

  public IType getFeatureType() {
    return TypeSystem.get( ((XMLNodeValueDeclaration) getField()).getType() );
  }

  private static class ValuePropertyAccessor implements IPropertyAccessor {
    public Object getValue(Object ctx) {
      // The context must be a PLXMLNode, or the cast throws ClassCastException; the raw text is
      // returned whatever getFeatureType reports.
      return ((PLXMLNode) ctx).getText();
    }

    public void setValue( Object ctx, Object value ) {
      // A null value passes null on to setText, and any other value is stored as its toString()
      // form, so no conversion to the feature type happens here.
      String strValue = value == null ? null : value.toString();
      ((PLXMLNode) ctx).setText( strValue );
    }
  }

  public IPresentationInfo getPresentationInfo() {
    return new XMLNodeValuePresentationInfo();
  }
}
