package com.elnovio.pl.web.config;

/**
 * Marker interface to indicate that this is a config item that serves as the basis for a top-level namespace
 * symbol provider.
 */
public interface TopLevelPCFClassInfoProviderConfig {
}
