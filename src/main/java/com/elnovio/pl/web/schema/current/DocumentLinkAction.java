/*
 * Enumerates the document link actions, each pairing a short command string with a description.
 * DocumentLinkNode's documentAction description lists the constant names, while getCommand exposes
 * the short forms.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * <p>Defines the actions associated with a DocumentLink </p>.
 *
 */
public enum DocumentLinkAction implements EnumWithDescription {
  viewRepositoryVersion("view", "View repository version"),
  editRepositoryVersion("edit", "Edit repository version"),
  editLocalVersion("localEdit", "Edit local version"),
  uploadLocalVersion("upload", "Upload local version to repository"),
  discardLocalVersion("discard", "Discard local version");
  
  private final String _command;
  private final String  _description;
  
  /**
   * For example, editLocalVersion stores the command "localEdit" and the description "Edit local
   * version".
   */
  private DocumentLinkAction(String command, String desc){
    _command = command;
    _description = desc;
  }
  
  public String getCommand(){
    return _command;
  }
  
  public String getDescription(){
    return _description;
  }
}
