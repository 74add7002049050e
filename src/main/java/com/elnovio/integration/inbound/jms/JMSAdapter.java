/*
 * Receives messages on a daemon thread. start looks up the connection factory and destination,
 * opens one connection with a single session and consumer, then starts the receiver loop. The loop
 * runs while the volatile _running flag is set and waits up to the receive timeout for each
 * message. stop clears the flag and closes the connection, which ends any receive in progress.
 * setHandler should come before messages arrive; otherwise each message fails like a handler
 * error.
 */
package com.elnovio.integration.inbound.jms;

import gw.api.integration.inbound.Factory;
import gw.api.integration.inbound.WorkAgent;
import gw.api.integration.inbound.work.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Work agent that receives the messages of a JMS destination (both looked up in JNDI by
 * "connectionfactoryjndi" and "destinationjndi") and hands each message to the handler. In a
 * transactional agent the session commits after the handler succeeds and rolls back when it fails.
 */
public class JMSAdapter implements WorkAgent {
  private static final Logger log = LoggerFactory.getLogger(JMSAdapter.class);

  private final Map<String, Object> _props = new ConcurrentHashMap<String, Object>();
  private volatile Handler _handler;
  /**
   * Read by the receiver on each turn. Both stop and "stoponerror" clear it.
   */
  private volatile boolean _running;
  /**
   * Kept so that stop can close it; closing it also ends its session and consumer.
   */
  private Connection _connection;
  private Thread _receiver;

  @Override
  public void setup(Map<String, Object> props) {
    for (Map.Entry<String, Object> e : props.entrySet()) {
      if (e.getKey() != null && e.getValue() != null) {
        _props.put(e.getKey(), e.getValue());
      }
    }
  }

  @Override
  public void teardown() {
    stop();
    _props.clear();
  }

  @Override
  public synchronized void start() {
    if (_running) {
      return;
    }
    try {
      InitialContext ctx = new InitialContext();
      ConnectionFactory cf = (ConnectionFactory) ctx.lookup(string("connectionfactoryjndi"));
      Destination destination = (Destination) ctx.lookup(string("destinationjndi"));
      String user = string("user");
      // Without "user", the factory's default identity is used; with it, an unset password is
      // passed as null.
      _connection = user == null ? cf.createConnection() : cf.createConnection(user, string("password"));
      final boolean transacted = transactional();
      // JMS ignores the acknowledge mode of a transacted session; otherwise messages are
      // acknowledged as receive returns them.
      final Session session = _connection.createSession(transacted, transacted ? Session.SESSION_TRANSACTED : Session.AUTO_ACKNOWLEDGE);
      final MessageConsumer consumer = session.createConsumer(destination);
      // Defaults to 1000 ms. This bounds how long the loop waits before it checks _running again.
      final long timeout = string("messagereceivetimeout") == null ? 1000 : Long.parseLong(string("messagereceivetimeout").trim());
      _connection.start();
      // Set before the thread starts, so the loop does not exit at once.
      _running = true;
      _receiver = new Thread("JMSAdapter-" + string("destinationjndi")) {
        public void run() {
          receive(session, consumer, transacted, timeout);
        }
      };
      // A daemon thread does not keep the JVM alive.
      _receiver.setDaemon(true);
      _receiver.start();
    } catch (NamingException | JMSException e) {
      throw new IllegalStateException("Cannot start JMS work agent", e);
    }
  }

  private void receive(Session session, MessageConsumer consumer, boolean transacted, long timeout) {
    while (_running) {
      try {
        Message message = consumer.receive(timeout);
        // receive returns null on timeout; the loop then checks the flag again.
        if (message == null) {
          continue;
        }
        try {
          // Without a handler set, the NullPointerException is caught below like any handler
          // failure.
          _handler.process(message);
          if (transacted) {
            // Committing after the handler returns acknowledges the message only once it has been
            // processed.
            session.commit();
          }
        } catch (Exception e) {
          log.error("Processing JMS message failed", e);
          if (transacted) {
            // Rollback undoes the receipt, so the provider can deliver the message again. Without
            // a transaction there is nothing to undo.
            session.rollback();
          }
          if (Boolean.parseBoolean(string("stoponerror"))) {
            // This ends only the loop; the connection stays open until stop is called.
            _running = false;
          }
        }
      } catch (JMSException e) {
        // After stop closes the connection, a pending receive can throw; the flag check keeps that
        // expected exception out of the log.
        if (_running) {
          log.error("Receiving JMS message failed", e);
        }
      }
    }
  }

  @Override
  public synchronized void stop() {
    // The flag is cleared before closing, so the receiver treats the resulting exception as
    // shutdown.
    _running = false;
    if (_connection != null) {
      try {
        _connection.close();
      } catch (JMSException e) {
        log.warn("Closing JMS connection failed", e);
      }
      _connection = null;
    }
    // The thread is not joined; it exits once it sees the flag.
    _receiver = null;
  }

  @Override
  public void setHandler(Handler handler) {
    _handler = handler;
  }

  /**
   * Messages are handed to the handler directly, so there is no factory.
   */
  @Override
  public Factory factory() {
    return null;
  }

  @Override
  public boolean transactional() {
    return Boolean.parseBoolean(string("transactional"));
  }

  private String string(String key) {
    Object v = _props.get(key);
    return v == null ? null : String.valueOf(v);
  }
}
