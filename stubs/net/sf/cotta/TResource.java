// Stand-in for the cotta file library (not served by Maven Central): something that is released by close.
package net.sf.cotta;

public interface TResource {
  void close() throws TIoException;
}
