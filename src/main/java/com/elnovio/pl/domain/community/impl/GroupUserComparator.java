/*
 * Orders GroupUser objects by their users, unwrapping each to its User before the inherited
 * comparison data is computed.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.util.TwoPassComparator;

import gw.pl.community.entity.GroupUser;

public class GroupUserComparator extends UserComparator {
  @Override
  public TwoPassComparator.TwoPassComparisonData precalculateComparisonData(Object o) {
    return super.precalculateComparisonData( ((GroupUser)o).getUser() );
  }
}
