/*
 * Startable cache that returns vacationing users' keys for a given Key.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.persistence.core.Key;

public interface VacationingUsersCache extends Startable {
    Key[] getVacationingUsers(Key key);
}
