package com.elnovio.modules;

/**
 * What a module file declares: the module's name, the names of the modules it depends on, and its
 * source directories.
 */
public interface IModuleSpec {

  String getName();

  /**
   * May return null; resolveLinks then gives the module no dependencies.
   */
  String[] getDependencies();

  IModuleSrcSpec[] getSources();
}
