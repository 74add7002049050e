/*
 * Exposes an attribute declaration as a Gosu property on an XML node type. getHighLevelType maps
 * the declaration's subtype or Java class to a Gosu type, which getFeatureType caches. The inner
 * accessor uses that type to decide whether reading the attribute yields a wrapped Gosu expression
 * or statement, an enum constant, or the stored string. The expression and statement types are
 * static and are filled by the first constructor call, before getHighLevelType needs them.
 */
package gw.xml.parser2;

import gw.lang.parser.IProvidesContextClass;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;

import org.apache.commons.lang.StringUtils;

public class XMLAttributePropertyInfo extends XMLFieldPropertyInfo {
  private AttributePropertyAccessor _accessor;
  private IType _type;
  public static IType EXPRESSION_TYPE;
  public static IType STATEMENT_TYPE;

  public XMLAttributePropertyInfo(XMLAttributeDeclaration field, XMLNodeInstanceTypeInfo typeInfo) {
    super(field, typeInfo);
    if (EXPRESSION_TYPE == null) {
      EXPRESSION_TYPE = JavaTypes.getSystemType(XMLGosuExpression.class);
    }
    if (STATEMENT_TYPE == null) {
      STATEMENT_TYPE = JavaTypes.getSystemType(XMLGosuStatement.class);
    }
    _accessor = new AttributePropertyAccessor();
    // Runs after the static types are set, since the expression and statement subtypes return
    // them.
    _type = getHighLevelType();
  }


  public boolean isProhibited() {
    return getField().isProhibited();
  }

  public boolean isRequired() {
    return getField().isRequired();
  }

  public XMLAttributeDeclaration getField() {
    return (XMLAttributeDeclaration) super.getField();
  }

  public IPropertyAccessor getAccessor() {
    return _accessor;
  }

  public IType getFeatureType() {
    IType highLevelType;
    // A null cached type is recomputed on each call; otherwise the cached one is reused.
    if (_type == null) {
      _type = highLevelType = getHighLevelType();
    } else {
      highLevelType = _type;
    }
    return highLevelType;
  }

  @SuppressWarnings({"unchecked"})
  protected IType getHighLevelType() {
    // The subtype wins over the Java class. With an empty subtype, String and primitive boolean
    // are mapped specially and any other class goes through its system type. nmtoken and unknown
    // subtypes become String, and positiveInteger becomes Integer.
    String strSubType = getField().getSubType();
    if (StringUtils.isEmpty(strSubType)) {
      Class fieldClass = getField().getType();
      if (fieldClass == String.class) {
        return JavaTypes.STRING();
      } else if (fieldClass == boolean.class) {
        return JavaTypes.pBOOLEAN();
      }
      return JavaTypes.getSystemType(fieldClass);
    } else if (strSubType.equals("nmtoken")) {
      return JavaTypes.STRING();
    } else if (strSubType.equals("expression")) {
      return EXPRESSION_TYPE;
    } else if (strSubType.equals("statement")) {
      return STATEMENT_TYPE;
    } else if (strSubType.equals("positiveInteger")) {
      return JavaTypes.INTEGER();
    } else {
      return JavaTypes.STRING();
    }
  }

  public IPresentationInfo getPresentationInfo() {
    return new XmlAttributePresentationInfo(this);
  }

  public boolean isPrimary() {
    return getField().isPrimary();
  }

  public String getCharacterMask() {
    return getField().getCharacterMask();
  }

  protected class AttributePropertyAccessor implements IPropertyAccessor {

    public Object getValue(Object ctx) {
      PLXMLNode xmlNode = (PLXMLNode) ctx;
      IType intrinsicType = getFeatureType();
      if ((intrinsicType instanceof IJavaType) && JavaTypes.getSystemType(XMLGosuExpression.class).isAssignableFrom(intrinsicType)) {
        XMLGosuExpression expression;
        // Statement is tested first because an XMLGosuStatement is also an XMLGosuExpression and
        // would otherwise be wrapped as a plain expression.
        if (TypeSystem.get(XMLGosuStatement.class).isAssignableFrom(intrinsicType)) {
          expression = new XMLGosuStatement(xmlNode.getAttributeValue(getField()), getField().getAttributeName(), xmlNode);
        } else {
          expression = new XMLGosuExpression(xmlNode.getAttributeValue(getField()), getField().getAttributeName(), xmlNode);
        }
        if (xmlNode instanceof IProvidesContextClass) {
          expression.setClassContextProvider((IProvidesContextClass) xmlNode);
        }
        expression.setExpectedType(getField().getGosuExpressionType());
        return expression;
      } else if (intrinsicType instanceof IJavaType && intrinsicType.isEnum()) {
        // Enum attributes are looked up by their string; when no enum value is found, null is
        // returned.
        IEnumValue enumValue = ((IEnumType)intrinsicType).getEnumValue(xmlNode.getAttributeValue(getField()));
        return enumValue == null ? null : enumValue.getValue();
      }
      // Every other type, including boolean and Integer, gets the attribute's stored string
      // unchanged.
      return xmlNode.getAttributeValue(getField());
    }

    /**
     * A null value removes the attribute by name; anything else is stored via toString, e.g.
     * Boolean.TRUE becomes true.
     */
    public void setValue(Object ctx, Object value) {
      final String valueString = (value == null) ? null : value.toString();
      if (valueString == null) {
        ((PLXMLNode) ctx).removeAttributeValue(getField().getAttributeName());
      } else {
        ((PLXMLNode) ctx).setAttributeValue(getField(), valueString);
      }
    }
  }
}
