/*
 * Implements the relationship-spec entity's two array properties, source and target relationships,
 * on top of the versionable bean proxy. Each getter reads the whole array through getFieldValue
 * and casts it. Each add or remove call hands one element to the proxy's addArrayElement or
 * removeArrayElement under the same property info that the getter reads.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.contact.entity.ContactRelationshipSpecRel;

public abstract class ContactRelationshipSpecStub
  extends AbstractVersionableBeanProxy 
  implements ContactRelationshipSpecInternalStubI {
  public ContactRelationshipSpecRel[] getSourceRelationships() {
    // The cast assumes the proxy holds this property as a ContactRelationshipSpecRel array; any
    // other stored type would throw ClassCastException here.
    return (ContactRelationshipSpecRel[])((ContactRelationshipSpecRel[])getFieldValue(SOURCERELATIONSHIPS_PROP.get()));
  }
  
  public void addToSourceRelationships(ContactRelationshipSpecRel value) {
    addArrayElement(SOURCERELATIONSHIPS_PROP.get(), value);
  }
  
  public void removeFromSourceRelationships(ContactRelationshipSpecRel value) {
    removeArrayElement(SOURCERELATIONSHIPS_PROP.get(), value);
  }
  
  public ContactRelationshipSpecRel[] getTargetRelationships() {
    return (ContactRelationshipSpecRel[])((ContactRelationshipSpecRel[])getFieldValue(TARGETRELATIONSHIPS_PROP.get()));
  }
  
  public void addToTargetRelationships(ContactRelationshipSpecRel value) {
    addArrayElement(TARGETRELATIONSHIPS_PROP.get(), value);
  }
  
  public void removeFromTargetRelationships(ContactRelationshipSpecRel value) {
    removeArrayElement(TARGETRELATIONSHIPS_PROP.get(), value);
  }
}
