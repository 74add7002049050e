package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityExtensionNode;
import com.elnovio.commons.xml.merger.XMLNodeAttributeMapper;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashMap;

/**
 * Processing necessary to map extension nodes to the appropriate core nodes.
 */
public class EntityXMLNodeAttributeMapper implements XMLNodeAttributeMapper {
  /**
   * Holds handlers keyed by element name plus attribute name. Pairs without an entry keep their
   * attribute name unchanged when merged.
   */
  private static final HashMap<QualifiedAttributeName, AttributeHandler>
    HANDLERS_BY_ATTRIBUTE = new HashMap<QualifiedAttributeName, AttributeHandler>();

  static {
    // The entity-name attribute of each extension element maps to null, so it is not copied onto
    // the core entity node it merges into.
    map("extension", EntityExtensionNodeBase.ENTITY_NAME,
      new IgnoreAttributeHandler());
    map("internalExtension", EntityExtensionNodeBase.ENTITY_NAME,
      new IgnoreAttributeHandler());
    map("viewEntityExtension", ViewEntityExtensionNode.ENTITY_NAME,
      new IgnoreAttributeHandler());
  }

  private static void map(
    String elementName, XMLAttributeDeclaration<?> attr, AttributeHandler attributeHandler) {
    HANDLERS_BY_ATTRIBUTE.put(new QualifiedAttributeName(elementName, attr.getAttributeName()), attributeHandler);
  }

  private static AttributeHandler lookup(String elementName, String attrName) {
    return HANDLERS_BY_ATTRIBUTE.get(new QualifiedAttributeName(elementName, attrName));
  }

  /**
   * @param sourceNode        source node attribute to map from
   * @param sourceAttrName name of attribute in source
   * @return normalized name, or {@code null} if there should be no attribute with this name in targetNode
   */
  public String getTargetAttributeName(PLXMLNode sourceNode, String sourceAttrName) {
    AttributeHandler handler = lookup(sourceNode.getElementName(), sourceAttrName);
    // Returns null when a handler exists and drops the attribute. With no handler, the source name
    // passes through as it is.
    return (handler == null)
      ? sourceAttrName
      : handler.mapAttributeName(sourceNode, sourceAttrName);
  }

  /**
   * Serves as a map key, so equals and hashCode must both use the same two fields. Neither field
   * may be null, or equals and hashCode throw.
   */
  private static class QualifiedAttributeName {
    private final String _elementName;
    private final String _attrName;

    private QualifiedAttributeName(String elementName, String attrName) {
      _attrName = attrName;
      _elementName = elementName;
    }

    @SuppressWarnings({"RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      QualifiedAttributeName that = (QualifiedAttributeName) o;

      if (!_attrName.equals(that._attrName)) return false;
      if (!_elementName.equals(that._elementName)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = _elementName.hashCode();
      result = 31 * result + _attrName.hashCode();
      return result;
    }
  }

  private interface AttributeHandler {
    /**
     * @param sourceNode        containing attribute in question
     * @param sourceAttrName name of attribute in source
     * @return normalized name, or {@code null} if there should be no attribute with this name in targetNode
     */
    public String mapAttributeName(
      PLXMLNode sourceNode, String sourceAttrName);
  }

  private static class IgnoreAttributeHandler implements AttributeHandler {
    public String mapAttributeName(
      PLXMLNode sourceNode, String sourceAttrName) {
      return null;
    }
  }
}
