/*
 * Declares the bean contract for a user-role assignment delegate: an assignable, persistent bean
 * that carries a role typekey, an active flag and free-text comments, each read and written
 * through a getter and setter pair. TYPE names the entity type by string. The three dynamic
 * property references each pair a property name with its column or typekey kind, so queries can
 * address these fields without a concrete class.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface UserRoleAssignmentDelegateStubI extends Assignable, Bean {
  public EntityTypeReference<UserRoleAssignmentDelegate> TYPE = new EntityIntrinsicTypeReference<UserRoleAssignmentDelegate>( "entity.UserRoleAssignmentDelegate" );

  /**
   * Role is a typekey field, so its reference is a typekey property info, while Active and
   * Comments below are plain columns; each constructor is given the same name twice.
   */
  public static DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_DYNPROP = new TypekeyDynPropertyInfo("Role", "Role");
  public static DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_DYNPROP = new ColumnDynPropertyInfo("Active", "Active");
  public static DynamicEntityPropertyInfoReference<IColumnPropertyInfo> COMMENTS_DYNPROP = new ColumnDynPropertyInfo("Comments", "Comments");

	public UserRole getRole();

	public void setRole(UserRole value);

	/**
	 * Returns a boxed Boolean, so callers that unbox it must allow for a null value.
	 */
	public Boolean isActive();

	public void setActive(Boolean value);

	public String getComments();

	public void setComments(String value);


}
