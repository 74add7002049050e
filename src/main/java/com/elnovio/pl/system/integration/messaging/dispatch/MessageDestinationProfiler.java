/*
 * Profiles the message writer of one destination, keyed by the destination's configured name. The
 * writer-based constructor resolves that name from the writer's destination id and loads the
 * profiler settings under it. maybeEnterProfiling later uses the same name, so a session can only
 * start under the key the settings were loaded with.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.profiler.GroupFrameProfilerBase;

import gw.api.profiler.ProfilerTag;
import gw.pl.profiler.typekey.ProfilerConfig;

import java.io.BufferedReader;
import java.io.IOException;

public class MessageDestinationProfiler extends GroupFrameProfilerBase {

  private final String _destination;

  MessageDestinationProfiler(MessageWriter messageWriter) {
    int destinationId = messageWriter.getDestinationID();
    _destination = getEntryPointName(destinationId);
    // If the destination id has no configuration, the name stays null and no profiler settings are
    // loaded.
    if (_destination != null) {
      loadProfilerConfig(ProfilerConfig.TC_MDPROFILERCONFIG.get(), _destination);
    }
  }

  MessageDestinationProfiler(BufferedReader reader) throws IOException {
    super(reader);
    // An instance read from a reader has no destination name.
    _destination = null;
  }

  public static String getEntryPointName(int destinationId) {
    DestinationConfig config = PLDependencies.getMessagingConfiguration().getDestination(destinationId);
    if (config == null) {
      return null;
    }
    return getEntryPointName(config.getName());
  }

  /**
   * Compose a name for a MessageWriter.
   */
  public static String getEntryPointName(String destinationName) {
    // The destination name is used unchanged as the entry point name.
    return destinationName;
  }

  /**
   * Begins a profiling session if the MessageWriter for this destination
   * is being profiled.
   */
  public void maybeEnterProfiling() {
    maybeEnterProfiling(ProfilerTag.MESSAGE_WRITER, _destination);
  }
}
