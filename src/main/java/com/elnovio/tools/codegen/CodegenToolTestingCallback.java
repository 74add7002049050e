/*
 * Hooks that tests of a code generation tool supply: a root directory for test support files, and
 * a notice for each changed file with its old and new bytes.
 */
package com.elnovio.tools.codegen;

import java.io.File;

public interface CodegenToolTestingCallback {

  File getTestSupportFileRootDir();

  void notifyOfChange(String fileName, byte[] oldBytes, byte[] newBytes);
}
