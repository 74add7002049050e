/*
 * An override element for a one-to-one link. Its triggersValidation attribute has no default, so
 * getTriggersValidation returns null when the attribute is absent. This separates "not overridden"
 * from an explicit false.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class OneToOneOverrideNode extends FieldOverrideNodeBase {
  
  public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = 
      XMLNodeMetadataBuilder.attribute("triggersValidation",Boolean.class)
      .withDescription("Whether or not to changes to the object pointed to by this onetoone should trigger validation")
      .build();

  @Override
  public String getDefaultElementName() {
    return NodeNames.ONE_TO_ONE_OVERRIDE_ELEMENT_NAME;
  }
  
  public Boolean getTriggersValidation() {
    String value = getAttributeValue(TRIGGERS_VALIDATION);
    return value == null ? null : Boolean.valueOf(value);
  }

}
