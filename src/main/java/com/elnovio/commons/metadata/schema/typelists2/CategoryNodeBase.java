/*
 * Common parent of the category and categorylist nodes, so callers can read the referenced
 * typelist from either one.
 */
package com.elnovio.commons.metadata.schema.typelists2;

public abstract class CategoryNodeBase extends InternallyDefinedNodeBase
{
  public abstract String getTypelist();

}
