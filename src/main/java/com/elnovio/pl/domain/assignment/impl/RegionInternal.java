package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.RegionInternalStubI;

import gw.pl.assignment.entity.Region;

/**
 * Internal view of a region that adds a delete that detaches users first.
 */
public interface RegionInternal extends RegionInternalStubI, Region
{
  /**
   * Do a delete that
   * should remove the Region from the users, but not otherwise
   * disrupt the database.
   */
  void safeDelete();
}
