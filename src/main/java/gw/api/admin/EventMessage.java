/*
 * Holds the details of one message as plain fields, each with a getter and setter: skip and retry
 * flags, message id, send time, message and destination names, destination id, order, sender
 * reference, status, response and description. getId and getMessage both build their results from
 * the stored message id, so setMessageId must be called before either is useful.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.data.Idable;

import gw.lang.PublishInGosu;
import gw.pl.messaging.entity.Message;

import java.io.Serializable;
import java.util.Date;

@PublishInGosu
public class EventMessage implements Idable, Serializable {
    private boolean _isSkipable;
    private boolean _isRetryable;
    /**
     * Kept as a long; getId turns it into decimal text and getMessage passes it to the messaging
     * helper.
     */
    private long _messageId;
    private Date _sendTime;
    private String _messageName;
    private int _destId;
    private String _destinationName;
    private int _order;
    private String _senderRef;
    private String _status;
    private String _response;
    private String _description;
    
    public EventMessage () {
    }
    
    public boolean isSkipable() {
      return _isSkipable;
    }

    public void setSkipable(boolean skipable) {
      _isSkipable = skipable;
    }

    public boolean isRetryable() {
      return _isRetryable;
    }

    public void setRetryable(boolean retryable) {
      _isRetryable = retryable;
    }

    public long getMessageId() {
      return _messageId;
    }

    public void setMessageId(long messageId) {
      _messageId = messageId;
    }

    public Date getSendTime() {
      return _sendTime;
    }

    public void setSendTime(Date sendTime) {
      _sendTime = sendTime;
    }

    public String getMessageName() {
      return _messageName;
    }

    public void setMessageName(String messageName) {
      _messageName = messageName;
    }

    public int getDestId() {
      return _destId;
    }

    public void setDestId(int destId) {
      _destId = destId;
    }

    public String getDestinationName() {
      return _destinationName;
    }

    public void setDestinationName(String destinationName) {
      _destinationName = destinationName;
    }

    public int getOrder() {
      return _order;
    }

    public void setOrder(int order) {
      _order = order;
    }

    public String getSenderRef() {
      return _senderRef;
    }

    public void setSenderRef(String senderRef) {
      _senderRef = senderRef;
    }

    public String getStatus() {
      return _status;
    }

    public void setStatus(String status) {
      _status = status;
    }

    public String getResponse() {
      return _response;
    }

    public void setResponse(String response) {
      _response = response;
    }

  /**
   * The id depends on the skip flag: a skipable message with id 42 gives "42", and a message that
   * is not skipable gives null whatever its id.
   */
  @Override
  public String getId() {
    return isSkipable() ? Long.toString(getMessageId()) : null;
  }

  /**
   * Looks the message entity up through the messaging helper on every call rather than keeping it,
   * so each call reflects the id stored at that moment.
   */
  public Message getMessage() {
    return PLDependencies.getMessagingHelper().getMessage(_messageId);
  }

  public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
 }
}
