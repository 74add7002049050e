/*
 * Implements a relationship between two ContactRelationshipSpec records, a source and a target,
 * labelled with a ContactRel, over the fields of AbstractVersionableBeanProxy. Every accessor
 * looks up its property info from a ContactRelationshipSpecRelStubI constant on each call and
 * keeps no state of its own.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Internal)
 */
public abstract class ContactRelationshipSpecRelStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements ContactRelationshipSpecRelInternalStubI {

  @Override
  public gw.pl.contact.entity.ContactRelationshipSpec getTarget() {
    return (gw.pl.contact.entity.ContactRelationshipSpec)this.getFieldValue( TARGET_PROP.get() );
  }
  
  @Override
  public void setTarget(gw.pl.contact.entity.ContactRelationshipSpec  value) {
    setFieldValue( TARGET_PROP.get(), value );
  }
  
  @Override
  public gw.pl.persistence.core.Key getTargetID() {
    // getRawFieldValue returns the stored Key of the Target link without resolving it; setTarget
    // and setTargetID both write TARGET_PROP, so the last call decides the target.
    return (gw.pl.persistence.core.Key)getRawFieldValue( TARGET_PROP.get() );
  }
  
  @Override
  public void setTargetID(gw.pl.persistence.core.Key  value) {
    setFieldValue( TARGET_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.entity.ContactRelationshipSpec getSource() {
    return (gw.pl.contact.entity.ContactRelationshipSpec)this.getFieldValue( SOURCE_PROP.get() );
  }
  
  @Override
  public void setSource(gw.pl.contact.entity.ContactRelationshipSpec  value) {
    setFieldValue( SOURCE_PROP.get(), value );
  }
  
  @Override
  public gw.pl.persistence.core.Key getSourceID() {
    // Same raw read for the Source link, through SOURCE_PROP instead of TARGET_PROP; using the
    // wrong constant would swap direction.
    return (gw.pl.persistence.core.Key)getRawFieldValue( SOURCE_PROP.get() );
  }
  
  @Override
  public void setSourceID(gw.pl.persistence.core.Key  value) {
    setFieldValue( SOURCE_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.typekey.ContactRel getRelationship() {
    // The relationship label is a ContactRel typekey, read through getFieldValue like the links.
    return (gw.pl.contact.typekey.ContactRel)this.getFieldValue( RELATIONSHIP_PROP.get() );
  }
  
  @Override
  public void setRelationship(gw.pl.contact.typekey.ContactRel  value) {
    setFieldValue( RELATIONSHIP_PROP.get(), value );
  }
  
}
