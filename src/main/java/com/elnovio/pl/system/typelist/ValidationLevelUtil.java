package com.elnovio.pl.system.typelist;

import gw.pl.validation.typekey.ValidationLevel;

/**
 * Provides common/shared functionality for working with ValidationLevel typekeys.
 */
public abstract class ValidationLevelUtil
{

  /**
   * Determines whether a new code's validation level exceeds the current validation level.
   * This method is null-safe: a null new level never exceeds, and any non-null new level
   * exceeds a null current level.
   *
   * @param newLevel the newly selected code's validation level
   * @param currentLevel the current validation level
   * @return <code>true</code> if the <i>newLevel</i> exceeds the <i>currentLevel</i>. Exceeds means the new level is of
   * higher priority, since lower numbered codes have higher priority, unless the new level is null
   */
  public static boolean exceedsLevel( ValidationLevel newLevel, ValidationLevel currentLevel )
  {
    // Lower priority numbers rank higher, so a priority of 1 exceeds a priority of 2; equal
    // priorities never exceed.
    return (newLevel != null && ( currentLevel == null || newLevel.getPriority() < currentLevel.getPriority()));
  }

}
