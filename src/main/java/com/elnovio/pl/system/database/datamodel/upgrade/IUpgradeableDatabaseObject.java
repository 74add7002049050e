package com.elnovio.pl.system.database.datamodel.upgrade;

/**
 * This interface should be implemented by data model objects which implement upgrade support.
 */
public interface IUpgradeableDatabaseObject
{

  /**
   * Reports whether this data model object is temporary.
   */
  boolean isTemporary();

  /**
   * Gets the upgrade support object for this data model element.
   */
  IUpgradeSupport getUpgradeSupport();
}
