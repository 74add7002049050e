/*
 * Describes one XML attribute of a node class: its Java value type, required and prohibited flags,
 * optional subtype, default, category, expected Gosu expression type and an optional
 * regular-expression mask. validateSchema checks a node's value against these rules and records
 * problems in a SchemaValidationResults rather than throwing. assertLegalOverride, by contrast,
 * throws when a subclass redeclares the field inconsistently. The primary flag is not a
 * constructor argument and stays false until setPrimary is called.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.reflect.FeatureCategory;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class XMLAttributeDeclaration<T> extends XMLFieldDeclaration {
  private String _attributeName;
  private Class<T> _type;
  private boolean _required;
  private boolean _primary;
  private String _default;
  private String _subType;
  private boolean _prohibited;
  private FeatureCategory _category;
  private DynamicReturnTypeProvider _gosuExpressionType;
  private String _characterMask;

  public XMLAttributeDeclaration(String name, String attributeName, Class<T> type, boolean required, String description, String defaultValue, String subType,
                                 boolean prohibited, FeatureCategory category, DynamicReturnTypeProvider gosuExpressionType, String characterMask) {
    super(name, description);
    _attributeName = attributeName;
    _type = type;
    _required = required;
    _default = defaultValue;
    _subType = subType;
    _prohibited = prohibited;
    _category = category;
    _gosuExpressionType = gosuExpressionType;
    _characterMask = characterMask;
  }

  public String getAttributeName() {
    return _attributeName;
  }

  public Class<T> getType() {
    return _type;
  }

  public boolean isRequired() {
    return _required;
  }

  public String getDefault() {
    return _default;
  }

  public boolean isProhibited() {
    return _prohibited;
  }

  public String getSubType() {
    return _subType;
  }

  public FeatureCategory getCategory() {
    return _category;
  }

  public void setCategory(FeatureCategory category) {
    _category = category;
  }

  /**
   * Order matters: a missing required value gives one error and stops, a present prohibited value
   * gives one error and skips every other check, and a missing optional value is accepted. Only
   * booleans, nmtoken strings and enums get type checks. The mask check runs after them, so one
   * value can yield both a type error and a mask error.
   */
  public void validateSchema(SchemaValidationResults results, PLXMLNode node) {
    String value = node.getAttributeValue(this);
    String elementName = node.getElementName();
    if (_required && value == null) {
      results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeRequired, _attributeName, elementName));
    } else if (value != null) {
      if (_prohibited) {
        results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeProhibited, _attributeName, elementName));
      } else {
        // Booleans must be exactly true or false, so a value such as TRUE or 1 is reported as the
        // wrong type.
        if (_type != Boolean.class && _type != boolean.class) {
          if (_type == String.class && "nmtoken".equals(_subType)) {
            if (!isNmtoken(value)) {
              results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeWrongType, _attributeName, elementName, "valid nmtoken"));
            }
          } else if (_type.isEnum()) {
            try {
              // "long" is looked up as the enum constant longint
              if (value.equals("long")) {
                // The replacement persists, so the mask check and any enumeration error message
                // see longint rather than long.
                value = "longint";
              }
              Enum.valueOf((Class<Enum>) _type, value);
            } catch (IllegalArgumentException e) { // Throws IllegalArgumentException if the string is not in the enum
              results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeWrongEnumerationValue, value, _attributeName, elementName, _type.getSimpleName()));
            }
          }
        } else if (!value.equals("true") && !value.equals("false")) {
          results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeWrongType, _attributeName, elementName, "boolean"));
        }
        // String.matches needs the whole value to match, e.g. mask [a-z]+ rejects ab1 even though
        // ab matches.
        if ((_characterMask != null) && (!value.matches(_characterMask))) {
          results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_AttributeContainsInvalidCharacters, _attributeName, elementName));
        }
      }
    }
  }

  /**
   * Legal only when the override is also an attribute with an equal attribute name and an equal
   * Java type, where two nulls count as equal; other settings may differ.
   */
  public void assertLegalOverride(XMLFieldDeclaration field, String declaringClassName) {
    if (!(field instanceof XMLAttributeDeclaration)) {
      throw new IllegalStateException("The attribute " + _attributeName + " on " + declaringClassName + " cannot be overridden by a field that isn't an attribute");
    }
    XMLAttributeDeclaration attributeOverride = (XMLAttributeDeclaration) field;
    if (!(ObjectUtils.equals(_attributeName, attributeOverride._attributeName)
            && ObjectUtils.equals(_type, attributeOverride._type))) {
      throw new IllegalStateException("The attribute " + _attributeName + " on " + declaringClassName + " must have the same name and type as the attribute it is overriding");
    }
  }

  /**
   * Accepts letters, digits and the characters . - _ :, checked one character at a time with
   * Unicode letter and digit rules. An empty string passes because the loop never runs. Example:
   * a.b-1 passes, while a b fails at the space.
   */
  public static boolean isNmtoken(String value) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (!Character.isLetter(c) && !Character.isDigit(c) && (c != '.') && (c != '-') && (c != '_') && (c != ':')) {
        return false;
      }
    }
    return true;
  }

  public DynamicReturnTypeProvider getGosuExpressionType() {
    return _gosuExpressionType;
  }

  public void setPrimary(boolean primary) {
    _primary = primary;
  }

  public boolean isPrimary() {
    return _primary;
  }

  public String getCharacterMask() {
    return _characterMask;
  }

  /**
   * Attributes contribute no node classes, unlike child element declarations, which list their
   * element class.
   */
  public List<Class<? extends PLXMLNode>> getClasses() {
    return Collections.emptyList();
  }
}
