/*
 * Models a foreignkey-override element that carries a few settings for a foreign key. Its three
 * attribute declarations have no defaults, and each getter returns null when its attribute is
 * absent, so callers can tell an unset value from an explicit false.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ForeignKeyOverrideNode extends FieldOverrideNodeBase
{
  public String getDefaultElementName()
  {
    return "foreignkey-override";
  }


  /**
   * Unlike the same-named declaration on ForeignKeyNode, this one has no default, so absence stays
   * observable as null.
   */
  public static final XMLAttributeDeclaration<Boolean> TRIGGERS_VALIDATION = XMLNodeMetadataBuilder.attribute("triggersValidation", Boolean.class)
  .withDescription("Whether or not to changes to the object pointed to by this foreign key should trigger validation")
  .build();
  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute("nullok", Boolean.class).build();
  public static final XMLAttributeDeclaration<Boolean> IMPORTABLEAGAINSTEXISTINGOBJECT = XMLNodeMetadataBuilder.attribute("importableagainstexistingobject", Boolean.class).build();

  public Boolean getTriggersValidation() {
    String value = getAttributeValue( TRIGGERS_VALIDATION);
    // No attribute gives null, "TRUE" gives true, and any other text gives false.
    return value == null ? null : Boolean.valueOf(value);
  }

  public Boolean getNullok() {
    String value = getAttributeValue( NULLOK);
    return value == null ? null : Boolean.valueOf(value);
  }

  public Boolean getImportableagainstexistingobject() {
    String value = getAttributeValue( IMPORTABLEAGAINSTEXISTINGOBJECT);
    return value == null ? null : Boolean.valueOf(value);
  }
}
