/*
 * Maps each activity permission key to the handler that decides it, and gives
 * AbstractSecurityHandler the entity name "ActivityBase" and the Activity bean type. Every key
 * declared in ActivityBasePermissionKeys gets exactly one handler here. Simple grants use
 * StaticPermissionHandler, bound to one system permission type with a description. Edit and
 * approve use dedicated handlers, and assign uses StaticAssignmentPermissionHandler. The three
 * queue actions use UpdateActivityQueuePermissionHandler. Viewing queues is derived from two other
 * keys through StaticOrPermissionHandler, and viewing all queues uses
 * ActivityQueuePermissionHandler.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.domain.activity.impl.ActivityQueuePermissionHandler;
import com.elnovio.pl.domain.activity.impl.EditActivityPermissionHandler;
import com.elnovio.pl.domain.activity.impl.UpdateActivityQueuePermissionHandler;
import com.elnovio.pl.domain.assignment.impl.StaticAssignmentPermissionHandler;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticOrPermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.activity.entity.Activity;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class ActivityBaseSecurityHandler extends AbstractSecurityHandler {
  /**
   * Set up a map of PermissionTypes to PermissionHandlers for all the Permissions
   * that relate to activities
   */
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> permissionHandlerMap) {

    // Each static handler pairs one system permission type with a readable description string.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.VIEW,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTVIEW.get(), "Permission to view an activity"));
    // Edit is decided by EditActivityPermissionHandler, which takes no permission type or
    // description here.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.EDIT,
            new EditActivityPermissionHandler());
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.MAKE_MANDATORY,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTMAKEMAND.get(), "Permission to make activities mandatory"));
    // Assign is the only entry given two system permission types, together with the Activity type.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.ASSIGN,
            new StaticAssignmentPermissionHandler(SystemPermissionType.TC_ACTRAOWN.get(), SystemPermissionType.TC_ACTRAUNOWN.get(), Activity.TYPE.get()));
    // Approve uses ApproveActivityPermissionHandler, while approving any approval activity is a
    // separate static permission.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.APPROVE,
            new ApproveActivityPermissionHandler());
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.APPROVE_ANY,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTAPPROVEANY.get(),
                    "Permission to approve any approval activity"));
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.REVIEW_ASSIGNMENT,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTREVIEWASSIGN.get(),
                    "Permission to complete assignment review activities"));
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.OWN,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTOWN.get(),
                    "Permission to own activities"));
    // The next, pick and assign-from-queue keys share the UpdateActivityQueuePermissionHandler
    // class. Each gets its own system permission type.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.NEXT_FROM_QUEUE,
            new UpdateActivityQueuePermissionHandler(SystemPermissionType.TC_ACTQUEUENEXT.get(),
                    "Permission to get the next activity off of a queue"));
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.PICK_FROM_QUEUE,
            new UpdateActivityQueuePermissionHandler(SystemPermissionType.TC_ACTQUEUEPICK.get(),
                    "Permission to pick an activity from a queue"));
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.ASSIGN_FROM_QUEUE,
            new UpdateActivityQueuePermissionHandler(SystemPermissionType.TC_ACTQUEUEASSIGN.get(),
                    "Permission to assign activity from a queue"));
    // View-queue has no system permission of its own. The handler gets the next-from-queue and
    // pick-from-queue keys, and its description says either one is enough. A display key is passed
    // as the last argument.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.VIEW_QUEUE,
            new StaticOrPermissionHandler(new PermissionKeys.StaticPermissionKey[]{ActivityBasePermissionKeys.NEXT_FROM_QUEUE,
                                                                                  ActivityBasePermissionKeys.PICK_FROM_QUEUE},
                    "Permission to view the activity queues page.  Requires either next from queue or pick from queue permission",
                     PLDisplayKeys.Java_Error_Permission_ViewQueue));
    // Viewing all queues uses ActivityQueuePermissionHandler rather than the update variant used
    // for the queue actions above.
    addPermissionToMap(permissionHandlerMap,
            ActivityBasePermissionKeys.VIEW_ALL_QUEUES,
            new ActivityQueuePermissionHandler(SystemPermissionType.TC_ACTVIEWALLQUEUES.get(),
                    "Permission to see all queues, regardless of security zone"));

  }

  /**
   * Return the Entity name
   */
  @Override
  protected String getEntityName() {
    // The entity name given here is "ActivityBase", while getBeanClass returns the Activity type.
    return "ActivityBase";
  }

  /**
   * Return the Entity class type
   */
  @Override
  protected IType getBeanClass() {
    return Activity.TYPE.get();
  }

}
