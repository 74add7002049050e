/*
 * Adds tree navigation to specialist service beans: children come from the
 * ChildSpecialistServiceParents array, ancestry from following getParent links.
 */
package com.elnovio.pl.domain.vendormanagement.impl;

import com.elnovio.pl.domain.vendormanagement.gen.SpecialistServiceStub;

import gw.pl.persistence.core.Bean;
import gw.pl.vendormanagement.entity.SpecialistService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class SpecialistServiceImpl extends SpecialistServiceStub implements SpecialistServiceInternal {

  @Override
  public Collection<SpecialistService> getChildren() {
    Bean[] joinsToChildren = this.getChildSpecialistServiceParents();
    Collection<SpecialistService> result = new ArrayList<SpecialistService>(joinsToChildren.length);
    for (Bean joinToChild : joinsToChildren) {
      // Each array element is a bean whose Owner field holds the child; the result has one entry
      // per element, with no duplicates removed.
      result.add((SpecialistService) joinToChild.getFieldValue("Owner"));
    }
    return result;
  }

  @Override
  public List<SpecialistService> getAncestry() {
    List<SpecialistService> result = new ArrayList<SpecialistService>(6);
    for (SpecialistService service = this; service != null; service = service.getParent()) {
      result.add(service);
    }
    // The walk collects this service first; reversing puts the root first, so root A, child B and
    // this C give [A, B, C].
    Collections.reverse(result);
    return result;
  }

  @Override
  public boolean isLeaf() {
    // Builds the full child collection; an empty array gives true.
    return this.getChildren().size() == 0;
  }

}
