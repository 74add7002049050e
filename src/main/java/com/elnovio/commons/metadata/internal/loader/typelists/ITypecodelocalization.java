/*
 * Get and set pairs for a typecode's localized name and description, and the locale they belong
 * to.
 */
package com.elnovio.commons.metadata.internal.loader.typelists;

public interface ITypecodelocalization {
  String getName();

  void setName(String name);

  String getDesc();

  void setDesc(String desc);

  String getLocale();

  void setLocale(String locale);
}
