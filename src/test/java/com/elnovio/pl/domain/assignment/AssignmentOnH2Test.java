/*
 * Exercises assignment and the business calendar on the H2-backed server. The assignment test
 * commits a group and an activity in one bundle. A second bundle loads both and assigns the
 * activity to the group and the current user. The test then checks the committed status, group,
 * user and date. The calendar test adds one business hour to a time after closing.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AssignmentOnH2Test extends DomainOnH2TestBase {

  /**
   * getOnlyResult expects exactly one activity, so the tests of this class must not commit a
   * second one to the shared database.
   */
  private static Activity findActivity() {
    return Queries.<Activity>createQuery(Activity.TYPE.get()).select().getOnlyResult();
  }

  @Test
  public void activityIsAssignedToAGroupAndAUser() {
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Group group = Group.TYPE.newInstance(bundle);
        group.setName("Claims team");
        Activity activity = Activity.TYPE.newInstance(bundle);
        activity.setSubject("Call back");
        activity.setType(ActivityType.TC_GENERAL.get());
      }
    });
    final User[] assignee = new User[1];
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        // The group committed in the first block is found again by its name.
        Group group = Queries.<Group>createQuery(Group.TYPE.get()).compare(Group.NAME_PROP.get(), Relop.Equals, "Claims team").select().getOnlyResult();
        assignee[0] = PLDependencies.getCommonDependencies().getCurrentUser();
        // bundle.add makes the queried activity part of this bundle so the assignment is written
        // when the block commits; assign must report true.
        assertTrue(bundle.add(findActivity()).assign(group, assignee[0]));
      }
    });
    Activity activity = findActivity();
    assertEquals(AssignmentStatus.TC_ASSIGNED.get(), activity.getAssignmentStatus());
    assertEquals("Claims team", activity.getAssignedGroup().getName());
    assertEquals(assignee[0].getID(), activity.getAssignedUser().getID());
    assertNotNull(activity.getAssignmentDate());
  }

  @Test
  public void businessHoursAddedAfterTheBusinessDayStartAtTheFullHour() {
    // The server's default business week: Monday to Friday, 8:00 AM to 5:00 PM
    Date mondayEvening = new GregorianCalendar(2024, Calendar.JUNE, 3, 18, 30).getTime();
    // 18:30 is after the 17:00 close, so counting resumes at 8:00 on Tuesday, and one hour later
    // gives Tuesday 9:00.
    Date result = PLDependencies.getBusinessCalendar().getWorker().addHours(mondayEvening, 1);
    assertEquals(new GregorianCalendar(2024, Calendar.JUNE, 4, 9, 0).getTime(), result);
  }
}
