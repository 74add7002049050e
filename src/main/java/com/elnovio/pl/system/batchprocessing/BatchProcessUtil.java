package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.impl.IDChunkingProcessor;

/**
 * Holds shared constants for background processes.
 */
public class BatchProcessUtil {

  /**
   * A ChunkingProcessor for the default chunk size (100) for background processes.
   */
  public static final ChunkingProcessor BACKGROUND_PROCESS_DEFAULT_CHUNK_SIZE = new IDChunkingProcessor(100);
}
