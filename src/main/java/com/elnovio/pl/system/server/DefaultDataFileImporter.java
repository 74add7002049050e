/*
 * Declares a Startable contract for importing default data that adds no methods, only string
 * constants shared with implementers.
 */
package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.Startable;

/**
 * Description: Performs the import of default data files.
 */
public interface DefaultDataFileImporter extends Startable {

  String DEFAULT_DATA_FILES_IMPORTED_PARAM = "data_files_import";
  String DEFAULT_DATA_FILES_IMPORT_STARTED = "started";
  String DEFAULT_DATA_FILES_IMPORT_FINISHED = "finished";
  String CUSTOM_DEFAULT_DATA_FILES_READ_STARTED = "custom_read_started";
  String CUSTOM_DEFAULT_DATA_FILES_IMPORT_STARTED = "custom_started";

}
