package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.assignment.AssignmentPopup;

public class AssignmentPopupAccessor {

  // declared private as all interface is via the static field below
  private AssignmentPopupAccessor() {
    //do nothing
  }

  /**
   * Only AssignmentPopup can supply the implementation; other classes reach it through this
   * accessor.
   */
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR =
      new FriendAccessor<FriendAccess>(AssignmentPopup.class);

  public static interface FriendAccess {
    /**
     * Determines if the popup's search selection is not valid
     *
     * @param popup the assignment popup
     * @return true if the selection is not valid; false otherwise.
     */
    public boolean isNotValidSearchSelection(AssignmentPopup popup);
  }

}
