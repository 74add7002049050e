package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.Key;

/**
 * Implementation of MessageFinder for use by Plugins.
 * Message histories are loaded into the current session's bundle.
 */
public class MessageFinderPluginImpl implements gw.plugin.messaging.MessageFinder {
  /**
   * Loads and locks the message through AckHelper; the reason string is recorded with the lock.
   */
  @Override
  public Message findById(long id) {
    return AckHelper.lockAndLoadMessage(id, "find executed");
  }

  /**
   * Finds a single message based on sender ref id.
   * If there are multiple matches a MultipleMatchesException is thrown.
   * @param messageRefId the sender reference id to look for
   * @return The Message or null.
   * @throws MultipleMatchesException there are multiple matches.
   */
  @Override
  public Message findBySenderRefID(String messageRefId) {
    // A value of -1 searches all destinations.
    return findBySenderRefID(messageRefId, -1);
  }

  /**
   * Finds a single message based on sender ref id and destination.
   * If there are multiple matches a MultipleMatchesException is thrown.
   * @param messageRefId the sender reference id to look for
   * @param destinationID the destination to search for or -1 for all destinations.
   * @return The Message or null.
   * @throws MultipleMatchesException there are multiple matches.
   */
  @Override
  public Message findBySenderRefID(String messageRefId, int destinationID) throws MultipleMatchesException {
    MessageFinder finder = PLDependencies.getMessageFinder();
    // The destination check is enabled only when a real destination id is given.
    Key messageID = finder.findMessageIDBySenderRefID(messageRefId, destinationID, destinationID != -1);
    if (messageID != null) {
      return AckHelper.lockAndLoadMessage(messageID.getValue(), "find executed");
    }
    return null;
  }

  @Override
  public MessageHistory findHistoryByOriginalMessageId(long id) {
    return loadHistory(PLDependencies.getMessageFinder().getMessageHistory(id));
  }

  @Override
  public MessageHistory findHistoryBySenderRefID(String messageRefId, int destinationID) {
    return loadHistory(PLDependencies.getMessageFinder().findMessageHistoryBySenderRefId(messageRefId, destinationID));
  }

  /**
   * Reloads the history into the current session's bundle so the plugin edits it there; returns
   * null when nothing is found.
   */
  private MessageHistory loadHistory(MessageHistory h) {
    if (h != null) {
      EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
      return (MessageHistory) bundle.loadBean(h.getID());
    }
    return null;
  }

}
