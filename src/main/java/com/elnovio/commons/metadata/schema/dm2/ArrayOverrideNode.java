/*
 * Reads an array-override element whose only attribute declared here is triggersValidation.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ArrayOverrideNode extends FieldOverrideNodeBase {


  public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = XMLNodeMetadataBuilder.attribute("triggersValidation", Boolean.class).withDescription("Whether or not to changes to the object pointed to by this array should trigger validation").build();

  public String getDefaultElementName() {
    return "array-override";
  }


  /**
   * The attribute declares no default, so an absent value returns null rather than false, letting
   * callers tell an unset override from an explicit false.
   */
  public Boolean getTriggersValidation() {
    String value = getAttributeValue(TRIGGERS_VALIDATION);
    return value == null ? null : Boolean.valueOf(value);
  }
}
