/*
 * Builds an XML Schema object model that describes entity types for XML import, with one top-level
 * element and one named complex type per entity. The constructor sets up the schema with its
 * target namespace and two imported namespaces. startType then adds the element and complex type
 * for one entity and keeps that type's extension in _extension, which every later attribute call
 * appends to until the next startType replaces it. So startType must run before any attribute
 * call. endType and finish do nothing, and the finished model is read through getSchema.
 */
package gw.api.importing;

import gw.entity.IEntityType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent;
import gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Element;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Import;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Schema;
import gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence;
import gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension;
import gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute;
import gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use;
import gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.xml.XmlNamespace;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

class SchemaHandlerXmlElement implements ImportingUtil.SchemaHandler {
  /**
   * Returned by getErrors; this class itself never adds to it.
   */
  private final List<String> _errors = new ArrayList<String>();
  private final Schema _schema;
  private final String _namespace;
  /**
   * Extension of the complex type started most recently; it is null until the first startType, and
   * every attribute created afterwards is appended to it.
   */
  private ComplexContent_Extension _extension;

  public SchemaHandlerXmlElement(String prefix, String namespace) {
    _namespace = namespace;

    // The given prefix is bound to the target namespace and declared on the schema alongside the i
    // and gw prefixes.
    XmlNamespace ns = new XmlNamespace(namespace, prefix);

    URI uri;
    // A namespace that cannot form a URI cannot serve as the target namespace, so construction
    // fails rather than yielding a schema without one.
    try {
      uri = ns.toURI();
    } catch (URISyntaxException e) {
      throw new RuntimeException("Could not create a uri for " + namespace);
    }

    _schema = new Schema();
    _schema.setTargetNamespace$(uri);
    _schema.declareNamespace(ns);
    _schema.declareNamespace(new XmlNamespace("http://elnovio.com/importing", "i"));
    _schema.Import().add(createSchemaImportElement("http://elnovio.com/importing"));
    _schema.declareNamespace(new XmlNamespace("http://elnovio.com/xsd", "gw"));
    _schema.Import().add(createSchemaImportElement("http://elnovio.com/xsd"));

    // Qualified form requires locally declared elements in this schema to belong to the target
    // namespace.
    _schema.setElementFormDefault$(FormChoice.Qualified);
  }

  /**
   * Wraps a namespace string in an import declaration; a URI parse failure is rethrown unchecked,
   * so construction stops on a malformed namespace.
   */
  private Import createSchemaImportElement(String uri) {
    Import importElement = new Import();
    try {
      URI namespaceUri = new URI(uri);
      importElement.setNamespace$(namespaceUri);
      return importElement;
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }
  }

  public Schema getSchema() {
    return _schema;
  }

  @Override
  public List<String> getErrors() {
    return _errors;
  }

  @Override
  public void startType(IEntityType type) {
    Element element = new Element();
    // The element and the complex type share the entity's relative name, and the element's type
    // points to that complex type in the target namespace.
    element.setName$(type.getRelativeName());
    element.setType$(new QName(_namespace, type.getRelativeName()));

    if (type.getTypeInfo().isDeprecated()){
      element.setAttributeValue(ImportingUtil.GW_DEPRECATED_ATTRIB, type.getTypeInfo().getDeprecatedReason());
    }
    _schema.Element().add(element);

    ComplexType complexType = new ComplexType();
    complexType.setName$(type.getRelativeName());
    // The entity's domain type is stored as the lowercase form of its string value.
    complexType.setAttributeValue(ImportingUtil.DOMAIN_TYPE_ATTRIB, ImportingUtil.getEntityDomainType(type).toString().toLowerCase());
    _schema.ComplexType().add(complexType);

    ComplexContent cc = new ComplexContent();
    // Replaces the previous type's extension, so attributes created from here on land in this
    // type.
    _extension = new ComplexContent_Extension();
    cc.setExtension$(_extension);

    // The sequence stays empty; attributes are added to the extension, not into the sequence.
    Sequence sequence = new Sequence();
    _extension.setSequence$(sequence);

    complexType.setComplexContent$(cc);

    // A supertype that is itself an entity and differs from the type becomes the base, which
    // chains complex types along the entity hierarchy; otherwise the type extends
    // ImportingUtil.ENTITY_TYPE_QNAME.
    if (type.getSupertype() instanceof IEntityType
        && !type.getSupertype().equals(type)) {
      _extension.setBase$(new QName(_namespace, type.getSupertype().getRelativeName()));
    } else {
      _extension.setBase$(ImportingUtil.ENTITY_TYPE_QNAME);
    }
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType, String comment) {
    // Each shorter overload forwards to the ten-argument form and passes null for the comment or
    // extra attribute pairs that it lacks.
    createAttribute(pi, nullable, defaultValue, xmlType, gosuType, comment, null, null, null, null);
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType, QName attrib, String value) {
    createAttribute(pi, nullable, defaultValue, xmlType, gosuType, null, attrib, value, null, null);
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType) {
    createAttribute(pi, nullable, defaultValue, xmlType, gosuType, null, null, null, null, null);
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType, String comment, QName attrib, String attribValue) {
    createAttribute(pi, nullable, defaultValue, xmlType, gosuType, comment, attrib, attribValue, null, null);
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType, String comment, QName attrib, String attribValue, QName attrib2, String attrib2Value) {
    ExtensionType_Attribute _attrib = new ExtensionType_Attribute();

    // The declaration joins the current type's extension before it is filled in, so a call before
    // any startType fails on the null _extension.
    _extension.Attribute().add(_attrib);

    if (comment != null) {
      _attrib.setComment(comment);
    }

    _attrib.setName$(pi.getName());
    _attrib.setType$(xmlType);

    if (pi.isDeprecated()){
      _attrib.setAttributeValue(ImportingUtil.GW_DEPRECATED_ATTRIB, pi.getDeprecatedReason());
    }

    // Nullable properties keep the XML Schema default use, which is optional.
    if (!nullable) {
      _attrib.setUse$(Attribute_Use.Required);
    }

    if (gosuType != null) {
      _attrib.setAttributeValue(ImportingUtil.GW_TYPE_ATTRIB, gosuType.getName());
    }

    // An extra attribute is set only when its name is non-null, so a value given with a null name
    // is dropped.
    if (attrib != null) {
      _attrib.setAttributeValue(attrib, attribValue);
    }

    if (attrib2 != null) {
      _attrib.setAttributeValue(attrib2, attrib2Value);
    }
  }

  @Override
  public void createEncryptedAttribute(IPropertyInfo pi) {
    // Encrypted properties are declared as plain string attributes under the property's own name,
    // with no required flag, type hint or deprecation mark.
    ExtensionType_Attribute _attrib = new ExtensionType_Attribute();
    _extension.Attribute().add(_attrib);
    _attrib.setName$(pi.getName());
    _attrib.setType$(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String.$QNAME);
  }

  @Override
  public void endType() {
  // Nothing to do for an xml import
  }

  @Override
  public void finish() {
  // Nothing to do for an xml import
  }
}
