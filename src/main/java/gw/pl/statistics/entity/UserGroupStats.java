package gw.pl.statistics.entity;

import com.elnovio.pl.domain.statistics.gen.UserGroupStatsStubI;

import gw.lang.PublishInGosu;

/**
 * The UserGroupStats entity stores user statistics for Groups.
 */
@PublishInGosu
public interface UserGroupStats extends UserGroupStatsStubI {
}
