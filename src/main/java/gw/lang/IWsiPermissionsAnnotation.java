/*
 * Annotation type that reports its required system permissions as an array.
 */
package gw.lang;

import gw.pl.security.typekey.SystemPermissionType;

public interface IWsiPermissionsAnnotation extends IAnnotation {
  SystemPermissionType[] getRequiredPermissions( );
}
