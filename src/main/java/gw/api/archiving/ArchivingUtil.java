package gw.api.archiving;

import gw.api.profiler.ProfilerTag;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * Archiving helpers for rules and the archiving process.
 */
@PublishInGosu
public final class ArchivingUtil {

  /** Profiler tag of storing an archive document through the archive source plugin. */
  public static final ProfilerTag STORE_XML_TAG = new ProfilerTag("ArchiveStoreXML");

  /** Version of the archive document format, written into each document. */
  public static final String ARCHIVING_SCHEMA_VERSION = "1";

  private ArchivingUtil() {
  }

  /**
   * Any change to ARCHIVING_SCHEMA_VERSION is written into every document archived afterwards.
   */
  public static String getArchivingSchemaVersion() {
    return ARCHIVING_SCHEMA_VERSION;
  }

  /**
   * The values shared by the steps archiving one graph on this thread, or null outside archiving.
   */
  public static Map<String, Object> getArchivingContext() {
    // Returns what the internal archiving utility holds in its context for the calling thread.
    return com.elnovio.pl.system.archive.ArchivingUtil._context.get();
  }
}
