/*
 * Maps the contact, address and address correction entity types to the ContactTypeStructure that
 * relates them, building the maps lazily on the first lookup. init installs a new instance in
 * PLDependencies. getStructureForType and getAll both call maybeInitialize first, and it builds
 * one structure linking Contact, its primary address property, Address and AddressCorrection.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ContactTypeStructure;
import com.elnovio.pl.domain.contact.ContactTypeStructures;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressCorrection;
import gw.pl.contact.entity.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactTypeStructuresImpl implements ContactTypeStructures {

  /**
   * Keyed by entity type. Contact, each of its subtypes, Address and AddressCorrection all map to
   * the same structure, and unknown types give null.
   */
  private Map _typeToStructure;
  private List _structures;

  public static void init() {
    PLDependencies.setContactTypeStructures(new ContactTypeStructuresImpl());
  }

  protected ContactTypeStructuresImpl() {
    super();
  }

  public ContactTypeStructure getStructureForType(IEntityType type) {
    maybeInitialize();
    return (ContactTypeStructure)_typeToStructure.get(type);
  }

  public ContactTypeStructure[] getAll() {
    maybeInitialize();
    return (ContactTypeStructure[])
      _structures.toArray(new ContactTypeStructure[_structures.size()]);
  }

  protected void maybeInitialize() {
    // A null _structures marks the maps as not yet built. Both collections are created together
    // before the first structure is added.
    if (_structures == null) {
      _typeToStructure = new HashMap();
      _structures = new ArrayList();
      addStructure(new ContactTypeStructure(
                        Contact.TYPE.get(),
                        Contact.PRIMARYADDRESS_PROP.get(),
                        null,
                        Address.TYPE.get(),
                        AddressCorrection.TYPE.get()) );
    }
  }

  protected void addStructure(ContactTypeStructure structure) {
    // create a mapping from each Contact to this structure
    IEntityType contactType = structure.getContact();
    // Uses plain HashMap puts, so a later structure covering the same type would replace the
    // earlier mapping for that key.
    _typeToStructure.put(contactType, structure);
	    List contactTypes = contactType.getAllSubtypes();
	    for (int i = 0, n = contactTypes.size(); i < n; i++ ) {
	      IEntityType type = (IEntityType) contactTypes.get(i);
	      _typeToStructure.put(type, structure);
	    }
    // now map the address and address correction to the structure as well
    _typeToStructure.put(structure.getAddress(), structure);
    _typeToStructure.put(structure.getAddressCorrection(), structure);

    // now save off the new ContactTypeStructure
    _structures.add(structure);
  }
}
