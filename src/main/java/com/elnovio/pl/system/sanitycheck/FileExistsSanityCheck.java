package com.elnovio.pl.system.sanitycheck;

import com.elnovio.modules.key.SingleFileKey;

import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerFactory;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Sanity check for existence of misc files used by PL
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class FileExistsSanityCheck extends PreStartupSanityCheck {
  private static FileExistsSanityCheck _singleton;
  /**
   * The set is static, so files added through addRequiredFile are shared by every instance and
   * duplicate keys are kept once.
   */
  private static Set<SingleFileKey> REQUIRED_FILES = new HashSet<SingleFileKey>();
  
  private FileExistsSanityCheck() {
  }

  /**
   * The first call creates the one instance, whose construction registers it with the
   * SanityChecker; null file keys are ignored.
   */
  public static synchronized void addRequiredFile(SingleFileKey file) {
    if (_singleton == null) {
      _singleton = new FileExistsSanityCheck();
    }

    if (file != null) {
      REQUIRED_FILES.add(file);
    }
  }
  
  /**
   * Check the existence of various files used by PL. Throws GWLifecycleException if they don't exist.
   */
  public void sanityCheck() throws GWLifecycleException {
    Logger logger = LoggerFactory.getLogger(this.getClass());
    boolean failed = false;
    
    // Every missing file is logged before failing so the log lists all of them, not only the
    // first.
    for (Iterator<SingleFileKey> i = REQUIRED_FILES.iterator(); i.hasNext();) {
      File file = i.next().getFile();
      if (!file.exists()) {
        logger.error("Required file " + file.getPath() + " does not exist");
        failed = true;
      }
    }
    
    if (failed) {
      throw new GWLifecycleException("One or more required files do not exist. Please examine the log for a list");
    }
  }

}
