package com.elnovio.modules;

/**
 * A source directory of a module; the value is the directory's path relative to the module
 * directory.
 */
public interface IModuleSrcSpec {

  /**
   * Relative path; resolve it against the module's directory, Module.getDir().
   */
  String getValue();
}
