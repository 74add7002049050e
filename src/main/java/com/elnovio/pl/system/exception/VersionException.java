/*
 * Fatal server exception for a client whose version string differs from the server's; it keeps
 * both strings and puts them in its message.
 */
package com.elnovio.pl.system.exception;

public class VersionException extends FatalServerException {
  private String _serverVersion;
  private String _clientVersion;

  public VersionException(String serverVersion, String clientVersion) {
    super("Client version (" + clientVersion + " does not match server version (" + serverVersion + ")");
    _serverVersion = serverVersion;
    _clientVersion = clientVersion;
  }

  public String getServerVersion() {
    return _serverVersion;
  }

  public String getClientVersion() {
    return _clientVersion;
  }
}
