/*
 * Models a computed typekey column of a view entity. Typelist, typefilter, default and SOAP
 * nullability all come from the primary associated field. Keyfilters are always empty, and the
 * field always reports itself mutable.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.Collections;
import java.util.List;

public class ComputedTypekeyNode extends ComputedFieldNodeBase implements IViewEntityTypekeyNode {
  public static String getClassDescription() {
    return "Represents a computed typekey in a view entity.  A computed typekey is a field that has some type " +
        "of transformation applied to it when querying from the DB.  Typekeys are limited in the type of operations " +
        "that can be performed against them, i.e. more types will work here but the results are nonsensical.  The typical " +
        "use for this is with a case statement, i.e.: expression=\"case when (a = 10) then typekey1 else typekey2 " +
        "where the typekey1 and typekey two columns are of the same typelist.";
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    // Supplies no column-name attribute declaration.
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "computedtypekey";
  }

  @Override
  public TypekeyNode getPrimaryAssociatedField() {
    // Narrows the inherited result. The cast throws ClassCastException when the primary associated
    // field is not a TypekeyNode, and every delegating getter below goes through it.
    return (TypekeyNode) super.getPrimaryAssociatedField();
  }

  @Override
  public TypelistNode getTypelistData() {
    return getPrimaryAssociatedField().getTypelistData();
  }

  @Override
  public String getDefault() {
    return getPrimaryAssociatedField().getDefault();
  }

  public boolean isImmutable() {
    return false;
  }

  @Override
  public String getTypelist() {
    return getPrimaryAssociatedField().getTypelist();
  }

  @Override
  public String getTypefilter() {
    return getPrimaryAssociatedField().getTypefilter();
  }

  @Override
  public List<? extends KeyfilterNode> getKeyfilters() {
    // No new list is built: the shared immutable empty list is returned for every node.
    return Collections.emptyList();
  }

  @Override
  public boolean isSoapNullok() {
    return getPrimaryAssociatedField().isSoapNullok();
  }
}
