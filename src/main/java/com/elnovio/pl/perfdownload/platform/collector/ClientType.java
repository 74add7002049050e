package com.elnovio.pl.perfdownload.platform.collector;

/**
 * The kind of client that took a performance download.
 */
public enum ClientType {
  /** The application server itself. */
  APP
}
