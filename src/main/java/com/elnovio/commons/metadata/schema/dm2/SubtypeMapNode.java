/*
 * Supplies array association keys from the subtype codes of the array's target entity, read from
 * the typelist of that entity's Subtype typekey.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import java.util.Collection;
import java.util.Collections;

public class SubtypeMapNode extends ArrayAssociationMapNodeBase {

  public static String getClassDescription() {
        return null;
  }

  @Override
  public String getDefaultElementName() {
       return "subtype-map";
  }

  @Override
  public String getField() {
        return "Subtype";
  }

  @Override
  public Collection<? extends AssociativeArrayElement> getArrayAssociationKeys() {
      // Walks from the parent's array to its target entity and fetches the field named Subtype. If
      // that field is absent, an empty list is returned instead of failing.
      TypekeyNode associatedField = ( TypekeyNode ) getParent().getArray().getTargetEntity().getField( getField() );
      if (associatedField == null)
      {
        return Collections.emptyList();
      }
      TypelistNode typelistNode = associatedField.getTypelistData();
      return typelistNode.getTypecodes();
  }
}
