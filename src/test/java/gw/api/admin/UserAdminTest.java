/*
 * Runs user administration against a server started once for the class in this JVM, on in-memory
 * H2. The first test commits a group membership for a fixed user and syncs the user's roles to a
 * new role, checks both, then removes them through UserAPIHelper. The second test checks that an
 * organization that is not a master admin can't see a committed zone. Both tests share the
 * server's database.
 */
package gw.api.admin;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.ServerOnH2;
import gw.api.webservice.UserAPIHelper;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Role;
import gw.transaction.Transaction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserAdminTest {

  /**
   * Public ID of the user whose roles and groups the first test changes.
   */
  private static final String SU = "systables:2";

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void givesAUserAGroupAndARoleAndTakesThemAway() throws Exception {
    // An anonymous class can't assign the enclosing method's locals, so the new group and role are
    // passed out through this array. Their public IDs are read only after the block has committed.
    final KeyableBean[] created = new KeyableBean[2];
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        Role role = (Role) bundle.newBeanInstance(Role.TYPE.get());
        role.setName("UserAdminTest");
        Group group = (Group) bundle.newBeanInstance(Group.TYPE.get());
        group.setName("UserAdminTest");
        GroupUser groupUser = (GroupUser) bundle.newBeanInstance(GroupUser.TYPE.get());
        groupUser.setGroup(group);
        // The user found outside the bundle is added to it before GroupUserUtil.add links the user
        // to the new group user.
        GroupUserUtil.add(bundle.add(PLDependencies.getUserFinder().findByPublicID(SU)), groupUser);
        created[0] = group;
        created[1] = role;
      }
    });
    // The role sync runs in a second transaction, after the first has committed the role that the
    // name "UserAdminTest" refers to.
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        bundle.add(PLDependencies.getUserFinder().findByPublicID(SU)).syncRoles(new String[]{"UserAdminTest"});
      }
    });
    String groupId = created[0].getPublicID();
    String roleId = created[1].getPublicID();
    Role role = (Role) PLDependencies.getCoreFinder().baseFindByPublicId(Role.TYPE.get(), roleId);
    assertTrue(PLDependencies.getUserFinder().findByPublicID(SU).hasRole(role));
    assertTrue(findGroup(groupId).isMember(PLDependencies.getUserFinder().findByPublicID(SU).getID()));

    // Removal goes through the web service helper, by public IDs, instead of through a bundle.
    UserAPIHelper.removeRolesFromUser(SU, new String[]{roleId});
    UserAPIHelper.removeUserAsMemberOfGroup(groupId, SU);
    assertFalse(PLDependencies.getUserFinder().findByPublicID(SU).hasRole(role));
    assertFalse(findGroup(groupId).isMember(PLDependencies.getUserFinder().findByPublicID(SU).getID()));
  }

  @Test
  public void organizationWithoutZonesSeesNoZone() throws Exception {
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        Zone zone = (Zone) bundle.newBeanInstance(Zone.TYPE.get());
        zone.setCode("UserAdminTest");
        zone.setZoneType(ZoneType.TC_UNKNOWN.get());
        zone.setCountry(Country.TC_UNKNOWN.get());
      }
    });
    // The organization is only created in a fresh bundle and never committed, so it has no zones
    // of its own. The zone committed above must still be hidden from it.
    Organization org = (Organization) new EntityBundleImpl().newBeanInstance(Organization.TYPE.get());
    org.setMasterAdmin(false);
    assertFalse(org.isZoneVisible(Country.TC_UNKNOWN.get(), ZoneType.TC_UNKNOWN.get(), "UserAdminTest"));
  }

  /**
   * Reads the group by public ID; it is called again after each change instead of reusing one
   * instance.
   */
  private static Group findGroup(String publicId) {
    return (Group) PLDependencies.getGroupFinder().findByPublicID(publicId);
  }
}
