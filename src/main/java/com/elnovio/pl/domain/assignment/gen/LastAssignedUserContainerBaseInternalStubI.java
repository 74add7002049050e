/*
 * Extends the public container contract with Key-typed getters and setters for the last review and
 * activity user and group links.
 */
package com.elnovio.pl.domain.assignment.gen;

import gw.pl.persistence.core.Key;

public interface LastAssignedUserContainerBaseInternalStubI extends LastAssignedUserContainerBaseStubI {

  Key getLastReviewUserID();


  void setLastReviewUserID(Key value);


  Key getLastActivityUserID();


  void setLastActivityUserID(Key value);


  Key getLastReviewGrpID();


  void setLastReviewGrpID(Key value);


  Key getLastActivityGrpID();


  void setLastActivityGrpID(Key value);

}
