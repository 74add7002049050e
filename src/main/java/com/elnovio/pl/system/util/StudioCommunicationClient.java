/*
 * Holds one datagram client on a fixed port, started when the class loads. It reloads the PCF
 * service when a REFRESH-PCF message arrives, and it sends GOTO: messages that name a type.
 */
package com.elnovio.pl.system.util;

import com.elnovio.commons.util.datagram.LocalDatagramClient;

import gw.api.tools.InternalToolsUtil;

public class StudioCommunicationClient {

  public static final int PORT = 11170;
  public static final String REFRESH_PCF_COMMAND = "REFRESH-PCF";
  public static final String GOTO_TYPE_PREFIX = "GOTO:";

  /**
   * This is an instance field, so it exists before the constructor calls start on it.
   */
  private LocalDatagramClient _dm = new LocalDatagramClient(PORT) {
    @Override
    public void receiveMessage(String msg) {
      StudioCommunicationClient.handleMessage(msg);
    }
  };
  /**
   * The singleton is built during class initialization, so touching the class opens the port.
   */
  private static StudioCommunicationClient _instance = new StudioCommunicationClient();

  private StudioCommunicationClient() {
    _dm.start();
  }

  public static StudioCommunicationClient instance() {
    return _instance;
  }

  private static void handleMessage(String msg) {
    // The check uses startsWith, so any text after the command is ignored and all other messages
    // do nothing.
    if (msg.startsWith(REFRESH_PCF_COMMAND)) {
      InternalToolsUtil.reloadPCFServiceFromExternalSource();
    }
  }

  public void askStudioToEditType(String type) {
    _dm.sendMessage(GOTO_TYPE_PREFIX + type);
  }

}
