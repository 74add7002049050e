/*
 * Runs a file pipeline on one scheduled thread. setup copies the non-null properties into a
 * concurrent map that every helper reads through string(). start checks all four directories, or
 * creates them, before scheduling poll(). poll lists and sorts the files, moves each into
 * processing and calls process(), which hands the file to the handler. setHandler must come before
 * files arrive, or each file fails and lands in error.
 */
package com.elnovio.integration.inbound.files;

import gw.api.integration.inbound.Factory;
import gw.api.integration.inbound.WorkAgent;
import gw.api.integration.inbound.work.Handler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Work agent that polls the "incoming" directory. Each file is moved to "processing", handed to
 * the handler (as its Path, or line by line when "processingmode" is "line"), then moved to "done",
 * or to "error" when the handler fails.
 */
public class FileAdapter implements WorkAgent {
  private static final Logger log = LoggerFactory.getLogger(FileAdapter.class);

  /**
   * ConcurrentHashMap rejects null keys and values, hence the null filter in setup.
   */
  private final Map<String, Object> _props = new ConcurrentHashMap<String, Object>();
  /**
   * Volatile, so a handler set from another thread is seen by the poll thread.
   */
  private volatile Handler _handler;
  /**
   * Non-null while polling is scheduled; this keeps a second start from making another scheduler.
   */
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
    // Starting an agent that is already running does nothing.
    if (_poller != null) {
      return;
    }
    try {
      for (String dir : new String[] {"incoming", "processing", "done", "error"}) {
        Path p = dir(dir);
        if (!Files.isDirectory(p)) {
          // flag() is false for anything but "true" in any case, so an unset property makes a
          // missing directory fail the start.
          if (!flag("createdirectories")) {
            throw new IllegalStateException("Directory " + p + " (" + dir + ") does not exist");
          }
          Files.createDirectories(p);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    _poller = Executors.newSingleThreadScheduledExecutor();
    long interval = number("pollinginterval", 1000);
    // With a fixed delay, the next pass begins only after the previous one ends plus the interval,
    // so passes never overlap; the first pass runs at once.
    _poller.scheduleWithFixedDelay(new Runnable() {
      public void run() {
        poll();
      }
    }, 0, interval, TimeUnit.MILLISECONDS);
  }

  @Override
  public synchronized void stop() {
    if (_poller != null) {
      // shutdown lets a running pass finish. Clearing the field lets a later start make a new
      // scheduler.
      _poller.shutdown();
      _poller = null;
    }
  }

  @Override
  public void setHandler(Handler handler) {
    _handler = handler;
  }

  /**
   * Files are handed to the handler directly, so there is no factory.
   */
  @Override
  public Factory factory() {
    return null;
  }

  @Override
  public boolean transactional() {
    return flag("transactional");
  }

  /**
   * One pass over the incoming directory, in file name order.
   */
  void poll() {
    // The listing is collected first so the files can be sorted, and so moving them does not
    // disturb the open directory stream.
    List<Path> files = new ArrayList<Path>();
    try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir("incoming"))) {
      for (Path p : stream) {
        if (Files.isRegularFile(p)) {
          files.add(p);
        }
      }
    } catch (IOException e) {
      log.error("Cannot read incoming directory", e);
      return;
    }
    // Path order is lexicographic, so "10.csv" comes before "9.csv".
    Collections.sort(files);
    for (Path file : files) {
      Path processing;
      try {
        // A failed move skips only this file, which stays in incoming and is tried again on the
        // next pass.
        processing = Files.move(file, dir("processing").resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        log.warn("Cannot move {} to processing", file, e);
        continue;
      }
      try {
        process(processing);
        // If this move fails, the file is treated like a handler failure and goes to error.
        Files.move(processing, dir("done").resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
      } catch (Exception e) {
        log.error("Processing {} failed", file, e);
        try {
          // If this move fails as well, the file stays in processing, which no pass reads again.
          Files.move(processing, dir("error").resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e2) {
          log.error("Cannot move {} to error", processing, e2);
        }
        // The files not yet reached in this pass stay in incoming.
        if (flag("stoponerror")) {
          stop();
          return;
        }
      }
    }
  }

  private void process(Path file) throws Exception {
    // The handler is read once, so a concurrent setHandler cannot swap it between the check and
    // its use.
    Handler handler = _handler;
    if (handler == null) {
      throw new IllegalStateException("No handler set");
    }
    if ("line".equalsIgnoreCase(string("processingmode"))) {
      String charset = string("charset");
      // The whole file is read before any line is handed on. An unknown charset name throws, which
      // sends the file to error.
      for (String line : Files.readAllLines(file, charset == null ? Charset.defaultCharset() : Charset.forName(charset))) {
        // If the handler fails midway, the earlier lines have already been handled, yet the file
        // goes to error.
        handler.process(line);
      }
    } else {
      handler.process(file);
    }
  }

  private Path dir(String key) {
    String dir = string(key);
    if (dir == null) {
      throw new IllegalStateException("Property '" + key + "' not set");
    }
    return Paths.get(dir);
  }

  private String string(String key) {
    Object v = _props.get(key);
    // String.valueOf lets non-string values, such as an Integer 500, read as "500".
    return v == null ? null : String.valueOf(v);
  }

  private boolean flag(String key) {
    return Boolean.parseBoolean(string(key));
  }

  private long number(String key, long dflt) {
    String v = string(key);
    return v == null ? dflt : Long.parseLong(v.trim());
  }
}
