package com.elnovio.pl.system.exim;

import java.io.File;

/**
 * Generates the XSD files for a configuration.
 */
public interface XSDGeneratorManager
{
  /**
   * These suffixes are joined after a name prefix to form the file names.
   */
  String ENTITIES_XSD = "_entities.xsd";
  String TYPELISTS_XSD = "_typelists.xsd";
  String IMPORT_XSD = "_import.xsd";

  public static final String XSD_DIR = "import" + File.separator + "schemas";

  /**
   * Generates the config schema for this app/scope.
   */
  void generateXSDFiles() throws Exception;

  public static final String DEFAULT_SOURCE = "default-source";

  public static final String IMPORT_TAG = "import";
  public static final String INCLUDE_TAG = "include";
}
