package gw.plugin.messaging;

import com.elnovio.commons.system.exception.MultipleMatchesException;

import gw.lang.PublishInGosu;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;

/**
 * Message finder
 *
 */
@PublishInGosu
public interface MessageFinder {

    /**
     * Find a message by ID
     *
     * @param id Message id
     * @return The message, or null if no matching message is found
     */
    Message findById(long id);

    /**
     * Find a message by senderID
     *
     * @param senderID Sender ID
     * @return The message, or null if no matching message is found
     */
    Message findBySenderRefID(String senderID);

    /**
     * Find a specific message by senderID
     *
     * @param senderID Sender ID
     * @param retry Order number
     * @return The message, or null if no matching message is found
     * @throws MultipleMatchesException
     */
    Message findBySenderRefID(String senderID, int retry) throws MultipleMatchesException;

    /**
     * Find the MessageHistory referencing a particular Message
     *
     * @param originalMessageId ID of the original message
     * @return The message, or null if no matching message is found
     */
    MessageHistory findHistoryByOriginalMessageId(long originalMessageId);

    /**
     * Find a history message by senderID
     *
     * @param senderRefID Sender Reference ID
     * @param retry Order number
     * @return The message, or null if no matching message is found
     */
    MessageHistory findHistoryBySenderRefID(String senderRefID, int retry);
}
