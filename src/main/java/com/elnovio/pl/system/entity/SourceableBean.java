/*
 * Marker type combining Sourceable and Bean; it declares no members.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.Sourceable;

import gw.pl.persistence.core.Bean;

public interface SourceableBean extends Sourceable, Bean {
}
