/*
 * Describes a viewEntityTypekey column: its bean path comes from the base class, and most typekey
 * questions are answered by delegating to the primary associated field, cast to TypekeyNode.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import java.util.Collections;
import java.util.List;

public class ViewEntityTypekeyNode extends ViewEntitySimpleFieldNodeBase
  implements IViewEntityTypekeyNode {

  public static String getClassDescription() {
    return "Represents a column in a viewEntity.";
  }

  @Override
  public String getDefaultElementName() {
    return "viewEntityTypekey";
  }
  
  @Override
  public TypekeyNode getPrimaryAssociatedField() {
    // The cast assumes the path leads to a typekey; any other field type fails here with a
    // ClassCastException.
    return (TypekeyNode)super.getPrimaryAssociatedField();
  }

  // Delegates to the primary associated typekey
  public TypelistNode getTypelistData() {
    return getPrimaryAssociatedField().getTypelistData();
  }
  
  public String getDefault() {
    return getPrimaryAssociatedField().getDefault();
  }
  
  public boolean isImmutable() {
    return false;
  }

  public String getTypelist() {
    return getPrimaryAssociatedField().getTypelist();
  }
  
  public String getTypefilter() {
    return getPrimaryAssociatedField().getTypefilter();
  }
  
  public List<? extends KeyfilterNode> getKeyfilters() {
    return Collections.emptyList(); // ViewEntityTypekeys CANNOT have keyfilters!
  }
  
  @Override
  public boolean isSoapNullok() {
    // SOAP nullability simply mirrors isNullok.
    return isNullok();
  }

}
