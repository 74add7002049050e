/*
 * Exposes the name of the typelist that a category list refers to.
 */
package com.elnovio.commons.metadata.internal.loader.typelists;

public interface ICategorylist {
  String getTypelist();
}
