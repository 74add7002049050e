package com.elnovio.pl.system.webservices.dataExtraction;

/**
 * Constants holder only; the private constructor stops instances being made.
 */
public class DataExtractionUtil {

  /** Name of the root entity. */
  public static final String ENTITY_ROOT_NAME = "entityRoot";

  private DataExtractionUtil() {
  }
}
