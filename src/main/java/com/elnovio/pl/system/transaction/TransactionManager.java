/*
 * Declares the ways to run work: committing a bundle, executing a transaction directly, in a
 * joined thread under a profiler tag, or in a parallel thread returned to the caller, plus access
 * to the open session.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.profiler.ProfilerTag;

public interface TransactionManager {

  ChangedBeans commitBundle(EntityBundleImpl bundle) throws TransactionException;

  ChangedBeans execute(Transaction txn) throws TransactionException;

  ChangedBeans executeInJoinedThread(Transaction txn, ProfilerTag profilerTag) throws TransactionException;

  Thread executeInParallelThread(Transaction txn);

  Session getSession();

  boolean isSessionOpen();
} // TransactionManager
