/*
 * Plain holder for one group's name, display name and member user names; the constructor keeps the
 * given list itself, not a copy.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import java.util.List;

public class GroupNodeData {
  private String name;
  private String displayName;
  private List<String> users;

  public GroupNodeData(String name, String displayName, List<String> users) {
    this.name = name;
    this.displayName = displayName;
    this.users = users;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public List<String> getUsers() {
    return users;
  }

}
