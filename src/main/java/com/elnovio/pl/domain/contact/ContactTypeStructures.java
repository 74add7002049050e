/*
 * Finds the contact type structure for a contact subtype, or returns all of them.
 */
package com.elnovio.pl.domain.contact;

import gw.entity.IEntityType;

public interface ContactTypeStructures {
  public ContactTypeStructure getStructureForType(IEntityType contactSubtype);
  public ContactTypeStructure[] getAll();
}
