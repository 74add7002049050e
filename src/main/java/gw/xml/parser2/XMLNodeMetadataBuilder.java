/*
 * Static factory methods return fluent builders for attribute, child element, child list and node
 * value declarations. Each builder collects options through chainable setters, and build() creates
 * a new declaration from the current values. Node classes keep the built declarations in public
 * static fields, which XMLNodeIntrinsicTypeInfoFromJava reads by reflection.
 */
package gw.xml.parser2;

import gw.lang.PublishInGosu;
import gw.lang.reflect.FeatureCategory;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.xsd.info.XSDElementRefInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

@PublishInGosu
public class XMLNodeMetadataBuilder<N> {

  public static final FeatureCategory DEFAULT_XML_NODE_ATTRIBUTE_CATEGORY = new FeatureCategory("Default", 0, true);

  public static <T> AttributeBuilder<T> attribute(String attributeName, Class<T> attributeType) {
    return new AttributeBuilder<T>(attributeName, attributeType);
  }

  public static <T extends IXMLNode> ChildElementBuilder<T> childElement(String elementName, Class<T> elementClass) {
    return new ChildElementBuilder<T>(elementName, elementClass);
  }

  public static <T extends IXMLNode> ChildListBuilder<T> childList(String elementName, Class<T> elementClass) {
    return new ChildListBuilder<T>(elementName, elementClass);
  }

  /**
   * The QName overloads let callers give a namespace. The String overloads wrap the name in a
   * QName without a namespace URI.
   */
  public static <T extends IXMLNode> ChildElementBuilder<T> childElement(QName qName, Class<T> elementClass) {
    return new ChildElementBuilder<T>(qName, elementClass);
  }

  public static <T extends IXMLNode> ChildListBuilder<T> childList(QName qName, Class<T> elementClass) {
    return new ChildListBuilder<T>(qName, elementClass);
  }

  public static NodeValueBuilder value(String propertyName, Class valueType) {
    return new NodeValueBuilder(propertyName, valueType);
  }

  /**
   * Wraps an existing attribute declaration. Storing the result in a public static field of a node
   * class marks that attribute as primary when the type info is built.
   */
  public static XMLPrimaryAttribute primaryAttribute(XMLAttributeDeclaration<?> attr) {
    return new XMLPrimaryAttribute(attr);
  }

  /**
   * Common view of the builders, so each can be turned into an XMLFieldDeclaration.
   */
  public interface DeclarationBuilder {
    XMLFieldDeclaration build();
  }

  /**
   * Defaults: property name equals the attribute name, not required, not prohibited, and in the
   * default category.
   */
  public static class AttributeBuilder<T> implements DeclarationBuilder{
    private String _attributeName;
    private String _propertyName;
    private Class<T> _attributeType;
    private boolean _required = false;
    private String _description;
    private String _default;
    private String _subType;
    private FeatureCategory _category;
    private boolean _prohibited;
    private List<InferredSymbolProvider> _specialSymbols = new ArrayList<InferredSymbolProvider>();
    private DynamicReturnTypeProvider _gosuExpressionType = null;
    private String _characterMask;

    public AttributeBuilder(String attributeName, Class<T> attributeType) {
      _attributeName = attributeName;
      _propertyName = attributeName;
      _attributeType = attributeType;
      // A subclass can override setDefaultCategory, but it runs from this constructor, before the
      // subclass's own field initializers.
      setDefaultCategory();
    }

    protected void setDefaultCategory() {
      _category = DEFAULT_XML_NODE_ATTRIBUTE_CATEGORY;
    }

    public AttributeBuilder<T> withPropertyName(String propertyName) {
      _propertyName = propertyName;
      return this;
    }

    public AttributeBuilder<T> required() {
      _required = true;
      return this;
    }

    public AttributeBuilder<T> withDescription(String description) {
      _description = description;
      return this;
    }

    public AttributeBuilder<T> withDefault(String defaultValue) {
      _default = defaultValue;
      return this;
    }

    public AttributeBuilder<T> asSubType(String subType) {
      _subType = subType;
      return this;
    }

    /**
     * A prohibited declaration in a subclass removes the inherited attribute with the same
     * property name from that node type.
     */
    public AttributeBuilder<T> prohibited() {
      _prohibited = true;
      return this;
    }

    public AttributeBuilder<T> inCategory(FeatureCategory cat) {
      _category = cat;
      return this;
    }

    /**
     * Wraps a fixed name and type in a StaticInferredSymbolProvider.
     */
    public AttributeBuilder<T> withSpecialSymbol(String name, IType type) {
      return withSpecialSymbol(new StaticInferredSymbolProvider(name, type));
    }

    /**
     * Providers are appended in call order; repeated names are not filtered.
     */
    public AttributeBuilder<T> withSpecialSymbol(InferredSymbolProvider inferredSymbolProvider) {
      _specialSymbols.add(inferredSymbolProvider);
      return this;
    }

    /**
     * Wraps a type name in a StaticReturnTypeProvider; a later call replaces the earlier provider.
     */
    public AttributeBuilder<T> withGosuExpressionType(String type) {
      return withGosuExpressionType(new StaticReturnTypeProvider(type));
    }

    public AttributeBuilder<T> withGosuExpressionType(DynamicReturnTypeProvider returnTypeProvider) {
      this._gosuExpressionType = returnTypeProvider;
      return this;
    }

    public AttributeBuilder<T> withCharacterMask(String characterMask) {
      _characterMask = characterMask;
      return this;
    }

    @Override
    public XMLAttributeDeclaration<T> build() {
      // Reads the fields at call time, so setters called after build() affect only later builds.
      return new XMLAttributeDeclaration<T>(_propertyName, _attributeName, _attributeType, _required, _description, _default, _subType, _prohibited, _category, _gosuExpressionType, _characterMask);
    }
  }

  public static class ChildElementBuilder<T extends IXMLNode> implements DeclarationBuilder {
    private QName _qName;
    private String _propertyName;
    private boolean _required = false;
    private Class<T> _elementClass;
    private String _description;
    private String _elementRefClass;
    private XSDElementRefInfo _refInfo;

    public ChildElementBuilder(String elementName, Class<T> elementClass) {
      // Delegates to the QName constructor, so the prefix check below applies to plain names too.
      this(new QName(elementName), elementClass);
    }

    public ChildElementBuilder(QName qName, Class<T> elementClass) {
      // Rejects prefixed names: "ns:item" throws IllegalArgumentException. A namespace must be
      // given through the QName instead.
      if (qName.getLocalPart().indexOf(':') >= 0) {
        throw new IllegalArgumentException("Element name '" + qName.getLocalPart() + "' must not contain a namespace prefix");
      }
      _qName = qName;
      // The property name defaults to the local part, for example "item" for {urn:x}item.
      _propertyName = _qName.getLocalPart();
      _elementClass = elementClass;
    }

    public ChildElementBuilder<T> withPropertyName(String propertyName) {
      _propertyName = propertyName;
      return this;
    }

    public ChildElementBuilder<T> required() {
      _required = true;
      return this;
    }

    public ChildElementBuilder<T> withDescription(String description) {
      _description = description;
      return this;
    }

    public ChildElementBuilder<T> elementRefClass(String refClass) {
      _elementRefClass = refClass;
      return this;
    }

    public ChildElementBuilder<T> withRef(XSDElementRefInfo refInfo) {
      _refInfo = refInfo;
      return this;
    }

    @Override
    public XMLChildElementDeclaration<T> build() {
      return new XMLChildElementDeclaration<T>(_propertyName, _qName, _elementClass, _required, _description, _elementRefClass, _refInfo);
    }
  }

  public static class ChildListBuilder<T extends IXMLNode> implements DeclarationBuilder{
    private QName _qName;
    private String _propertyName;
    private Class<T> _elementClass;
    private int _minOccurs = 0;
    private int _maxOccurs = -1;
    private String _description;
    private String _elementRefClass;
    private XSDElementRefInfo _refInfo;

    public ChildListBuilder(String elementName, Class<T> elementClass) {
      this(new QName(elementName), elementClass);
    }

    public ChildListBuilder(QName qName, Class<T> elementClass) {
      if (qName.getLocalPart().indexOf(':') >= 0) {
        throw new IllegalArgumentException("Element name '" + qName.getLocalPart() + "' must not contain a namespace prefix");
      }
      _qName = qName;
      // The default property name appends "s" to the local part: "item" gives "items" and
      // "address" gives "addresss". Use withPropertyName for other forms.
      _propertyName = qName.getLocalPart() + "s";
      _elementClass = elementClass;
    }

    public ChildListBuilder<T> withPropertyName(String propertyName) {
      _propertyName = propertyName;
      return this;
    }

    /**
     * Same as minOccurs(1); a later minOccurs call overrides it.
     */
    public ChildListBuilder<T> atLeastOne() {
      _minOccurs=1;
      return this;
    }

    /**
     * Values are stored as given, with no range or min-versus-max check here.
     */
    public ChildListBuilder<T> minOccurs(int minOccurs) {
      _minOccurs = minOccurs;
      return this;
    }

    public ChildListBuilder<T> maxOccurs(int maxOccurs) {
      _maxOccurs = maxOccurs;
      return this;
    }

    public ChildListBuilder<T> withDescription(String description) {
      _description = description;
      return this;
    }

    public ChildListBuilder<T> elementRefClass(String refClass) {
      _elementRefClass = refClass;
      return this;
    }

    public ChildListBuilder<T> withRef(XSDElementRefInfo refInfo) {
      _refInfo = refInfo;
      return this;
    }

    @Override
    public XMLChildListDeclaration<T> build() {
      return new XMLChildListDeclaration<T>(_propertyName, _qName, _elementClass, _minOccurs, _maxOccurs, _description, _elementRefClass, _refInfo);
    }
  }

  public static class NodeValueBuilder implements DeclarationBuilder{
    private String _propertyName;
    private Class _valueType;
    private boolean _required = false;
    private String _description;

    /**
     * The property name is used as given, with no derived default.
     */
    public NodeValueBuilder(String propertyName, Class valueType) {
      _propertyName = propertyName;
      _valueType = valueType;
    }

    /**
     * A required value makes schema validation report an error when the node's text is null.
     */
    public NodeValueBuilder required() {
      _required = true;
      return this;
    }

    public NodeValueBuilder withDescription(String description) {
      _description = description;
      return this;
    }

    @Override
    public XMLNodeValueDeclaration build() {
      return new XMLNodeValueDeclaration(_propertyName, _valueType, _required, _description);
    }
  }

}
