/*
 * A loader SQL integrity check on a staging table, defined by one compound select body plus
 * several simple select bodies. It always passes an empty set as the parent constructor's last
 * argument.
 */
package com.elnovio.pl.system.database.datamodel;

import gw.pl.staging.typekey.LoadErrorType;

import java.util.Collections;

public class CompoundLoaderSQLIntegrityCheck extends LoaderSQLIntegrityCheck {

  public CompoundLoaderSQLIntegrityCheck(DBStagingTable stagingTable,
                                         String compoundSelectBody,
                                         String[] simpleSelectBodies,
                                         String description,
                                         LoadErrorType loadErrorType
  ) {
    super(stagingTable, compoundSelectBody, simpleSelectBodies, description, loadErrorType, Collections.EMPTY_SET);
  }
}
