/*
 * Derived node that pairs one map definition with one associative element to describe a single
 * property of an array. It reads no XML attributes of its own and answers every query through the
 * map node, that node's parent association, or the association's array.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;

public class AssociativeArrayFieldNode extends PLXMLNode {

  private ArrayAssociationMapNodeBase _mapNodeBase;
  private AssociativeArrayElement _arrayElement;

  public AssociativeArrayFieldNode(ArrayAssociationMapNodeBase mapNodeBase, AssociativeArrayElement arrayElement) {
    _mapNodeBase = mapNodeBase;
    _arrayElement = arrayElement;
  }

  public ArrayAssociationNodeBase getAssociationNodeBase() {
    return _mapNodeBase.getParent();
  }

  public ArrayNode getParentArrayNode() {
    return _mapNodeBase.getParent().getArray();
  }

  /**
   * True only when the map node is a SubtypeMapNode.
   */
  public boolean isSubtype() {
    return _mapNodeBase instanceof SubtypeMapNode;
  }

  public String getName() {
    // With a prefix the name is the prefix plus the key, so prefix "Primary" and key "Address"
    // give "PrimaryAddress"; a null prefix leaves the key as it is.
    return _mapNodeBase.getPropertyPrefix() == null ? _arrayElement.getKey() : _mapNodeBase.getPropertyPrefix() + _arrayElement.getKey();
   }

  public String getMatchingValue() {
    return _arrayElement.getValue();
  }

  public String getCustomAccessor() {
    return _mapNodeBase.getCustomAccessor();
  }

  public String getMatchingField() {
    return _mapNodeBase.getField();
  }

  public EntityNodeBase getTargetEntity() {
    return getParentArrayNode().getTargetEntity();
  }

  public FieldNodeBase getValueField() {
    return this.getAssociationNodeBase().getValueField();
  }

}
