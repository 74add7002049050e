/*
 * Compile-time constants: request/response debug output disabled; JSON array cap of three.
 */
package com.elnovio.pl.web.render.ext;

public class ExtDebugFlags {

  public static final boolean DEBUG_OUTPUT_SERVER_REQ_RESP = false;

  public static final int JSON_ARRAY_CAP = 3;
}
