// Stand-in for the cotta file library (not served by Maven Central): how an output stream treats existing content.
package net.sf.cotta.io;

public enum OutputMode {
  OVERWRITE, APPEND
}
