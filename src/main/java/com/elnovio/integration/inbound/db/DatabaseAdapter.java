package com.elnovio.integration.inbound.db;

import gw.api.integration.inbound.Factory;
import gw.api.integration.inbound.WorkAgent;
import gw.api.integration.inbound.work.Handler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Work agent that polls a database: every "pollinginterval" milliseconds it opens a connection of
 * the JNDI data source "datasourcejndi", runs the query "dbselector" and hands each row (a map of
 * column label to value) to the handler; after the handler took a row, the statement "dbprocessor"
 * (if set) runs with the row's values, in column order, as its parameters, e.g. to mark the row
 * done. In a transactional agent the connection commits after each poll and rolls back when a row
 * fails.
 */
public class DatabaseAdapter implements WorkAgent {
  private static final Logger log = LoggerFactory.getLogger(DatabaseAdapter.class);

  private final Map<String, Object> _props = new ConcurrentHashMap<String, Object>();
  private volatile Handler _handler;
  private ScheduledExecutorService _poller;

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
    // A second start keeps the running poller.
    if (_poller != null) {
      return;
    }
    final DataSource ds;
    try {
      // The data source is looked up once; each poll takes and closes its own connection.
      ds = (DataSource) new InitialContext().lookup(string("datasourcejndi"));
    } catch (NamingException e) {
      throw new IllegalStateException("Cannot find data source " + string("datasourcejndi"), e);
    }
    String interval = string("pollinginterval");
    _poller = Executors.newSingleThreadScheduledExecutor();
    // Fixed delay means the next poll starts one interval after the previous one ends. On a single
    // thread, polls never overlap.
    _poller.scheduleWithFixedDelay(new Runnable() {
      public void run() {
        poll(ds);
      }
    }, 0, interval == null ? 1000 : Long.parseLong(interval.trim()), TimeUnit.MILLISECONDS);
  }

  private void poll(DataSource ds) {
    boolean transacted = transactional();
    try (Connection con = ds.getConnection()) {
      // With auto-commit off, the dbprocessor updates of a whole poll commit or roll back
      // together.
      con.setAutoCommit(!transacted);
      try {
        try (PreparedStatement select = con.prepareStatement(string("dbselector"));
             ResultSet rows = select.executeQuery()) {
          ResultSetMetaData md = rows.getMetaData();
          while (rows.next()) {
            // Keys keep column order; a repeated label overwrites the earlier value but keeps its
            // first position.
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
              row.put(md.getColumnLabel(i), rows.getObject(i));
            }
            // The handler runs before the dbprocessor statement, so a failing handler leaves the
            // row unmarked.
            _handler.process(row);
            if (string("dbprocessor") != null) {
              try (PreparedStatement processor = con.prepareStatement(string("dbprocessor"))) {
                int count = processor.getParameterMetaData().getParameterCount();
                for (int i = 1; i <= count; i++) {
                  // Parameter i gets column i of the current row, counted from 1.
                  processor.setObject(i, rows.getObject(i));
                }
                processor.executeUpdate();
              }
            }
          }
        }
        if (transacted) {
          con.commit();
        }
      } catch (Exception e) {
        log.error("Database integration poll failed", e);
        if (transacted) {
          // This also undoes the updates of rows the handler already took earlier in the same
          // poll.
          con.rollback();
        }
        if (Boolean.parseBoolean(string("stoponerror"))) {
          // Shutdown lets the current poll finish and schedules no more.
          stop();
        }
      }
    } catch (Exception e) {
      log.error("Cannot connect to data source {}", string("datasourcejndi"), e);
    }
  }

  @Override
  public synchronized void stop() {
    if (_poller != null) {
      // Does not wait for a running poll; it ends by itself.
      _poller.shutdown();
      _poller = null;
    }
  }

  @Override
  public void setHandler(Handler handler) {
    _handler = handler;
  }

  /**
   * The rows are handed to the handler directly, so there is no factory.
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
