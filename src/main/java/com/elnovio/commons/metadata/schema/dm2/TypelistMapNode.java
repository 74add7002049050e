/*
 * Models a typelist-map element. The keys for its array association are the typecodes of the
 * typelist behind a typekey field, and that field is named by the required field attribute.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;

public class TypelistMapNode extends ArrayAssociationMapNodeBase {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> FIELD = XMLNodeMetadataBuilder.attribute("field", String.class).required().build();

  public String getDefaultElementName() {
    return "typelist-map";
  }

  public static String getClassDescription() {
    return null;
  }

  public String getField() {
    return getAttributeValue(FIELD);
  }

  public Collection<? extends AssociativeArrayElement> getArrayAssociationKeys() {
    // Walks from the parent's array to its target entity and looks up the named field there. The
    // field must be a TypekeyNode, or the cast throws ClassCastException, before its typelist's
    // typecodes are returned as the keys.
    final TypekeyNode associatedField = (TypekeyNode) getParent().getArray().getTargetEntity().getField(getField());
    TypelistNode typelistNode = associatedField.getTypelistData();
    return typelistNode.getTypecodes();
  }
}
