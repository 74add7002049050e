/*
 * Declares the startable service that verifies PCF resources and gives access to the PCF node map,
 * its file loader, the quickjump configuration and element configs by id. It also supports
 * loading, invalidating and reloading nodes and clearing the node map.
 */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.loader.PCFFileLoader;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.navigator.QuickjumpWidgetConfig;
import com.elnovio.pl.web.schema.current.PCFNode;

import java.io.File;

public interface PCFService extends Startable {

  public PCFVerificationContext verifyAll();

  /**
   * The verifyAll overloads differ in whether a failure callback, a maximum batch size and a
   * reverse flag are passed; each returns the resulting verification context.
   */
  public PCFVerificationContext verifyAll(ResourceVerificationFailureCallback callback);

  public PCFVerificationContext verifyAll(int maxBatchSize, boolean reverse);

  public PCFVerificationContext verifyAll(int maxBatchSize, boolean reverse, ResourceVerificationFailureCallback callback);

  public PCFNodeMap getPCFNodeMap();

  public QuickjumpWidgetConfig getQuickJumpConfig();

  /**
   * When shouldNotify is set, the load or invalidation is reported to listeners; loadNewNode takes
   * a file, while invalidateNode takes a node already parsed.
   */
  void loadNewNode(File file, boolean shouldNotify);

  public void invalidateNode(PCFNode node, boolean shouldNotify);

  public void reload();

  public void clearNodeMap();

  PCFFileLoader getPCFFileLoader();

  PCFElementConfig getConfig(String id);
  PCFElementConfig getConfig2(String id);
}
