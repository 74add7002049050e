package gw.api.assignment;

import com.elnovio.pl.domain.assignment.RoundRobinGroupFingerprintState;
import com.elnovio.pl.domain.assignment.RoundRobinSelectorBase;
import com.elnovio.pl.domain.assignment.RoundRobinState;
import com.elnovio.pl.domain.assignment.RoundRobinUserFingerprintState;
import com.elnovio.pl.domain.assignment.UserSelectorPermissionChecker;
import com.elnovio.pl.domain.assignment.UserSelectorPermissionCheckerStandardImpl;
import com.elnovio.pl.domain.entity.EntityFingerprintBuilder;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility methods for operating on the state for round robin assignment.
 */
@PublishInGosu
public class DynamicAssignmentUtil {

   /**
    * The maximum load percent for any assignee.
    * @deprecated use 100 instead.
    */
   @InternalAPI
   @Deprecated
   public static final int MAX_LOAD_FACTOR = 100;

   /**
    * Swappable user eligibility checker singleton.
    */
   private static UserSelectorPermissionChecker _userPermissionChecker = null;


   /**
    * Finds or creates a {@link DynamicAssignmentState} for the given KeyableBean and Group that will last
    * beyond this transaction (will be committed to the database).
    */
   public static DynamicAssignmentState getOrCreateDynamicAssignmentState(KeyableBean bean, Group group) {
     // The fingerprint identifies the bean and group pair, so every call for the same pair shares
     // one persisted state row.
     String fingerprint = new EntityFingerprintBuilder(bean, group).getFingerprint();
     return getOrCreateDynamicAssignmentState(fingerprint, true);
   }

   /**
    * Finds or creates a {@link DynamicAssignmentState} for the given fingerprint that will last
    * beyond this transaction (will be committed to the database).
    */
   public static DynamicAssignmentState getOrCreateDynamicAssignmentState(final String fingerprint, final boolean groupOnly) {

      DynamicAssignmentState assignmentState = null;

      // first, try and find the state
      // NOTE: can return null
      Query<DynamicAssignmentState> q =
              new QueryImpl<DynamicAssignmentState>(DynamicAssignmentState.TYPE.get());
      q.getPrimaryTableObject().getRestriction().compareEquals(DynamicAssignmentState.FINGERPRINT_PROP.get(), fingerprint, true);
      q.getPrimaryTableObject().getRestriction().compareEquals(DynamicAssignmentState.GROUPONLY_PROP.get(), groupOnly, false);
      assignmentState = q.getProcessor().getOnlyResult();

      // if it does not exist, then create it in a joined system level transaction
      if (assignmentState == null) {
         // groupOnly is part of the lookup key, so a group state and a user state with the same
         // fingerprint are separate rows.
         if (groupOnly) {
            PLLoggerCategory.ASSIGNMENT.debug("RoundRobinFingerprintGroupSelector: Creating new assignment state for fingerprint: " + fingerprint);
         } else {
            PLLoggerCategory.ASSIGNMENT.debug("RoundRobinFingerprintUserSelector: Creating new assignment state for fingerprint: " + fingerprint);
         }

         // The anonymous runnable cannot assign the local variable, so this one-element array
         // carries the new state back out.
         final DynamicAssignmentState[] stateObj = new DynamicAssignmentState[1];
         try {

           // The state is created in its own system transaction so that it commits even if the
           // caller's transaction rolls back.
           ServerDependencies.getTransactionManager().executeInJoinedThread(new SystemServiceTransaction( new GWRunnable() {
             public void run() throws Exception {
               EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
               DynamicAssignmentState assignmentState =
                       DynamicAssignmentState.TYPE.newInstance(bundle);
               assignmentState.setFingerprint(fingerprint);
               assignmentState.setGroupOnly(groupOnly);
               stateObj[0] = assignmentState;
             }
           }), groupOnly ? ProfilerTag.ROUND_ROBIN_GROUP_SELECTOR : ProfilerTag.ROUND_ROBIN_USER_SELECTOR);
           // Stays null if the runnable never ran, in which case null is returned.
           assignmentState = stateObj[0];

         } catch (TransactionException e) {

           // Found a duplicate key (the state already exists).  Try to retrieve the existing state.
           DBDuplicateKeyException cause = ExceptionUtil.findExceptionOfTypeInCausalityChain(DBDuplicateKeyException.class, e);
           // A duplicate key means another thread or server created the same state first, so the
           // row now exists and the same query is run again to read it.
           if (cause != null) {

             assignmentState = q.getProcessor().getOnlyResult();
             // Reached only if the insert collided and the row still cannot be read.
             if (assignmentState == null) {
               throw new IllegalStateException("Can neither create nor retrieve dynamic assignment state", cause);
             }

           } else {
             // Any other transaction failure is logged but not rethrown, so the method returns
             // null in that case.
             PLLoggerCategory.ASSIGNMENT.error("Transaction Exception while finding user assignment", e);
           }

         }
      }

      return assignmentState;
   }

   /**
    * Algorithm for finding a user assignment taking into account a set of possible assignees.
    *
    * @param state the state to use
    * @param assigneesToChooseFrom collection of possible assignees to choose from
    * @return the returned object, will be null if none can be found
    */
   public static User findRoundRobinUserAssignment(DynamicAssignmentState state, Set<User> assigneesToChooseFrom, KeyableBean assignableOwner) {

     // The assignment type is resolved once and used both to build the state and to check
     // permissions for each candidate.
     AssignmentType assignmentType = RoundRobinSelectorBase.getOwningAssignmentType(assignableOwner);

     // The round robin works on IDs, and the candidate set is also passed to findAssignment as a
     // filter.
     Set<Key> userKeys = new HashSet<Key>();
     for( User user : assigneesToChooseFrom ) {
        userKeys.add(user.getID());
     }

     // create temporary round robin state
     RoundRobinState roundRobinState = new RoundRobinUserFingerprintState(state, userKeys, assignmentType);

     Key userKey = findAssignment( roundRobinState, userKeys,
                                   assignmentType, assignableOwner );

     // A null key means no candidate was eligible, and null is passed on to the caller.
     if( userKey != null ) {
       // The user is loaded into the owner's bundle, so the caller can attach it to the owner.
       return (User) assignableOwner.getBundle().loadBean( userKey );
     } else {
       return null;
     }
   }

   /**
    * Algorithm for finding a group assignment taking into account a set of possible assignees.
    *
    * @param state the state to use
    * @param assigneesToChooseFrom collection of possible assignees to choose from
    * @return the returned object, will be null if none can be found
    */
   public static Group findRoundRobinGroupAssignment(DynamicAssignmentState state, Set<Group> assigneesToChooseFrom, KeyableBean assignableOwner) {

     // The assignment type is resolved once and used both to build the state and to check
     // permissions for each candidate.
     AssignmentType assignmentType = RoundRobinSelectorBase.getOwningAssignmentType(assignableOwner);

     // The round robin works on IDs, and the candidate set is also passed to findAssignment as a
     // filter.
     Set<Key> groupKeys = new HashSet<Key>();
     for( Group group : assigneesToChooseFrom ) {
        groupKeys.add(group.getID());
     }

     // create temporary round robin state
     RoundRobinState roundRobinState = new RoundRobinGroupFingerprintState(state, groupKeys, assignmentType);

     Key groupKey = findAssignment( roundRobinState, groupKeys,
                                    assignmentType, assignableOwner );
     
     // A null key means no candidate was eligible, and null is passed on to the caller.
     if( groupKey != null ) {
       return (Group) assignableOwner.getBundle().loadBean( groupKey );
     } else {
       return null;
     }
   }

   /**
    * Algorithm for finding an assignment taking into account a set of possible assignees.  If the set is null, it chooses
    * amongst all possible assignees.  Works with either groups or users.
    *
    * @param state the state to use
    * @param assignableOwner the owner
    * @param assigneesToChooseFrom collection possible assignees to choose from.  If null, it chooses amongst all possible assignees.
    * @return the returned object, will be null if none can be found
    */
   @InternalAPI
   @Deprecated
   public static Key findAssignment(RoundRobinState state,
                                 Set<Key> assigneesToChooseFrom,
                                 AssignmentType type,
                                 KeyableBean assignableOwner) {

      // get list of potential assignees
      Key[] assigneeIds = state.getAssigneeIds();

      // if empty, return null
      if (assigneeIds == null || assigneeIds.length == 0) {
         // Also protects the modulo arithmetic below from dividing by zero.
         PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: No assignees found for round robin state, returning null");
         return null;
      }

      // ensure the list is sorted
      Arrays.sort(assigneeIds);

      // find correct place in list to start, based on last assignee
      int idx = findStartIndex(state, assigneeIds);

      // Weighted round robin: each visit adds an assignee's loadFactor to their currentLoad, and
      // the first assignee to reach 100 wins and carries the remainder. For example, loadFactor 50
      // starting from load 0 gives 50 on the first visit with no pick, then 100 on the second
      // visit, which is a pick with 0 carried.
      Key assigneeId;
      int loop = 0;
      int loadFactor;
      int currentLoad;

      EntitySource source = PLDependencies.getCommonDependencies().getEntitySource();
      if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
         PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Choosing from list of assignees of size: " + assigneeIds.length);
         StringBuilder sb = new StringBuilder("DynamicAssignmentUtil: List of potential assignees: ");
         for (int i = 0; i < assigneeIds.length; i++) {
            Key assigneeIdItem = assigneeIds[i];
            sb.append(source.loadBean(assigneeIdItem).getDisplayName());
            if (i < assigneeIds.length-1) {
               sb.append(",");
            }
         }
         PLLoggerCategory.ASSIGNMENT.debug(sb.toString());
      }

      // Once an eligible assignee is found, keep cycling until someone's accumulated load reaches 100
      boolean foundEligible = false;

      // The first pass makes exactly one visit per assignee. Once anyone eligible has been found,
      // the loop keeps going round until someone's load reaches 100; a positive loadFactor makes
      // that certain within at most 100 passes.
      while (loop < assigneeIds.length || foundEligible) {

         // idx always stays within 0 and length minus 1 because of the modulo below.
         assigneeId = assigneeIds[idx];

         // Check if the candidate assignee can own the object and is allowed to be selected
         // (due to assignee filter or permission-based filter)
         if (assigneeCanOwnObject(assigneeId, type, assignableOwner)
             && (assigneesToChooseFrom == null || assigneesToChooseFrom.contains(assigneeId))) {

            // Check if the candidate is inactive.  If so, go onto the next
            if (isInactive(assigneeId)) {
               if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
                  PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to inactivity: " + source.loadBean(assigneeId).getDisplayName());
               }
            } else {

               // Grab the load factor to check that someone's not excluded from assignment.
               loadFactor = state.getLoadFactor(assigneeId);
               // Assert.check fails when it is given a non-null message, so a null argument means
               // the value is valid.
               Assert.check(loadFactor >= 0 && loadFactor <= 100 ? null : "Load factor must be between 0 and 100");

               // Skip someone with a load factor of zero.
               if (loadFactor == 0) {
                 if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
                   PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to a load factor of zero: " + source.loadBean(assigneeId).getDisplayName());
                 }

               } else {

                 // Finally, try and give out this particular assignee
                 foundEligible = true;
                 currentLoad = state.getCurrentLoad(assigneeId);
                 // A stored load is always below 100, because reaching 100 triggers a pick and
                 // subtracts 100.
                 Assert.check(currentLoad >= 0 && currentLoad < 100 ? null : "Load factor must be between 0 and 100");

                 currentLoad += loadFactor;

                 if (currentLoad >= 100) {
                   // The remainder is kept rather than reset, so over time each assignee's share
                   // of picks matches their loadFactor.
                   currentLoad -= 100;
                   state.setCurrentLoad(assigneeId, currentLoad);
                   // Recording the last assignee makes the next call start after this one in
                   // sorted order.
                   state.setLastAssignee(assigneeId);
                   return assigneeId;

                 } else {
                   // The partial load is saved even without a pick, so it carries over to later
                   // calls.
                   state.setCurrentLoad(assigneeId, currentLoad);
                 }
               }
            }
         } else {
            if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
              PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to permission issues or absence from list of candidates: " + source.loadBean(assigneeId).getDisplayName());
            }
         }

         // increase loop, find next assignee
         loop++;
         // Wraps from the last assignee back to the first.
         idx = (idx + 1) % assigneeIds.length;
      }

      PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: No eligible users found, returning null");
      return null;
   }

   /**
    * Checks whether or not the supplied user with the given ID is inactive.
    * If it's not a user in the first place, it returns false
    */
   private static boolean isInactive(Key assigneeId) {
      // Groups and non-user types are never treated as inactive; only a user whose vacation status
      // is TC_INACTIVE is.
      IEntityType assigneeType = assigneeId.getType();
      if (Group.TYPE.get().isAssignableFrom(assigneeType)) {
         return false;
      }

      if (User.TYPE.get().isAssignableFrom(assigneeType)) {
         User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(assigneeId);
        // A user who cannot be loaded counts as active.
        if (user != null) {
          return (user.getVacationStatus().equals(VacationStatusType.TC_INACTIVE.get()));
        } else {
          return false;
        }
      }
      return false;
   }

   /**
    * Checks whether or not the given user or group ID can own the given assignable owner
    * @param id the id of the user or group
    * @return true if it can, false otherwise
    */
   private static boolean assigneeCanOwnObject(Key id,
                                               AssignmentType type,
                                               KeyableBean assignableOwner) {

      // Groups and unknown types may always own; only users go through the permission checker.
      IEntityType assigneeType = id.getType();
      if (Group.TYPE.get().isAssignableFrom(assigneeType)) {
         return true;
      }

      if (User.TYPE.get().isAssignableFrom(assigneeType)) {
        return getUserPermissionChecker().userHasPermissionToOwn(id, type, assignableOwner);
      }

      return true;
   }

   /**
    * The checker is created lazily on first use. It is synchronized with the setter, so a
    * replacement checker set through setUserPermissionChecker is seen by later calls.
    */
   private static synchronized UserSelectorPermissionChecker getUserPermissionChecker() {
    if (_userPermissionChecker == null) {
      _userPermissionChecker = new UserSelectorPermissionCheckerStandardImpl();
    }
    return _userPermissionChecker;
   }

   /**
    * Replaces the checker used to filter users by permission when assigning.
    */
   @InternalAPI
   @Deprecated
   public static synchronized void setUserPermissionChecker(UserSelectorPermissionChecker userPermissionChecker) {
      // Passing null brings back the standard checker on the next call.
      _userPermissionChecker = userPermissionChecker;
   }

   /**
    * Determines the "logical" assignee to start with, based on the last assignee that was chosen for this state (if any).
    * @param state the state to use
    * @param sortedIds sorted list of ids
    * @return index into the sortedIds list
    */
   private static int findStartIndex(RoundRobinState state, Key[] sortedIds) {

      // if we have a last assignee, start with the next one after them (or loop to the front)
      Key lastId = state.getLastAssignee();
      // With no previous assignee, selection starts at the lowest ID.
      if (lastId == null) {
         PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: No last assignee found, starting with first assignee");
         return 0;
      }

      if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
         PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Last assignee: " + PLDependencies.getCommonDependencies().getEntitySource().loadBean(lastId).getDisplayName());
      }

      for (int i = 0; i < sortedIds.length; i++) {
         // Start at the first ID greater than the last assignee. This still works when the last
         // assignee has since left the list.
         if (sortedIds[i].compareTo(lastId) > 0) {
            PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Based on last assignee, index to start selection will be at: " + i);
            return i;
         }
      }

      // if we make it here, the last assignee was last in the list (or is just missing) so go back to top
      PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Last assignee was last in list or missing, starting with first assignee");
      // Wraps to the front when the last assignee was the highest ID or above every current ID.
      return 0;
   }


  /**
    * Checks whether or not the given user or group ID can own the given assignable owner
    * @param id the id of the user or group
    * @return true if it can, false otherwise
    * @deprecated
    */
   @InternalAPI
   @Deprecated
   public static boolean assigneeCanOwnObject(Key id,
                                              KeyableBean assignableOwner) {
      // Derives the assignment type from the owner, then applies the same group, user and other
      // rules as the private overload.
      return assigneeCanOwnObject(id, RoundRobinSelectorBase.getOwningAssignmentType(assignableOwner), assignableOwner);
   }
}
