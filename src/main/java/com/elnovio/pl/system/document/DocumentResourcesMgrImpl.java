/*
 * Finds the Document Management resources inside jars under the webapp's /jnlp/ tree and serves
 * them as streams. start() walks that tree, records the documentassistant/ directory URL of each
 * jar that has one, then initializes the upload and assistant handlers with whether the tree had
 * any entries. Reads try the recorded URLs in discovery order; small cached reads are kept
 * gzip-compressed in a static map that every instance shares and stop() clears. Until start() has
 * found URLs, lookups find nothing and return null.
 */
package com.elnovio.pl.system.document;

import com.google.common.io.ByteStreams;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;
import com.elnovio.pl.web.controller.document.DocumentAssistantInfoHandler;
import com.elnovio.pl.web.controller.document.UploadDocumentContentHandler;
import com.elnovio.pl.web.controller.fileupload.FileUploadHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletContext;

public class DocumentResourcesMgrImpl implements DocumentResourcesMgr {

  // internal context path for all resources
  private static final String _webappContextPath = "/jnlp/";

  // base path for the document management resources
  private static final String _baseResourcePath = "documentassistant/";

  // cached compressed resources
  private static final ConcurrentHashMap<String, byte[]> _cachedResources = new ConcurrentHashMap<>();

  // don't keep too much in cache, larger resources are always accessed directly
  private static final int _MAX_CACHED_RESOURCE_SIZE_BYTES = 100 * 1024;

  // base resource URLs with the document management resources
  private List<URL> _baseResourceURLs = new ArrayList<>();

//------------------------------- Public methods ------------------------------------------------------------

  /**
   * Create the bootstrap instance.
   */
  public static synchronized void init() {
    // Each call registers a fresh instance whose URL list stays empty until start() runs.
    PLDependencies.setDocumentResourcesMgr(new DocumentResourcesMgrImpl());
  }

//------------------------------- Startable methods ------------------------------------------------------------

  @Override
  public void start() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    // With no startup servlet there is no context, so the else branch keeps whatever URLs an
    // earlier start() on this instance found.
    ServletContext servletContext = servlet == null ? null : servlet.getServletContext();
    boolean useResources = false;
    if (servletContext != null) {
      // Clearing before the rescan keeps a restart from adding the same URLs twice.
      _baseResourceURLs.clear();
      Set<String> resourcesPathsSet = servletContext.getResourcePaths(_webappContextPath);
      // When /jnlp/ is missing or empty, useResources stays false, no scan happens and the
      // handlers are told not to use resources.
      useResources = resourcesPathsSet != null && !resourcesPathsSet.isEmpty();

      // walk the webapp context entries, descending into directories, looking for jars with the base resource path
      ArrayList<String> resourcesPaths = new ArrayList<>();
      if (useResources) {
        resourcesPaths.addAll(resourcesPathsSet);
        // The sorted list works as a queue, and a directory's sorted children go on its end, so
        // the order is fixed: for /jnlp/a.jar and /jnlp/lib/, a.jar is probed first, then lib/
        // adds /jnlp/lib/b.jar after it. That order decides which jar wins when two jars hold the
        // same resource.
        Collections.sort(resourcesPaths);
        while (!resourcesPaths.isEmpty()) {
          // get the next resource path
          String resourcesPath = resourcesPaths.remove(0);
          if (resourcesPath.endsWith("/")) {
            // continue normal recursion on directory entries
            ArrayList<String> moreResourcesPaths = new ArrayList<String>(servletContext.getResourcePaths(resourcesPath));
            Collections.sort(moreResourcesPaths);
            resourcesPaths.addAll(moreResourcesPaths);
          } else if (resourcesPath.toLowerCase().endsWith(".jar")) {
            URL resourcesURL;
            try {
              resourcesURL = servletContext.getResource(resourcesPath);
            } catch (MalformedURLException e) {
              PLLoggerCategory.SERVER.warn("Malformed Document Management resources URL for path {}", resourcesPath, e);
              // A bad URL skips only this jar; the queue goes on.
              continue;
            }
            // create a classloader with just this url
            URL[] resourceURLs = {resourcesURL};
            try (URLClassLoader resourcesClassLoader = new URLClassLoader(resourceURLs);) {
              // This is non-null only if the jar has the documentassistant/ entry; the loader is
              // closed after this probe and only the found URL is kept.
              URL baseResourceURL = resourcesClassLoader.findResource(_baseResourcePath);
              if (baseResourceURL != null) {
                _baseResourceURLs.add(baseResourceURL);
                PLLoggerCategory.SERVER.info("Document Management resources path {} URL {}", resourcesPath, baseResourceURL);
              }
            } catch (IOException e) {
              PLLoggerCategory.SERVER.warn("Document Management resources path error {}", resourcesPath, e);
            }
          }
        }
        if (_baseResourceURLs.isEmpty()) {
          // Finding no jar is only logged; start() still completes and the handlers are still
          // initialized with true.
          PLLoggerCategory.SERVER.error("Document Management base resource paths {} not found in webapp context {}", _baseResourcePath, _webappContextPath);
        }
      }
    } else {
      // no servlet context - reuse prior resource urls
      if (!_baseResourceURLs.isEmpty()) {
        PLLoggerCategory.SERVER.warn("No servlet context available, reusing prior Document Management base resource paths {} for webapp context {}", _baseResourcePath, _webappContextPath);
      }
    }

    // initialize the supporting handlers for file upload and Document Assistant
    FileUploadHandler.init(useResources);
    // The upload and assistant handlers get the same flag as the file upload handler.
    UploadDocumentContentHandler.init(useResources);
    DocumentAssistantInfoHandler.init(useResources);
  }

  /**
   * Only the cache is dropped; the URL list survives, so a later start() with no context can reuse
   * it.
   */
  @Override
  public void stop() throws Exception {
    // drop the cached resources
    _cachedResources.clear();
  }

//------------------------------- DocumentResourcesMgr methods ------------------------------------------------------

  @Override
  public String getBaseResourcePath() {
    return _baseResourcePath;
  }

  @Override
  public InputStream getResourceAsStream(String resourcePath) throws IOException {
    return getResourceAsStreamInternal(resourcePath, true);
  }

  @Override
  public InputStream getResourceAsStreamNoCache(String resourcePath) throws IOException {
    return getResourceAsStreamInternal(resourcePath, false);
  }

//------------------------------- Private methods  ------------------------------------------------------

  private InputStream getResourceAsStreamInternal(String resourcePath, boolean allowCache) throws IOException {
    byte[] compressedData = null;
    // A no-cache request always rescans the jars, even when the path is already cached, and never
    // reads the cache.
    if (!allowCache || !_cachedResources.containsKey(resourcePath)) {
      for (URL baseResourceURL : _baseResourceURLs) {
        // The first base URL whose jar yields the path wins; later URLs are not tried.
        URLClassLoader resourceClassLoader = new URLClassLoader(new URL[] {baseResourceURL});
        InputStream in = resourceClassLoader.getResourceAsStream(resourcePath);
        if (in == null) {
          continue;
        }
        // uncached requests and large resources are streamed directly
        if (!allowCache || in.available() > _MAX_CACHED_RESOURCE_SIZE_BYTES) {
          return in;
        }
        try {
          try (ByteArrayOutputStream compressedDataStream = new ByteArrayOutputStream()) {
            try (GZIPOutputStream dataStream = new GZIPOutputStream(compressedDataStream)) {
              // Closing the GZIP stream before toByteArray() writes the gzip trailer, so the
              // stored bytes decompress cleanly.
              ByteStreams.copy(in, dataStream);
            }
            compressedData = compressedDataStream.toByteArray();
          }
        } finally {
          // The source stream is closed even when compression throws.
          in.close();
        }
        break;
      }
      // A missing path is not cached, so each later request scans all jars again and logs again.
      if (compressedData == null) {
        PLLoggerCategory.SERVER.error("Document Management resources do not contain '{}' in '{}'", resourcePath, _baseResourceURLs.toString());
      } else {
        _cachedResources.put(resourcePath, compressedData);
      }
    } else {
      compressedData = _cachedResources.get(resourcePath);
    }
    // return a GZipInputStream using the saved byte array
    return compressedData == null ? null :
        new GZIPInputStream(new ByteArrayInputStream(compressedData), compressedData.length);
  }
}
