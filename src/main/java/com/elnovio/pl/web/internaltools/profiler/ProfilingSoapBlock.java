/*
 * Callback whose run does work, returns a result, and may throw any exception.
 */
package com.elnovio.pl.web.internaltools.profiler;

public interface ProfilingSoapBlock {

  Object run() throws Exception;
}
