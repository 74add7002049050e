/*
 * Presents the spec's source and target relationship child beans as ContactRel arrays. The getters
 * map each child to its relationship kind. The setters discard all existing children on that side
 * and create one new child per given kind. copyInstanceVariables also carries both child lists
 * over from a source spec.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecStub;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.contact.entity.ContactRelationshipSpecRel;
import gw.pl.contact.typekey.ContactRel;

import java.util.ArrayList;
import java.util.List;

public class ContactRelationshipSpecImpl extends ContactRelationshipSpecStub implements ContactRelationshipSpecInternal {
  /**
   * Children are read in the order returned, and no children gives an empty array.
   */
  public ContactRel[] getSourceContactRels() {
    List rels = new ArrayList();
    ContactRelationshipSpecRel[] sourceRelationships = getSourceRelationships();
    for (int i = 0; i < sourceRelationships.length; i++) {
      ContactRelationshipSpecRel sourceRelationship = sourceRelationships[i];
      rels.add(sourceRelationship.getRelationship());
    }
    return (ContactRel[]) rels.toArray(new ContactRel[rels.size()]);
  }

  public void setSourceContactRels(ContactRel[] rels) {
    ContactRelationshipSpecRel[] sourceRelationships = getSourceRelationships();
    // The loop walks the array fetched before any removal, so removing children does not disturb
    // it.
    for (int i = 0; i < sourceRelationships.length; i++) {
      ContactRelationshipSpecRel sourceRelationship = sourceRelationships[i];
      removeFromSourceRelationships(sourceRelationship);
    }

    for (int i = 0; i < rels.length; i++) {
      ContactRel rel = rels[i];
      // Each new child is created in this spec's own bundle. Duplicate kinds in rels produce
      // duplicate children, and a null rels array throws on length.
      ContactRelationshipSpecRel sourceRelationship = ContactRelationshipSpecRel.TYPE.newInstance(getBundle());
      sourceRelationship.setRelationship(rel);
      addToSourceRelationships(sourceRelationship);
    }
  }

  public ContactRel[] getTargetContactRels() {
    List rels = new ArrayList();
    ContactRelationshipSpecRel[] targetRelationships = getTargetRelationships();
    for (int i = 0; i < targetRelationships.length; i++) {
      ContactRelationshipSpecRel targetRelationship = targetRelationships[i];
      rels.add(targetRelationship.getRelationship());
    }
    return (ContactRel[]) rels.toArray(new ContactRel[rels.size()]);
  }

  public void setTargetContactRels(ContactRel[] rels) {
    ContactRelationshipSpecRel[] targetRelationships = getTargetRelationships();
    // The loop walks the array fetched before any removal, so removing children does not disturb
    // it.
    for (int i = 0; i < targetRelationships.length; i++) {
      ContactRelationshipSpecRel targetRelationship = targetRelationships[i];
      removeFromTargetRelationships(targetRelationship);
    }

    for (int i = 0; i < rels.length; i++) {
      ContactRel rel = rels[i];
      // Each new child is created in this spec's own bundle, one per kind.
      ContactRelationshipSpecRel targetRelationship = ContactRelationshipSpecRel.TYPE.newInstance(getBundle());
      targetRelationship.setRelationship(rel);
      addToTargetRelationships(targetRelationship);
    }
  }

  protected void copyInstanceVariables(BeanProxy source) {
    super.copyInstanceVariables(source);
    // add the child relationships to both sides
    ContactRelationshipSpecImpl sourceSpec = (ContactRelationshipSpecImpl) source;
    ContactRelationshipSpecRel[] sourceRels = sourceSpec.getSourceRelationships();
    for (ContactRelationshipSpecRel sourceRel : sourceRels) {
      addToSourceRelationships(sourceRel);
    }
    ContactRelationshipSpecRel[] targetRels = sourceSpec.getTargetRelationships();
    for (ContactRelationshipSpecRel targetRel : targetRels) {
      addToTargetRelationships(targetRel);
    }
  }
}
