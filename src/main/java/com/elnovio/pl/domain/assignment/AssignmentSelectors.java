/*
 * Builds one instance of each assignment selector around a single AssignmentResolver and hands
 * them out through getters. Every selector is created once, in the constructor, so each getter
 * returns the same object on every call, and any state a selector keeps is shared by all callers
 * of this holder. The two plain round-robin selectors each get their own
 * GroupAssignmentStatePersistenceStandardImpl, which reloads and synchronizes the persisted group
 * assignment state. Both user-based round-robin selectors also get a standard permission checker.
 */
package com.elnovio.pl.domain.assignment;

public class AssignmentSelectors {
    protected LocationSelector _locationSelector;
    protected RoundRobinUserSelector _roundRobinUserSelector;
    protected RoundRobinFingerprintUserSelector _roundRobinFingerprintUserSelector;
    protected RoundRobinFingerprintGroupSelector _roundRobinFingerprintGroupSelector;
    protected RoundRobinGroupSelector _roundRobinGroupSelector;
    protected GroupTypeGroupSelector _groupTypeGroupSelector;
    protected EntityCreatorSelector _entityCreatorSelector;
    protected RoundRobinWithinGroupsSelector _roundRobinWithGroupsSelector;
    protected PriorCaseInvolvementSelector _priorInvolvementSelector;
    protected CaseOwnerSelector _caseOwnerSelector;
  
    /**
     * The same resolver goes unchanged to every selector, and it is not checked for null here.
     */
    public AssignmentSelectors(AssignmentResolver resolver) {
        // All of the assignment selectors are created here with the given resolver
        _locationSelector = new LocationSelector(resolver);
        // Giving each selector its own persistence object costs nothing, because
        // GroupAssignmentStatePersistenceStandardImpl has no fields. It works only on the entities
        // passed in and the current session bundle.
        _roundRobinUserSelector = new RoundRobinUserSelector(resolver, new UserSelectorPermissionCheckerStandardImpl(),new GroupAssignmentStatePersistenceStandardImpl());
        _roundRobinGroupSelector = new RoundRobinGroupSelector(resolver, new GroupAssignmentStatePersistenceStandardImpl());
        _groupTypeGroupSelector = new GroupTypeGroupSelector(resolver);
        _entityCreatorSelector = new EntityCreatorSelector(resolver);
        _roundRobinWithGroupsSelector = new RoundRobinWithinGroupsSelector(resolver);
        _priorInvolvementSelector = new PriorCaseInvolvementSelector(resolver);
        _caseOwnerSelector = new CaseOwnerSelector(resolver);
        _roundRobinFingerprintUserSelector = new RoundRobinFingerprintUserSelector(resolver, new UserSelectorPermissionCheckerStandardImpl());
        _roundRobinFingerprintGroupSelector = new RoundRobinFingerprintGroupSelector(resolver);

    }

    /**
     * Like every getter below, this returns the field set in the constructor; this class never
     * reassigns it.
     */
    public LocationSelector getLocationSelector() {
        return _locationSelector;
    }

    public RoundRobinUserSelector getRoundRobinUserSelector() {
        return _roundRobinUserSelector;
    }

    public RoundRobinGroupSelector getRoundRobinGroupSelector() {
        return _roundRobinGroupSelector;
    }

    public RoundRobinWithinGroupsSelector getRoundRobinWithinGroupsSelector() {
        return _roundRobinWithGroupsSelector;
    }

    public PriorCaseInvolvementSelector getPriorCaseInvolvementSelector() {
        return _priorInvolvementSelector;
    }

    public GroupTypeGroupSelector getGroupTypeGroupSelector() {
        return _groupTypeGroupSelector;
    }

    public CaseOwnerSelector getCaseOwnerSelector() {
        return _caseOwnerSelector;
    }

    public EntityCreatorSelector getEntityCreatorSelector() {
      return _entityCreatorSelector;
    }

    public RoundRobinFingerprintUserSelector getRoundRobinFingerprintUserSelector() {
        return _roundRobinFingerprintUserSelector;
    }

    public RoundRobinFingerprintGroupSelector getRoundRobinFingerprintGroupSelector() {
        return _roundRobinFingerprintGroupSelector;
    }
}
