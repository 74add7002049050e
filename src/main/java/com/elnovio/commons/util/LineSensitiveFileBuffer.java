/*
 * FileBuffer whose comparison counts empty lines instead of skipping them.
 */
package com.elnovio.commons.util;

public class LineSensitiveFileBuffer extends FileBuffer {

  protected boolean lineShouldBeIgnored(String line) {
    return false;
  }
}
