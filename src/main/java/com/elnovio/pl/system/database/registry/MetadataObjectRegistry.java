/*
 * Base for registries backed by one entity's database table. Subclasses name the entity, and the
 * base derives the table name from table metadata and asks the database catalog whether that table
 * exists. reinitObjects simply reruns initObjects.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;

abstract class MetadataObjectRegistry
{
  abstract IEntityType getManagedEntity();
  public abstract void initObjects();

  //--------------------------------------------------------------------------
  public void reinitObjects()
  {
    initObjects();
  }

  //--------------------------------------------------------------------------
  public String getRegistryTableName()
  {
    return getManagedTableName();
  }

  //--------------------------------------------------------------------------
  String getManagedTableName()
  {
    return TableMetadata.getTableMetadata( getManagedEntity() ).getTableName();
  }

  //--------------------------------------------------------------------------
  boolean managedTableExists()
  {
    // Lets subclasses skip querying before the table has been created.
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().tableExists( getManagedTableName() );
  }

}
