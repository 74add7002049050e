/*
 * Combines Subtype with KeyableBean; it declares nothing of its own.
 */
package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.entity.KeyableBean;

public interface SubtypeBean extends Subtype, KeyableBean {
}
