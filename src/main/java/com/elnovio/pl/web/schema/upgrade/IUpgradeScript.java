package com.elnovio.pl.web.schema.upgrade;

import java.util.List;

/**
 * The upgrade from one PCF schema version to the next: its triggers, in the order they run.
 */
public interface IUpgradeScript {

  /**
   * Order matters where triggers touch the same element or attribute, since each sees the changes
   * made by those before it.
   */
  List<PCFUpgradeTrigger> getOrderedTriggers();
}
