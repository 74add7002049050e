/*
 * Validation failure listing entity types that lie outside the domain graph yet carry the
 * extractready column.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.graph.GraphValidationException;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public class NonDomainExtractableException extends GraphValidationException {

  private final ArrayList<IEntityType> _entities;

  public NonDomainExtractableException(Collection<IEntityType> entities) {
    super("There are tables outside of the domain graph that have the extractready column used for archiving");
    
    // The constructor copies the entities into a new list and sorts it by relative name, so the
    // caller's collection keeps its order. For names Note, Address the list becomes Address, Note.
    ArrayList<IEntityType> entityList = new ArrayList<IEntityType>(entities);
    Collections.sort(entityList, new Comparator<IEntityType>() {
      public int compare(IEntityType o1, IEntityType o2) {
        return o1.getRelativeName().compareTo(o2.getRelativeName());
      }
    });

    _entities = entityList;
  }

  @Override
  public String getDetailedMessage() {
    // Writes the fixed heading followed by one name per line in sorted order, so an empty input
    // yields only the heading.
    StringBuilder buffer = new StringBuilder("Entities outside the object graph must not implement Extractable:\n");

    for (IEntityType entity : _entities) {
      buffer.append(entity.getRelativeName()).append("\n");
    }

    return buffer.toString();
  }
}
