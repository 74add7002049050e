/*
 * Writes an XML Schema for entity import as pretty-printed text into an in-memory buffer,
 * streaming elements as handler callbacks arrive. The constructor opens the xs:schema root,
 * declares the xs, target, gw and i prefixes and writes two imports. Each startType writes a
 * top-level element and opens complexType, complexContent and extension; attribute calls write
 * into that open extension, and endType closes those three. finish closes the root and flushes the
 * writer, and only after that does getInputStream return the bytes. IOExceptions from per-type and
 * per-attribute writes are collected and make finish throw, while structural failures are rethrown
 * at once.
 */
package gw.api.importing;

import gw.entity.IEntityType;
import gw.internal.xml.XMLWriter;
import gw.internal.xml.XMLWriterFactory;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Retireable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

class SchemaHandlerXmlWriter implements ImportingUtil.SchemaHandler {
  private final List<String> _errors = new ArrayList<String>();
  private final String _prefix;
  private final XMLWriter writer;
  private final ByteArrayOutputStream _baos;
  /**
   * Set only at the end of a finish that found no errors; getInputStream checks it.
   */
  private boolean _finished = false;
  /**
   * Maps each namespace URI to its prefix for createName; the constructor fills in all four
   * entries.
   */
  private final Map<String, String> _namespaces = new HashMap<String, String>();

  public SchemaHandlerXmlWriter(String prefix, String namespace) {
    try {
      _prefix = prefix;

      _baos = new ByteArrayOutputStream();
      XMLWriterFactory writerFactory = new XMLWriterFactory();
      writer = writerFactory.newXMLWriter(_baos);
      writer.getWriterOptions().withIndent("\t").setPretty(true);

      // A namespace is recorded before createName is asked for it, which is why the xs entry comes
      // before the schema start tag.
      _namespaces.put("http://www.w3.org/2001/XMLSchema", "xs");
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "schema"));
      // Namespace declarations are written as ordinary attributes of the root start tag, so they
      // must follow startElement and precede any child element.
      writer.addAttribute("xmlns:xs", "http://www.w3.org/2001/XMLSchema");
      _namespaces.put(namespace, prefix);
      writer.addAttribute("xmlns:" + prefix, namespace);
      _namespaces.put("http://elnovio.com/xsd", "gw");
      writer.addAttribute("xmlns:gw", "http://elnovio.com/xsd");
      _namespaces.put("http://elnovio.com/importing", "i");
      writer.addAttribute("xmlns:i", "http://elnovio.com/importing");


      writer.addAttribute("elementFormDefault", "qualified");
      writer.addAttribute("targetNamespace", namespace);


      // The imports are children of the schema root and are written before any type, so they lead
      // the document.
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "import"));
      writer.addAttribute("namespace", "http://elnovio.com/importing");
      writer.endElement();

      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "import"));
      writer.addAttribute("namespace", "http://elnovio.com/xsd");
      writer.endElement();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The buffer is copied into a fresh stream on each call, so each caller reads the whole schema
   * from its start.
   */
  public InputStream getInputStream() {
    if (!_finished) {
      throw new IllegalStateException("Not yet finished");
    }
    return new ByteArrayInputStream(_baos.toByteArray());
  }

  @Override
  public List<String> getErrors() {
    return _errors;
  }

  @Override
  public void startType(IEntityType type) {
    try {
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "element"));
      writer.addAttribute("name", type.getRelativeName());
      // The element's type is the same-named complex type under the target prefix; for example,
      // prefix ab and type Foo give ab:Foo.
      writer.addAttribute("type", _prefix + ":" + type.getRelativeName());
      if (type.getTypeInfo().isDeprecated()){
        writer.addAttribute(createName("http://elnovio.com/xsd", "deprecated"), type.getTypeInfo().getDeprecatedReason());
      }
      writer.endElement();

      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "complexType"));
      writer.addAttribute("name", type.getRelativeName());
      // Uses the QName's own prefix directly instead of looking it up in _namespaces, and
      // lowercases the domain type's string form.
      writer.addAttribute(ImportingUtil.DOMAIN_TYPE_ATTRIB.getPrefix() + ":" + ImportingUtil.DOMAIN_TYPE_ATTRIB.getLocalPart(), ImportingUtil.getEntityDomainType(type).toString().toLowerCase());
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "complexContent"));
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "extension"));

      // A distinct entity supertype becomes the base under the target prefix; any other type
      // extends i:entity.
      if (type.getSupertype() instanceof IEntityType
          && !type.getSupertype().equals(type)) {
        writer.addAttribute("base", _prefix + ":" + type.getSupertype().getRelativeName());
      } else {
        writer.addAttribute("base", "i:entity");
      }

      // The sequence is written empty and closed at once, so the extension stays the open element
      // that later attribute calls write into.
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "sequence"));
      writer.endElement();
    } catch (IOException e) {
      // A write failure is recorded against the type name and not rethrown; finish reports it
      // later.
      _errors.add("On " + type.getRelativeName() + ": " + e.getMessage());
    }
  }

  @Override
  public void createAttribute(IPropertyInfo pi, boolean nullable, String defaultValue, QName xmlType, IType gosuType, String comment) {
    // Each shorter overload forwards to the ten-argument form with null for the comment or extra
    // attribute pairs that it lacks.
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
    try {
      // The comment becomes an XML comment placed just before the attribute declaration it
      // describes.
      if (comment != null) {
        writer.writeComment(comment);
      }

      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "attribute"));
      writer.addAttribute("name", pi.getName());
      String prefix;

      // Known namespaces map to the prefixes declared on the root, so an XMLSchema type with local
      // part int is written as xs:int whatever prefix its QName holds; any other type keeps its
      // QName's own prefix.
      if (xmlType.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) {
        prefix = "xs";
      } else if (xmlType.getNamespaceURI().equals("http://elnovio.com/xsd")) {
        prefix = "gw";
      } else {
        prefix = xmlType.getPrefix();
      }

      writer.addAttribute("type", prefix + ":" + xmlType.getLocalPart());

      if (pi.isDeprecated()){
        writer.addAttribute(createAttributeName("http://elnovio.com/xsd", "deprecated"), pi.getDeprecatedReason());
      }

      // Non-nullable properties are marked required unless their name is in
      // OVERRIDE_AS_NULLABLE_PROPERTIES, so a non-nullable public-id is still left optional.
      if (!nullable && !OVERRIDE_AS_NULLABLE_PROPERTIES.contains(pi.getName())) {
        writer.addAttribute(createAttributeName(ImportingUtil.USE_ATTRIB.getNamespaceURI(), ImportingUtil.USE_ATTRIB.getLocalPart()), "required");
      }

      if (defaultValue != null) {
        writer.addAttribute(createAttributeName(ImportingUtil.DEFAULT_VALUE_ATTRIB.getNamespaceURI(), ImportingUtil.DEFAULT_VALUE_ATTRIB.getLocalPart()), defaultValue);
      }

      if (gosuType != null) {
        writer.addAttribute(createAttributeName("http://elnovio.com/xsd", "type"), gosuType.getName());
      }

      // Extra attribute pairs take their prefix from _namespaces through createAttributeName, not
      // from the QName's own prefix.
      if (attrib != null) {
        writer.addAttribute(createAttributeName(attrib.getNamespaceURI(), attrib.getLocalPart()), attribValue);
      }

      if (attrib2 != null) {
        writer.addAttribute(createAttributeName(attrib2.getNamespaceURI(), attrib2.getLocalPart()), attrib2Value);
      }

      writer.endElement();
    } catch (IOException e) {
      // The message names the owning type and the property, in the form Owner.Prop: message.
      _errors.add("On " + pi.getOwnersType().getRelativeName() + "." + pi.getName() + ": " + e.getMessage());
    }
  }

  @Override
  public void createEncryptedAttribute(IPropertyInfo pi) {
    // Encrypted properties get a string attribute whose name is the property name with _Encrypted
    // appended, with no required flag or type hint.
    try {
      writer.startElement(createName("http://www.w3.org/2001/XMLSchema", "attribute"));
      writer.addAttribute("name", pi.getName() + "_Encrypted");
      writer.addAttribute("type", "xs:string");
      writer.endElement();
    } catch (IOException e) {
      _errors.add("On " + pi.getOwnersType().getRelativeName() + "." + pi.getName() + "_Encrypted" + ": " + e.getMessage());
    }
  }

  @Override
  public void endType() {
    try {
      // Closes extension, complexContent and complexType in that order, matching the three left
      // open by startType; the element and the empty sequence were already closed there.
      writer.endElement();
      writer.endElement();
      writer.endElement();
    } catch (IOException e) {
      // Unlike the per-type writes, a failure while closing is rethrown immediately.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void finish() {
    try {
      // Closes the schema root opened by the constructor, so every endType must have run before
      // this call.
      writer.endElement();
      writer.finish();
      writer.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

    // Collected errors surface as one exception after the document is closed, which leaves
    // _finished false so getInputStream keeps refusing.
    if (!_errors.isEmpty()) {
      throw new RuntimeException(_errors.toString());
    }

    _finished = true;
  }

  /**
   * Prefixes a local name from the namespace map; for example, the XMLSchema URI with element
   * gives xs:element.
   */
  private String createName(String uri, String localPart) {
    String prefix = _namespaces.get(uri);
    return prefix + ":" + localPart;
  }

  /**
   * Attributes in the XMLSchema namespace are written unprefixed, because attributes on schema
   * components such as name, type and use carry no namespace; others get their mapped prefix, so
   * the gw namespace with deprecated gives gw:deprecated.
   */
  private String createAttributeName(String uri, String localPart) {
    if ("http://www.w3.org/2001/XMLSchema".equals(uri)) {
      return localPart;
    }
    return createName(uri, localPart);
  }

  /**
   * Names of properties that are never marked required even when not nullable; the set is built
   * once and wrapped unmodifiable.
   */
  private static final Set<String> OVERRIDE_AS_NULLABLE_PROPERTIES;

  static {
    Set<String> nullableProperties = new HashSet<String>();
    // The literal public-id sits alongside the names of the retired property and the create and
    // update time and user properties.
    nullableProperties.add("public-id");
    nullableProperties.add(Retireable.RETIRED_DYNPROP.getName());
    nullableProperties.add(Editable.CREATETIME_DYNPROP.getName());
    nullableProperties.add(Editable.CREATEUSER_DYNPROP.getName());
    nullableProperties.add(Editable.UPDATETIME_DYNPROP.getName());
    nullableProperties.add(Editable.UPDATEUSER_DYNPROP.getName());
    OVERRIDE_AS_NULLABLE_PROPERTIES = Collections.unmodifiableSet(nullableProperties);
  }
}
