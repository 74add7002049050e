package com.elnovio.pl.system.database.schema;

/**
 * This enumeration is an ordered list to specify the order in which the DDL is generated while upgrading
 * the target database schema.
 */
public enum ExecOrderKey {

  // Drop stored procedures.
  DROP_STORED_PROCEDURE,

  // Drop all foreign keys defined in the old (upgraded) schema.
  DROP_FOREIGN_KEY,

  // Drop all indexes defined in the old (upgraded) schema.
  DROP_INDEX,

  // Drop the unique trigger on any table.
  DROP_UNIQUE_TRIGGER,

  // Drop tables defined in the old schema.
  DROP_TABLE,

  // Create all database sequences.
  CREATE_SEQUENCE,

  // Create all tables defined in the new schema.
  CREATE_TABLE,

  // Add new columns (that are not PK columns or have a default) to existing tables.
  ADD_COLUMN,

  // Make sure primary key columns are NOT NULL to prepare for possible primary key creation
  CHANGE_PRIMARY_KEY_COLUMN_NULLABILITY,

  // Add primary key columns
  CREATE_PRIMARY_KEY,

  // Initialize newly added columns with a value.
  UPDATE_NULLS_TO_DEFAULT_VALUE,

  // Alter column lengths
  ALTER_COLUMN_LENGTH,

  // Create Stored Procedures
  CREATE_STORED_PROCEDURE,

  // Update the denorm columns
  UPDATE_DENORM_COLUMNS,

  //set the nullablity of the col.
  CHANGE_COLUMN_NULLABILITY,

  // Rename indexes defined in the old schema.
  RENAME_INDEX,

  // Create all indexes defined in the new schema.
  CREATE_INDEX,

  // Create all foreign keys defined in the new schema.
  CREATE_FOREIGN_KEY,

  // Alter all indexes that now have their uniquification flag set.
  ALTER_INDEX,

  // Add any concluding DDL lines for completing table or column creation
  CONCLUDING_DDL,

  // The following will be done on the target schema after it has gone through the DDL update.

  // Delete all rows from the database that violate foreign key constraints.
  DELETE_ROWS,

  // Fill all tables as specified in the information schema.
  POPULATE_TABLE,

  // Import certain system tables
  IMPORT_SYSTEM_TABLES,
  // Clear table statistics preferences 
  CLEAR_TABLE_STATS_PREFERENCES,
  // Drop statistics for all tables
  DELETE_DATABASE_STATISTICS,
  // Update or reset the database statistics, as needed
  UPDATE_DATABASE_STATISTICS,
  // Skip gathering of database statistics during upgrade
  SKIP_DATABASE_STATISTICS,
  // Set table statistics preferences 
  SET_TABLE_STATS_PREFERENCES,
  // Run DBMS-specific command to gather statistics post-upgrade
  RUN_GATHER_STATS,
}
