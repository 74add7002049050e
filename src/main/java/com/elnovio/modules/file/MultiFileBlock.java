/*
 * Callback that receives all same-named files at once, as MultiDirectory.eachFile passes them.
 */
package com.elnovio.modules.file;

import java.io.File;
import java.util.List;

public interface MultiFileBlock {
  void run(List<File> files);
}
