package gw.api.team;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

/**
 *  Groups and Users model interface.
 */
@PublishInGosu
public interface TeamModel {

  /**
   * Folders hold sub-models; leaves report no folder state through isFolder.
   */
  public Object getId();

  public String getLabel();

  public boolean isFolder();

  /**
   * Sub groups and users
   */
  public TeamModel[] getSubModels();

  public Group[] getChildGroupsSortedByName();

  public GroupUser[] getChildUsersSortedByName();
}
