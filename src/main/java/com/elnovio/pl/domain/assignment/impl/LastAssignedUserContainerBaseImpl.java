/*
 * Joins the generated LastAssignedUserContainerBaseStub with its internal interface; the only
 * constructor passes the owning container straight to the stub.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.LastAssignedUserContainerBaseStub;

import gw.pl.assignment.entity.LastAssignedUserContainerBase;

public class LastAssignedUserContainerBaseImpl extends LastAssignedUserContainerBaseStub implements LastAssignedUserContainerBaseInternal {
  public LastAssignedUserContainerBaseImpl(LastAssignedUserContainerBase owner) {
    super(owner);
  }
}
