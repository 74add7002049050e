package gw.pl.io;

import java.io.IOException;

/**
 * Work done on an open stream or reader; the caller closes it afterwards.
 */
public interface StreamBlock<T> {
  /**
   * The caller owns the stream, so implementations leave it open.
   */
  void run(T stream) throws IOException;
}
