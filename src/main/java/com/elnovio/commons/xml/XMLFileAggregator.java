package com.elnovio.commons.xml;

import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Joins several files into one XML document in memory under a wrapper tag named by the caller, and
 * returns it as an input stream. Each file's XML declaration is stripped from its first line.
 * Lines are rejoined with "\n", whatever line endings the files used.
 */
public class XMLFileAggregator {

  /**
   * files must contain only File objects; any other element throws ClassCastException.
   */
  public static InputStream createAggregateInputStream(List files, String tagName) throws FileNotFoundException, IOException {
    StringBuilder combinedFile = new StringBuilder();
    combinedFile.append("<").append(tagName).append(">").append('\n');

    BufferedReader reader = null;
    for (int i = 0; i < files.size(); i++) {
        File file = (File)files.get(i);
        String s;
        try {
            // Cleared so that, if opening this file fails, the finally block does not close the
            // previous file's reader a second time.
            reader = null;
            reader = new BufferedReader(FileUtil.getFileReader(file));
            s = reader.readLine();
            // Only the first line is checked. For example, <?xml version="1.0"?><root> becomes
            // <root>, while a declaration with no "?>" on that line turns the whole line into an
            // empty line.
            if (s != null && s.startsWith ("<?xml")) {
                int declEnd = s.indexOf("?>");
                s = declEnd < 0 ? "" : s.substring(declEnd + 2);
            }
            if (s != null) {
                combinedFile.append(s).append('\n');
            }
            s = reader.readLine();
            while (s != null) {
                combinedFile.append(s).append('\n');
                s = reader.readLine();
            }
        } catch (IOException ioe) {
          // An IOException while reading is rethrown unchecked; a failure in close still escapes
          // as an IOException.
          throw new RuntimeException(ioe);
        } finally {
          if (reader != null) {
          reader.close();
          }
      }
    }
    combinedFile.append("</").append(tagName).append(">");
    // The whole combined text is held as one String before it is streamed.
    return (StreamUtil.getStringInputStream(combinedFile.toString()));
  }

}
