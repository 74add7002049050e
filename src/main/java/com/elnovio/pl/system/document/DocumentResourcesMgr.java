package com.elnovio.pl.system.document;

import com.elnovio.pl.system.dependency.Startable;

import java.io.IOException;
import java.io.InputStream;

/**
 * A component that provides access to the client resources used by the document management help pages, file upload html
 * handler, and Document Management Assistant client applet that needs to be deployed in an auxiliary jar.
 */
public interface DocumentResourcesMgr extends Startable {

  /**
   * The path name used in jar manifests for the Document Management enablement jars containing a directory.  These are
   * located in the jnlp directory.
   * @return resource path name
   */
  String getBaseResourcePath();

  /**
   * Get a stream for a specific document management resource.  Up to 100K is cached in memory.
   * @param resourcePath path relative to the base resource path for the jar
   * @return stream for the resource, null if not found
   * @throws IOException if there is a bad read
   */
  InputStream getResourceAsStream(String resourcePath) throws IOException;

  /**
   * Get a stream for a specific document management resource.  No resources are cached.
   * @param resourcePath path relative to the base resource path for the jar
   * @return stream for the resource, null if not found
   * @throws IOException if there is a bad read
   */
  InputStream getResourceAsStreamNoCache(String resourcePath) throws IOException;

}
