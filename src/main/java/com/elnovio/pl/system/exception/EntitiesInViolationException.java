/*
 * Validation failure naming a set of entity types. The constructor copies them and sorts them by
 * relative name, so getDetailedMessage lists them in a stable alphabetical order under a fixed
 * heading.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.graph.GraphValidationException;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public class EntitiesInViolationException extends GraphValidationException {

  private final ArrayList<IEntityType> _entities;

  public EntitiesInViolationException(String message, Collection<IEntityType> beans) {
    super(message);

    // Sorting a copy keeps the caller's collection unchanged; for input names Policy, Claim the
    // stored order becomes Claim, Policy.
    ArrayList<IEntityType> nonVersionableBeans = new ArrayList<IEntityType>(beans);
    Collections.sort(nonVersionableBeans, new Comparator<IEntityType>() {
      public int compare(IEntityType o1, IEntityType o2) {
        return o1.getRelativeName().compareTo(o2.getRelativeName());
      }
    });

    _entities = nonVersionableBeans;
  }

  @Override
  public String getDetailedMessage() {
    StringBuilder buffer = new StringBuilder("Entities in error:\n");

    // One line per entity, each ending in a newline, so an empty collection yields only the
    // heading line.
    for(IEntityType table : _entities) {
      buffer.append(table.getRelativeName()).append("\n");
    }

    return buffer.toString();
  }

}
