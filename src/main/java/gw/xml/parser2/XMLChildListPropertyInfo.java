/*
 * Presents a child list declaration as an array-typed property of an XML node type, so a list of
 * children shows up as an array of the element's intrinsic type. Writability is forced to false,
 * overriding the base class's true.
 */
package gw.xml.parser2;

import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

public class XMLChildListPropertyInfo extends XMLFieldPropertyInfo
{

  private ArrayPropertyAccessor _accessor = new ArrayPropertyAccessor();

  public XMLChildListPropertyInfo( XMLChildListDeclaration field, XMLNodeInstanceTypeInfo typeInfo )
  {
    super( field, typeInfo );
  }

  public IPropertyAccessor getAccessor()
  {
    return null;
  }

  public IType getFeatureType()
  {
    // The type is an array of the element class's intrinsic type. XMLNodeInstanceTypeInfo compares
    // its component type against a child's type to map that child back to this field.
    return XMLNodeIntrinsicTypeFactory.getType(getField().getElementClass()).getArrayType();
  }

  public XMLChildListDeclaration getField() {
    return (XMLChildListDeclaration) super.getField();
  }

  @Override
  public boolean isWritable(IType whosAskin) {
    return false;
  }

  @Override
  public boolean isWritable() {
    return isWritable(null);
  }

  public IPresentationInfo getPresentationInfo()
  {
    return new XMLChildListPresentationInfo();
  }

  private class ArrayPropertyAccessor implements IPropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      return ((PLXMLNode) ctx).getChildList(getField());
    }

    public void setValue( Object ctx, Object value )
    {
      throw new IllegalArgumentException();
    }
  }
}
