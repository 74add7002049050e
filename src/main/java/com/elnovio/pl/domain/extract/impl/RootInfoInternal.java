/*
 * Internal view of a root info that adds root access and archive outcome transitions to RootInfo;
 * the archive code reaches it through InternalMethods.asRootInfoInternal.
 */
package com.elnovio.pl.domain.extract.impl;

import com.elnovio.pl.domain.extract.gen.RootInfoInternalStubI;

import gw.pl.extract.entity.Extractable;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.entity.KeyableBean;

public interface RootInfoInternal extends RootInfoInternalStubI, RootInfo {

    /**
     * Session attribute key under which the list of problems reported by eligibility rules is
     * stored.
     */
    public static final String ARCHIVE_PROBLEM = "archiveproblem";

    void setRoot(KeyableBean root);

    Extractable getRoot();

    void checkArchiveEligibility();

    boolean isArchived();

    boolean hasReportedArchiveProblem();

    void skipArchivingThisTime(String message);

    void excludeFromArchiveBecauseOfRules(String reason);

    void excludeFromArchiveBecauseOfFailure(final Exception e);

    void markArchived();

    void updateInfoOnArchive();

}
