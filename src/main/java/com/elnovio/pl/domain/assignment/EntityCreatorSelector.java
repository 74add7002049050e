package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public class EntityCreatorSelector extends Selector {
    public EntityCreatorSelector(AssignmentResolver resolver) {
        super(resolver);
    }

    /**
     * This method executes the EntityCreator selector
     * @param bean - the entity to be assigned
     * @param assignable - the entity + attributes to use for other filtering decisions (required)
     * @param source - the entity whose create user is taken as the assignee
     * @param defaultGroupID - the group to set if the creator isn't a member of any group
     */
    public void assignToCreator(KeyableBean bean, Assignable assignable, Editable source, Key defaultGroupID)
            throws IllegalAssignmentException {
        User createUser;
        // A missing create user is expected only for a source not yet committed, hence the
        // temporary-ID assertion, and the current user is taken instead.
        if(InternalMethods.asEditableInternal(source).getCreateUserID() != null) {
          createUser =  (User)bean.getBundle().loadBean(InternalMethods.asEditableInternal(source).getCreateUserID());
        } else {
          assert(source.getID().isTemporary() == true);
          createUser = PLDependencies.getCommonDependencies().getCurrentUser();
        }

        assert(createUser != null);

        // Make sure the user has permission to own the bean.
        PermissionKeys.PermissionKey neededPermission = PLDependencies.getAssignmentEngine()
                .getMissingPermissionToOwn(bean, createUser.getID());
        // Permission is checked before any field is changed, so a refusal leaves the assignable
        // untouched.
        if (neededPermission != null) {
            throw new IllegalAssignmentException(bean, createUser, neededPermission);
        }

        PLLoggerCategory.ASSIGNMENT.debug("EntityCreatorSelector: assigning to the create user " + createUser.getID());

        Key createGroupID = null;
        List groupIDs = InternalMethods.asUserInternal(createUser).getMemberGroupIDs();
        // Only the first member group is used; which group that is depends on the order
        // getMemberGroupIDs returns.
        if (groupIDs.size() > 0) {
            createGroupID = (Key) groupIDs.get(0);
			      PLLoggerCategory.ASSIGNMENT.debug("EntityCreatorSelector: setting the assigned group to " + createGroupID);
        }

        // If we don't have a group, use the default.
        if (createGroupID == null) {
            PLLoggerCategory.ASSIGNMENT.debug("EntityCreatorSelector: no valid group found for the user, " +
                "so assigning to the default group " + defaultGroupID);
            // May itself be null, in which case the assignable ends with a user but no group.
            createGroupID = defaultGroupID;
        }

        InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(createGroupID);
        InternalMethods.asAssignableInternal(assignable).setAssignedUserID(createUser.getID());
    }
}
