/*
 * Startable service that maps a user Key to its member group IDs and reports usage statistics.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.dependency.Startable;

import gw.api.tools.CacheByUserStatistics;
import gw.pl.persistence.core.Key;

import java.util.Set;

public interface UserGroupCache extends Startable  {
    Set getMemberGroupIds(Key key);
    CacheByUserStatistics getStatistics();
}
