package com.elnovio.pl.domain.statistics.impl;

import com.elnovio.pl.domain.statistics.gen.UserGroupStatsStub;

public class UserGroupStatsImpl extends UserGroupStatsStub implements UserGroupStatsInternal {
}
