package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.assignment.AssignableQueueCounts;
import com.elnovio.pl.domain.community.gen.GroupInternalStubI;

import gw.pl.community.entity.Group;

/**
 * @exclude
 */
public interface GroupInternal extends GroupInternalStubI, Group {
  void checkForReferencesBeforeRemove();

  /**
   * Return the child groups, sorted by name
   *
   * @return an array of sorted child groups
   */
  Group[] getChildGroupsSortedByName();

  /**
   * Reports whether this group is the root of its organization's group tree.
   */
  boolean isThisRootGroup();

  AssignableQueueCounts getQueueCounts();
}
