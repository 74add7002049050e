/*
 * Declares one no-argument hook, beforeInsert, returning nothing.
 */
package com.elnovio.pl.system.bundle;

public interface InsertCallback {
  public void beforeInsert();
}
