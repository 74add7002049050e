/*
 * Read view of one typecode: code, name, description, priority, retired flag, categories and
 * category lists, plus a settable extension flag.
 */
package com.elnovio.commons.metadata.internal.loader.typelists;

import java.util.List;

public interface ITypecodeInternal {
  String getCode();

  String getName();

  String getDesc();

  Integer getPriority();

  boolean isRetired();

  List<? extends ICategory> getCategories();

  List<? extends ICategorylist> getCategoryLists();

  boolean isExtension();

  void setExtension(boolean extension);
}
