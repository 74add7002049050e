/*
 * Gives an Assignable with no assignment status the unassigned status through its internal
 * interface; any status already set is left unchanged.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.typekey.AssignmentStatus;

public class AssignableFieldsCallbackDelegate {


   public static void setFieldsIfNecessary(Assignable assignable) {
     if (assignable.getAssignmentStatus() == null) {
         InternalMethods.asAssignableInternal(assignable).setAssignmentStatus(AssignmentStatus.TC_UNASSIGNED.get());
     }
   }

}
