/*
 * Get and set accessors for a category reference: its typelist name and its code.
 */
package com.elnovio.commons.metadata.internal.loader.typelists;

public interface ICategory {
  String getTypelist();

  void setTypelist(String typelist);

  String getCode();

  void setCode(String code);
}
