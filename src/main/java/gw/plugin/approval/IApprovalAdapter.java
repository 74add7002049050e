package gw.plugin.approval;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import java.rmi.RemoteException;

/**
 * Plugin that decides whether an entity update needs approval and who approves it. Both methods
 * take the entity type name and public id, not the entity itself, and may throw RemoteException.
 */
@PublishInGosu
public interface IApprovalAdapter extends InternalPlugin {

  /**
   * Given an Entity, determines whether or not the update of that entity requires approval review.
   *
   * @param entityType the type name
   * @param entityId   The publicId for the object
   * @return the approval result for the entity
   */
  public ApprovalResult requiresApproval(String entityType, String entityId) throws RemoteException;

  /**
   * Identifies the approving user (who will be the manager of the entity).
   * Returns that approving user (or group).
   *
   * @param entityType the type of the entity someone would like to manage (claim, payment, exposure, etc)
   * @param entityId   the publicId of that entity
   * @return a UserGroupPair identifying the approving user or group
   */
  public UserGroupPair getApprovingUser(String entityType, String entityId) throws RemoteException;

}
