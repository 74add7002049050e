package gw.api.webservice;

import gw.pl.security.typekey.SystemPermissionType;

/**
 * Annotation shared by class and method annotations.
 * <p/>
 * The annotation indicates web service properties:
 * <ul>
 * <li> which runlevel the server system should be at to permit using the service
 * <li> which system permissions a caller requires to use the service
 * </ul>
 */
public interface WebServiceAnnotation
{
  /**
   * Indicates which {@linkplain WSRunlevel runlevel} must be present for a caller to access the web service.
   *
   * @return the runlevel the server system should be at to permit using the service.
   */
  WSRunlevel getRunLevel();

  /**
    * Gets required permissions.
    **/
  SystemPermissionType[] getRequiredPermissions();

}
