/*
 * The scope an upgrade trigger belongs to; the platform triggers are given Platform.
 */
package com.elnovio.pl.system.database.upgrade;

public enum UpgradeApplicableTo {
  Customer,
  Application,
  Platform
}
