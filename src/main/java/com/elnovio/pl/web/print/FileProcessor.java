package com.elnovio.pl.web.print;

import java.io.File;
import java.io.IOException;

/**
* An interface for implementing a FileProcessor.
*/
public interface FileProcessor {
  /**
   * Process a file
   * @param fileToProcess the file to process
   * @return true if it worked and false if it didn't
   */
  public boolean processFile(File fileToProcess) throws IOException;
}
