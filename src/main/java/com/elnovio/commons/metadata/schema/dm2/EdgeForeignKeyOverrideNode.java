/*
 * Declares the edgeForeignKey-override element, which can carry the extractable and overlapTable
 * flags for an existing edgeForeignKey.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class EdgeForeignKeyOverrideNode extends FieldOverrideNodeBase {

  /**
   * Unlike the base element's attributes, these declare no default, so an absent attribute can be
   * told apart.
   */
  public static final XMLAttributeDeclaration<Boolean> EXTRACTABLE = XMLNodeMetadataBuilder.attribute("extractable", Boolean.class)
      .withDescription("Indicates whether the edge entity should be marked 'Extractable' for archiving")
      .build();

  public static final XMLAttributeDeclaration<Boolean> OVERLAP_TABLE = XMLNodeMetadataBuilder.attribute("overlapTable", Boolean.class)
      .withDescription("Indicates whether the edge entity should be marked 'OverlapTable' for archiving")
      .build();

  @Override
  public String getDefaultElementName() {
    return "edgeForeignKey-override";
  }

  /**
   * Returns null when the attribute is absent, otherwise true only for "true", ignoring case.
   */
  public Boolean getExtractable() {
    final String extractableValue = getAttributeValue(EXTRACTABLE);
    return extractableValue == null ? null : Boolean.valueOf(extractableValue);
  }

  public Boolean getOverlapTable() {
    final String overlapTableValue = getAttributeValue(OVERLAP_TABLE);
    return overlapTableValue == null ? null : Boolean.valueOf(overlapTableValue);
  }
}
