package gw.plugin.approval;

import java.io.Serializable;

/**
 * The user and group (by public ID) that approves an entity.
 */
public class UserGroupPair implements Serializable {
  private String _userId;
  private String _groupId;

  /**
   * Both IDs are null until set.
   */
  public UserGroupPair() {
  }

  public String getUserId() {
    return _userId;
  }

  public void setUserId(String userId) {
    _userId = userId;
  }

  public String getGroupId() {
    return _groupId;
  }

  public void setGroupId(String groupId) {
    _groupId = groupId;
  }
}
