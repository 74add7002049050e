/*
 * Keeps the archive bookkeeping for a root info record: whether its root is archived, skipped,
 * excluded or failed, plus the schema info and date of the last attempt. Each outcome method first
 * calls markArchiveAttempted, which clears earlier outcome fields and stamps the latest schema and
 * the current time, and then sets its own fields. Eligibility rules add problems to a list stored
 * on the current rule execution session, and runCommonArchiveEligibilityRules turns a non-empty
 * list into an InvalidStateForArchiveException. Root access, scheduling and eligibility checking
 * throw here and are left to product subclasses. Static helpers restore an archived root and
 * report finished store or retrieve runs to the archive source plugin.
 */
package com.elnovio.pl.domain.extract.impl;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.pl.domain.archiving.ArchiveWorkQueue;
import com.elnovio.pl.domain.archiving.impl.UpgradeDatamodelInfoImpl;
import com.elnovio.pl.domain.extract.RootInfoAdapter;
import com.elnovio.pl.domain.extract.gen.RootInfoStub;
import com.elnovio.pl.system.archive.ArchivingUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.InvalidStateForArchiveException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.workqueue.WorkItemCreator;

import gw.api.util.DisplayableException;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.archive.typekey.ArchiveFinalStatus;
import gw.pl.archiving.entity.ArchiveFailure;
import gw.pl.archiving.entity.ArchiveFailureDetails;
import gw.pl.archiving.entity.ArchiveWorkItem;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.Extractable;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.purge.typekey.ArchiveState;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.rules.ExecutionSession;
import gw.transaction.AbstractBundleTransactionCallback;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RootInfoImpl extends RootInfoStub implements RootInfoInternal {
    /**
     * The root's public ID is read and written through this adapter rather than stored here, so
     * those two accessors need a non-null adapter.
     */
    private RootInfoAdapter _adapter;

    public RootInfoImpl(RootInfo owner, RootInfoAdapter adapter) {
        super(owner);
        assert owner != null;

        _adapter = adapter;
    }

    /**
     * restore and runCommonArchiveEligibilityRules call setRoot and getRoot through the internal
     * view, so they work only when a subclass overrides these.
     */
    public void setRoot(KeyableBean root) {
        throw newAbstractRootInfoException("setRoot()");
    }

    public Extractable getRoot() {
        throw newAbstractRootInfoException("getRoot()");
    }

    public void updateInfoOnArchive() {
        throw newAbstractRootInfoException("updateInfoOnArchive()");
    }

    public String getPublicIDOfRoot() {
        return _adapter.getPublicIDOfRoot();
    }

    public void setPublicIDOfRoot(String value) {
        _adapter.setPublicIDOfRoot(value);
    }

    /**
     * The two common check methods below take the owner explicitly, so a subclass override can
     * pass its owning record.
     */
    public void checkArchiveEligibility() {
        throw new UnsupportedOperationException("checkArchiveEligibility() must be overridden by the root info object for each product. It should call runCommonRequiredArchiveEligibilityChecks() and runCommonArchiveEligibilityRules()");

    }

    public boolean isArchived() {
        // Any non-null state counts, so a RETRIEVING root also reports true, not only an ARCHIVED
        // one.
        return getArchiveState() != null;
    }

    /**
     * Shared first step of every outcome. It wipes the previous attempt's exclusion, reason and
     * failure, then records which schema and when. Callers set their own fields after it, because
     * it would clear any fields set before it.
     */
    private void markArchiveAttempted() {
        resetToPreArchivedState();
        setArchiveSchemaInfo(UpgradeDatamodelInfoImpl.getLatest());
        setArchiveDate(PLDependencies.getCommonDependencies().getTimestamp());
    }

    private String emptyCheck(final String message) {
        // Null and "" both become "<not specified>", so the logged and stored reason is never
        // empty.
        return StringUtils.isEmpty(message) ? "<not specified>" : message;
    }

    private String getInformationalString() {
        return PLDependencies.getDomainGraphSupport().getInformationalString(this.getOwner());
    }

    /**
     * A temporary skip: the reason is stored, but the excluded flag stays null after the reset, so
     * runCommonRequiredArchiveEligibilityChecks does not block a later attempt.
     */
    public void skipArchivingThisTime(final String message) {
        final String messageToUse = this.emptyCheck(message);
        PLLoggerCategory.ARCHIVING.warn(PLDisplayKeys.Java_Archive_State_SkipThisTime.localize(getInformationalString(), messageToUse));
        markArchiveAttempted();
        setExcludeReason(messageToUse);
    }

    /**
     * Unlike a skip, this sets the excluded flag, so the common required checks reject the root
     * until resetToPreArchivedState clears it. The reason is stored as given, without the empty
     * check.
     */
    public void excludeFromArchiveBecauseOfRules(final String reason) {
        PLLoggerCategory.ARCHIVING.warn(PLDisplayKeys.Java_Archive_State_ExcludedBecauseOfRules.localize(getInformationalString(), reason));
        markArchiveAttempted();
        setExcludedFromArchive(true);
        setExcludeReason(reason);
    }

    public void excludeFromArchiveBecauseOfFailure(final Exception e) {
        // The short message comes from the root cause and the long one from the full trace of the
        // outer exception.
        Throwable cause = ExceptionUtil.findExceptionCause(e);
        final String shortErrorMessage = getShortErrorMessage(cause);
        final String longErrorMessage = getLongErrorMessage(e);
        PLLoggerCategory.ARCHIVING.error(PLDisplayKeys.Java_Archive_State_ExcludedBecauseOfFailure.localize(getInformationalString(), longErrorMessage));

        // Reuse an existing 'ArchiveFailure' row for the same short message if there is one
        final Query<ArchiveFailure> q = new QueryImpl<>(ArchiveFailure.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(ArchiveFailure.ARCHIVEFAILURE_PROP.get(), shortErrorMessage, true);
        // A null result means no row exists yet for this message, and the branch below creates it.
        ArchiveFailure result = q.getProcessor().getOnlyResult();
        if (result == null) { // So if this is the first time this error occurred...
            // create it in a separate transaction while holding a lock, so concurrent failures don't insert duplicates
            final ArchiveFailure[] resultGottenInLock = new ArchiveFailure[1];
            try {
                ServerDependencies.getTransactionManager().execute(
                        new SystemServiceTransaction(new GWRunnable() {
                            public void run() throws Exception {
                                // lock the upgrade info record since that's used as our synchronization 'lock' object
                                UpgradeDatamodelInfo recordForLocking = UpgradeDatamodelInfoImpl.getLatest();
                                // Every failing root locks the same latest upgrade record, so only
                                // one transaction at a time runs the re-query and insert below.
                                ServerDependencies.getTransactionManager().getSession().getLockManager().acquireExclusiveLock(Collections.singleton(recordForLocking));

                                // check again whether the row has appeared in the meantime
                                resultGottenInLock[0] = q.getProcessor().getOnlyResult();
                                if (resultGottenInLock[0] == null) { // still missing, so add ours
                                    resultGottenInLock[0] = ArchiveFailure.TYPE.newInstance(ServerDependencies.getTransactionManager().getSession().getBundle());
                                    resultGottenInLock[0].setArchiveFailure(shortErrorMessage);
                                }
                            }
                        }));
            } catch (TransactionException te) {
                // The checked exception is wrapped and this root's fields are left unchanged.
                throw new RuntimeException(te);
            }

            // bring the committed failure into our own bundle
            result = this.getBundle().add(resultGottenInLock[0]);
        }

        // now set the fields
        setArchiveState(null);
        // The details row holds this root's full stack trace, while the ArchiveFailure row holds
        // the first-line message shared by all roots that failed the same way.
        ArchiveFailureDetails details = ArchiveFailureDetails.TYPE.newInstance(this.getBundle());
        details.setArchiveFailureDetails(longErrorMessage);
        // The new details row is created before the reset but linked only after it. The reset
        // therefore deletes just the previous details row, not this one.
        markArchiveAttempted();
        setArchiveFailureDetails(details);
        setArchiveFailure(result);
        setExcludedFromArchive(true);
        // The reason is cleared because the linked failure records why the root is excluded.
        setExcludeReason(null);
    }


    /**
     * Example: the message "Timeout\nat row 5" gives "Timeout". A null message gives the class
     * name, such as "java.lang.NullPointerException".
     */
    private String getShortErrorMessage(final Throwable e) {
        String shortErrorMessage = e.getMessage();
        if (shortErrorMessage == null) {
            return e.getClass().getName();
        }
        final int index = shortErrorMessage.indexOf('\n');
        if (index != -1) {
            shortErrorMessage = shortErrorMessage.substring(0, index);
        }
        return shortErrorMessage;
    }

    /**
     * Captures the complete printStackTrace output, including nested causes, as one string.
     */
    private String getLongErrorMessage(final Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    public void markArchived() {
        PLLoggerCategory.ARCHIVING.debug(PLDisplayKeys.Java_Archive_State_MarkedArchive.localize(getInformationalString()));
        markArchiveAttempted();
        // The schema info stamped by markArchiveAttempted is what the version getters below read
        // once the root is ARCHIVED.
        setArchiveState(ArchiveState.TC_ARCHIVED.get());
    }

    /**
     * Problems accumulate per rule session under ARCHIVE_PROBLEM. Calling this outside rule
     * execution throws instead of losing the reason.
     */
    public void reportArchiveProblem(final String reason) {
        final ExecutionSession session = ExecutionSession.getCurrent();
        if (session == null) {
            throw new IllegalStateException(PLDisplayKeys.Java_Rules_Archive_CanOnlyBeInvokedFromRules.localize());
        }
        getReportedArchiveProblem(session).add(reason);
    }

    public boolean hasReportedArchiveProblem() {
        final ExecutionSession session = ExecutionSession.getCurrent();
        // With no current session the helper returns a fresh empty list, so this returns false.
        return !getReportedArchiveProblem(session).isEmpty();
    }

    /**
     * The list is created and stored on first use, so later calls in the same session add to and
     * read the same list. With a null session the list is thrown away.
     */
    private List<String> getReportedArchiveProblem(final ExecutionSession session) {
        List<String> reportedProblem;
        if (session != null) {
            reportedProblem = (List<String>) session.getAttribute(ARCHIVE_PROBLEM);
            if (reportedProblem == null) {
                reportedProblem = new ArrayList<>();
                session.setAttribute(ARCHIVE_PROBLEM, reportedProblem);
            }
        } else {
            reportedProblem = new ArrayList<>();
        }
        return reportedProblem;
    }

    public void skipFromArchiving(String message) {
        throw new InvalidStateForArchiveException(message, true);
    }

    public boolean canRestore() {
        // Requires both an available retrieve service and a state of exactly ARCHIVED, so a
        // RETRIEVING root returns false.
        return PLDependencies.getArchiveOverlord().isRetrieveAvailable() && ArchiveState.TC_ARCHIVED.get().equals(getArchiveState());
    }

    private UnsupportedOperationException newAbstractRootInfoException(final String methodName) {
        return new UnsupportedOperationException(methodName + " should be overridden by the root info object for each product");
    }

    public void runCommonRequiredArchiveEligibilityChecks(final RootInfo owner) {
        // Rejects a root excluded by rule or failure. A skipped root keeps the flag null and
        // passes.
        if (owner.isExcludedFromArchive() == Boolean.TRUE) {
            throw new IllegalStateException(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_NotEligible_Excluded.localize());
        }
        // Any archive state, whether archived or retrieving, makes the root ineligible.
        if (owner.getArchiveState() != null) {
            throw new InvalidStateForArchiveException(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_NotEligible_ArchiveState.localize(owner.getArchiveState()));
        }
    }

    public void runCommonArchiveEligibilityRules(final RootInfo owner) {
        final Extractable root = InternalMethods.asRootInfoInternal(owner).getRoot();
        assert root != null : "Cannot process rules on a null root";

        final KeyableBean rootBean = (KeyableBean) root;
        final IType beanType = rootBean.getIntrinsicType().getRootType();
        // Example: a root type whose relative name is Order gives
        // "rules.Archive.DefaultGroupOrderArchivingRules".
        final String typeName = "rules.Archive.DefaultGroup" + beanType.getRelativeName() + "ArchivingRules";
        final IType type = TypeSystem.getByFullNameIfValid(typeName);
        // getByFullNameIfValid yields null when no such rule set exists, and then nothing is
        // checked.
        if (type != null) {
            // without a rule set for this root type there is nothing to check
            final ExecutionSession session = InternalRuleSetCaller.invokeWithType(rootBean, type);
            // Reads the problems that reportArchiveProblem added during this rule run.
            final List<String> problems = getReportedArchiveProblem(session);
            if (!problems.isEmpty()) {
                final StringBuilder buffer = new StringBuilder(PLDisplayKeys.Java_Rules_Archive_CannotArchive.localize());
                for (final String problem : problems) {
                    // Example: problems "a" and "b" give the localized message followed by " [a]
                    // [b]".
                    buffer.append(" [").append(problem).append("]");
                }
                throw new InvalidStateForArchiveException(buffer.toString());
            }
        }
    }

    public static KeyableBean restore(final RootInfo rootInfo) {
        // A writable bundle is reused. Otherwise a new bundle takes the changes, and this method
        // commits neither.
        final EntityBundleImpl bundle = !rootInfo.getBundle().isReadOnly() ? (EntityBundleImpl) rootInfo.getBundle() : new EntityBundleImpl();

        // add returns the bundle's own copy, and later changes go to that copy rather than to the
        // passed-in bean.
        final RootInfo instance = (RootInfo) bundle.add((KeyableBean) rootInfo);
        final KeyableBean root = ArchivingUtil.restore(instance, bundle);
        // Once the root is back, the archive state and outcome fields are cleared and the restored
        // root is attached.
        instance.setArchiveState(null);
        instance.resetToPreArchivedState();
        InternalMethods.asRootInfoInternal(instance).setRoot(root);

        bundle.addBundleTransactionCallback(new AbstractBundleTransactionCallback() {
            // Runs at commit after IDs are assigned, so each inserted bean's final ID is known.
            public void afterSetIds(Bundle committingBundle) {
                for (Object obj : bundle.getInsertedBeans()) {
                    final KeyableBean keyableBean = (KeyableBean) obj;
                    final IEntityType beanType = keyableBean.getIntrinsicType();
                    if (beanType.isRetireable()) {
                        IColumnPropertyInfo retiredColumn = Retireable.RETIRED_DYNPROP.get(beanType);
                        Object retiredValue = keyableBean.getFieldValue(retiredColumn);
                        // A nonzero retired value marks a retired row. It is rewritten to the
                        // bean's own ID, so a restored row with retired 42 and assigned ID 1007
                        // ends with retired 1007.
                        if (retiredValue != null && 0L != ((Long)retiredValue).longValue()) {
                            keyableBean.setFieldValue(retiredColumn, keyableBean.getID().getValue());  // canonicalize
                        }
                    }
                }
            }
        });

        return (KeyableBean) InternalMethods.asRootInfoInternal(instance).getRoot();
    }

    /**
     * Deletes the owned details row rather than only unlinking it. The archive state itself is
     * left untouched.
     */
    public void resetToPreArchivedState() {
        PLLoggerCategory.ARCHIVING.debug(PLDisplayKeys.Java_Archive_State_ResetExclusionFlag.localize(getInformationalString()));

        setArchiveDate(null);
        setArchiveSchemaInfo((UpgradeDatamodelInfo) null);
        setExcludedFromArchive((Boolean) null);
        setExcludeReason(null);
        setArchiveFailure(null);
        if (getArchiveFailureDetails() != null) {
            getArchiveFailureDetails().remove();
            setArchiveFailureDetails(null);
        }
    }

    public void scheduleForArchive() {
        throw newAbstractRootInfoException("scheduleForArchive()");
    }

    public void scheduleForArchive(RootInfo owner) {
        // When the store queue is unavailable, this only logs the store status and returns without
        // queuing or throwing.
        if (!PLDependencies.getArchiveOverlord().isStoreQueueAvailable()) {
            PLLoggerCategory.SERVER_BATCHPROCESS.info(PLDependencies.getArchiveOverlord().getStoreStatus().getDescription());
        } else {
            // Checks this object's exclusion flag, not the owner's.
            if (Boolean.TRUE.equals(isExcludedFromArchive())) {
                throw new DisplayableException(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_NotEligible_Excluded);
            }

            // A separate bundle is committed here so the work item is persisted at once,
            // independent of the caller's bundle.
            Bundle bundle = new EntityBundleImpl();
            WorkItemCreator<Key, ArchiveWorkItem> workItemCreator = ArchiveWorkQueue.getWorkItemCreatorInstance();
            ArchiveWorkItem workItem = workItemCreator.createWorkItem(((KeyableBean) owner).getID(), PLDependencies.getDomainGraphSupport().getBatchProcessType(), bundle);
            workItem.initialize(PLDependencies.getSystemClock().getDateTime());
            workItem.setPriority(ArchiveWorkQueue.HIGH_PRIORITY_ITEM);
            bundle.commit();
        }
    }

    private void verifyArchived() {
        // The version getters work while ARCHIVED or RETRIEVING. Any other state, including null,
        // throws.
        if (!ArchiveState.TC_ARCHIVED.get().equals(this.getArchiveState()) && !ArchiveState.TC_RETRIEVING.get().equals(this.getArchiveState())) {
            throw new IllegalStateException("Root is not archived.");
        }
    }

    public int getPlatformMajorVersion() {
        this.verifyArchived();
        // The schema info was stamped by markArchiveAttempted when the root was marked archived.
        return this.getArchiveSchemaInfo().getPlatformMajorVers();
    }

    public int getPlatformMinorVersion() {
        this.verifyArchived();
        return this.getArchiveSchemaInfo().getPlatformMinorVers();
    }

    public int getApplicationMajorVersion() {
        this.verifyArchived();
        return this.getArchiveSchemaInfo().getApplicationMajorVers();
    }

    public int getApplicationMinorVersion() {
        this.verifyArchived();
        return this.getArchiveSchemaInfo().getApplicationMinorVers();
    }

    public int getExtensionsVersion() {
        this.verifyArchived();
        return this.getArchiveSchemaInfo().getExtensionsVers();
    }

    public String getVersionString() {
        this.verifyArchived();
        return MetadataVersionProviderBase.getVersionString(this);
    }

    /**
     * Reloads the root info from the shared read-only bundle and passes it, with the final status and the
     * causes of the exception, to the archive source plugin's storeFinally.
     */
    public static void storeFinally(RootInfo rootInfo, ArchiveFinalStatus status, final Throwable exception) {
        // use a freshly loaded copy rather than the passed-in bean
        rootInfo = (RootInfo)ReadOnlyBundle.getSharedInstance().loadBean(((KeyableBean)rootInfo).getID());

        Plugins.get(IArchiveSource.class).storeFinally(rootInfo, status, ExceptionUtil.getCausesStrings(exception));
    }

    public static void restoreFinally(RootInfo rootInfo, ArchiveFinalStatus archiveFinalStatus, final Throwable exception) {
        // use a freshly loaded copy rather than the passed-in bean
        rootInfo = (RootInfo)ReadOnlyBundle.getSharedInstance().loadBean(((KeyableBean)rootInfo).getID());
        // Mirrors storeFinally but reports through the plugin's retrieveFinally.
        Plugins.get(IArchiveSource.class).retrieveFinally(rootInfo, archiveFinalStatus, ExceptionUtil.getCausesStrings(exception));
    }
}
