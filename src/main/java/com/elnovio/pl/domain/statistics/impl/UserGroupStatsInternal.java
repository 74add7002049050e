/*
 * Joins the generated internal stub interface with the public UserGroupStats entity.
 */
package com.elnovio.pl.domain.statistics.impl;

import com.elnovio.pl.domain.statistics.gen.UserGroupStatsInternalStubI;

import gw.pl.statistics.entity.UserGroupStats;

public interface UserGroupStatsInternal extends UserGroupStatsInternalStubI, UserGroupStats {
}
