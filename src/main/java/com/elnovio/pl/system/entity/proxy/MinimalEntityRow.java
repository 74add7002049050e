package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.pl.persistence.core.Key;

/**
 * Interface for a minimal EntityRow-ish class that can be used
 * when the EntityRow portion of a proxy bean isn't needed.
 */
public interface MinimalEntityRow
{
  /**
   * Implementations may return null for a row whose ID has not been set.
   */
  Key getId();

  IEntityTypeInternal getType();

  boolean isAnyFieldChanged();

  /**
   * An immutable row rejects ordinary field updates.
   */
  boolean isImmutable();
}
