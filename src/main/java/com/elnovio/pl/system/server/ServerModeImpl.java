/*
 * Holds the server mode, read once from the gw.server.mode system property with prod as default,
 * in a lazily created singleton that init() registers with PLDependencies; setDevMode overwrites
 * it.
 */
package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * Implements the ServerMode interface.
 */
public class ServerModeImpl implements ServerMode
{
  private static final String PROPERTY_SERVER_MODE = "gw.server.mode";
  private static ServerModeImpl INSTANCE;
  private ServerModeType _mode;

  private enum ServerModeType { dev, test, prod }

  public static void init()
  {
    PLDependencies.setServerMode(getInstance());
  }

  private ServerModeImpl()
  {
    String serverMode = System.getProperty(PROPERTY_SERVER_MODE, ServerModeType.prod.name());
    // valueOf is case-sensitive and throws IllegalArgumentException for anything but exactly dev,
    // test or prod, so the constructor fails.
    _mode = ServerModeType.valueOf(serverMode);
  }

  public static ServerModeImpl getInstance()
  {
    if (INSTANCE == null)
    {
      INSTANCE = new ServerModeImpl();
      
    }
    return INSTANCE;
  }

  public boolean isDev()
  {
    return ServerModeType.dev.equals(_mode);
  }

  public boolean isTest()
  {
    return ServerModeType.test.equals(_mode);
  }

  public boolean isProduction()
  {
    return ServerModeType.prod.equals(_mode);
  }

  /**
   * Switches the server to development mode.
   */
  public void setDevMode()
  {
    _mode = ServerModeType.dev;
  }
}
