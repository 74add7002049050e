package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ChannelOperation;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterChannelUtil;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.logging.PLLoggerCategory;

/**
 * Used to transport messages that express when time should be changed. This is to ensure that clocks are turned
 * at the same time roughly in the cluster.
 * <p/>
 * The message is delivered to the MessageReceiver that is injected in the object's constructor. The message and
 * the code to adjust the time are decoupled with this mechanism - so special clocks can easily be added without
 * needing to recode the primary entry points for time.
 * <p/>
 * This MessageTransport automatically registers itself with the ClusterChannel. To remove itself it must be closed.
 */
public class TestingClockMessageTransport implements ClusterMessageListener {

  private ClusterChannel _channel;
  private TestingClockMessageReceiver _receiver;

  /**
   * @param channel   The channel to send the message on
   * @param receiver  The receiver of the message
   */
  public TestingClockMessageTransport(ClusterChannel channel, TestingClockMessageReceiver receiver) {
    this._channel = channel;
    // Registration happens in the constructor, before _receiver is assigned, so a message arriving
    // in between sees a null receiver and is logged as a warning.
    _channel.registerMessageListener(TestingClockMessage.class, this);
    this._receiver = receiver;
  }

  /**
   * Close the message transport
   */
  public void close() {
    // Must be called to stop this transport from receiving channel messages.
    _channel.unregisterMessageListener(this);
  }

  TestingClockMessageReceiver getReceiver() {
    return _receiver;
  }

  /**
   * Send the following message to the channel using a cluster channel operation
   *
   * @param message The message to be sent to the cluster channel
   */
  public void send(TestingClockMessage message) {
    SendMessageOperation sendMessageOp = new SendMessageOperation(_channel, message);
    // Passes 10 and 200 to the retry helper; a false result becomes a RuntimeException so send
    // failures are never silent.
    boolean success = ClusterChannelUtil.runChannelOperation(sendMessageOp, 10, 200);
    if (!success) {
      throw new RuntimeException("Error sending " + message + " across cluster channel");
    }
  }

  /**
   * Called by the channel when a message arrives. Messages sent by this member itself are ignored.
   *
   * @param object The object received by that channel
   * @param source The cluster member that sent this message
   */
  @Override
  @SuppressWarnings("unchecked")
  public void receive(Object object, ClusterMember source) {
    PLLoggerCategory.TEST.trace("TestingClockMessageTransport received " + object + " from " + source);
    // Objects that are not clock messages are ignored after the trace.
    if (object instanceof TestingClockMessage) {
      TestingClockMessage message = (TestingClockMessage) object;
      // Messages from this member are skipped so the sender does not apply its own change twice.
      if (!source.equals(_channel.getMember())) {
        TestingClockMessageReceiver receiver = getReceiver();
        if (receiver != null) {
          PLLoggerCategory.TEST.trace(message + " received, invoking " + receiver);
          receiver.receive(message);
        } else {
          PLLoggerCategory.TEST.warn("No TestingClockMessageReceiver was registered to handle " + message);
        }
      }
    }
  }

  /**
   * This is the operation run to send the message - see send() above.
   */
  private static class SendMessageOperation implements ChannelOperation<Boolean> {

    private ClusterChannel _channel;
    private TestingClockMessage _message;

    /**
     * @param channel The channel to send the message over
     * @param message The message to send over the channel
     */
    public SendMessageOperation(ClusterChannel channel, TestingClockMessage message) {
      this._channel = channel;
      this._message = message;
    }

    /**
     * @return True if message is sent successfully. False otherwise.
     *
     * @throws ChannelNotConnectedException if the channel is not connected
     */
    @Override
    public Boolean run() throws ChannelNotConnectedException {
      try {
        // Any send exception is logged and reported as FALSE so the retry helper can try again.
        _channel.send(_message);
      } catch (Exception e) {
        PLLoggerCategory.TEST.info("Error sending " + _message + ": " + e.getMessage());
        return Boolean.FALSE;
      }
      return Boolean.TRUE;
    }
  }

}
