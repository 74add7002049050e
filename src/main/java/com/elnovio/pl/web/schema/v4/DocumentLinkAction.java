/*
 * Lists the actions a document link can perform, pairing each with a short command string, such as
 * view or localEdit, and a description. The documentAction attribute's description lists the
 * constant names, not these commands.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum DocumentLinkAction implements EnumWithDescription
{
  viewRepositoryVersion("view", "View repository version"),
  editRepositoryVersion("edit", "Edit repository version"),
  editLocalVersion("localEdit", "Edit local version"),
  uploadLocalVersion("upload", "Upload local version to repository"),
  discardLocalVersion("discard", "Discard local version");

  private final String _command;
  private final String _description;

  DocumentLinkAction(String command, String desc) {
    _command = command;
    _description = desc;
  }

  /**
   * Returns the short command, which differs from the constant name; for example,
   * uploadLocalVersion returns upload.
   */
  public String getCommand() {
    return _command;
  }
  
  @Override
  public String getDescription() {
    return _description;
  }
}
