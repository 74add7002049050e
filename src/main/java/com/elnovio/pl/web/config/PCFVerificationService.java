/*
 * Runs verification over PCF files and keeps the errors and warnings it finds, per file. verify
 * skips a file whose id resolves to a node or entry point in another file. Otherwise it
 * schema-validates a clone of the file's node. For each top-level child it then gathers precompile
 * issues, parse exceptions and second-pass findings into the thread's current verification
 * context, holding the type-system lock. Results go into two pairs of multimaps: "from" maps are
 * keyed by the verified file, and "by" maps by the file each issue points at. Writers and readers
 * of each pair hold the same monitor.
 */
package com.elnovio.pl.web.config;

import com.google.common.collect.HashMultimap;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.current.PCFNode;

import gw.lang.parser.IParseTree;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLParseWarning;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PCFVerificationService {
  /**
   * Created on the first call to instance() and then reused for every later call.
   */
  private static PCFVerificationService _instance;
  
  /**
   * Issues keyed by the file whose verification produced them; errorsFromFiles also serves as the
   * monitor for errorsByFiles.
   */
  private final HashMultimap<File, IXMLParseIssue> errorsFromFiles = HashMultimap.create();
  private final HashMultimap<File, IXMLParseIssue> warningsFromFiles = HashMultimap.create();
  /**
   * The same issues keyed by the file named in each issue's own location, which may differ from
   * the verified file.
   */
  private final HashMultimap<File, IXMLParseIssue> errorsByFiles = HashMultimap.create();
  private final HashMultimap<File, IXMLParseIssue> warningsByFiles = HashMultimap.create();

  public static PCFVerificationService instance() {
    if (_instance == null) {
      _instance = new PCFVerificationService();
    }
    return _instance;
  }

  /**
   * parseTrees is an output list: the location of each parsed element of each top-level type is
   * appended to it. finished runs only after results for a non-overridden file with a node have
   * been stored.
   */
  public void verify(File f, String id, List<IParseTree> parseTrees, boolean limitSecondPassVerification, int sectionInclusionLimit, Runnable finished) {
    boolean isOverridden = isOverridden(f, id);

    if (isOverridden) {
      // Avoid verifying the shadowed PCF file.
    } else {
      PCFVerificationContextImpl verificationContext = PCFVerificationContextImpl.getCurrent();
      // Works on a clone so validation does not change the shared node map. The clone is taken
      // after the null check, so a file with no node is skipped.
      PCFNode node = PLDependencies.getPCFService().getPCFNodeMap().getNodeForFile(f);
      // With no node for the file, nothing is cleared or stored and finished is not run.
      if (node != null) {
        node = node.clone();
        // Earlier errors for this file are dropped from the context before new ones are collected,
        // so they do not pile up across runs.
        verificationContext.clearErrorsForFile(f);
        List<PLXMLNode> children = node.getChildren();
        // Schema validation runs only when the node has at least one child.
        if (!children.isEmpty()) {
          SchemaValidationResults nodeValidationResults = node.validateSchema();
          verificationContext.addErrors(nodeValidationResults.getErrors());
          verificationContext.addWarnings(nodeValidationResults.getWarnings());
        }
        for (PLXMLNode topLevelNode : children) {
          IPCFType type = (IPCFType) TypeSystem.getByFullName(((AbstractPCFXMLNode)topLevelNode).getTypeName());
          try {
            // The lock is held for the whole per-type sequence, and the finally block releases it
            // even when a step throws.
            TypeSystem.lock();
            type.isValid();
            List<IXMLParseIssue> precompileErrors = type.getConfig().getPrecompileErrors();
            // A null precompile error list is skipped. The warning list below is iterated without
            // such a check.
            if (precompileErrors != null) {
              for (IXMLParseIssue error : precompileErrors) {
                verificationContext.addError(error);
              }
            }
            for (IXMLParseIssue warning : type.getConfig().getPrecompileWarnings()) {
              verificationContext.addWarning(warning);
            }
            type.getConfig().verifyAfterDefnCompile();
            PCFTypeParseResultsException parseResults = type.getParseResultsException();
            for (IParsedElement pe : type.getParseTrees()) {
              parseTrees.add(pe.getLocation());
            }
            for (PCFParseException pcfParseException : parseResults.getParseExceptions()) {
              verificationContext.addError(pcfParseException);
            }
            for (PCFParseWarning pcfParseException : parseResults.getParseWarnings()) {
              verificationContext.addWarning(pcfParseException);
            }
            // The inclusion count is reset for each top-level type, so the limit applies per type.
            // The maximum is only set when limitSecondPassVerification is true; otherwise the
            // context keeps whatever maximum it already holds.
            verificationContext.getSecondPassContext().clearInclusionCount();
            if (limitSecondPassVerification) {
              verificationContext.getSecondPassContext().setMaxInclusionCount(sectionInclusionLimit);
            }
            type.verifySecondPass(verificationContext);

            // Reaching the limit exactly adds a warning naming the type. For example, with
            // sectionInclusionLimit 5 and 5 inclusions counted, the warning is added.
            if (verificationContext.getSecondPassContext().getInclusionCount() == verificationContext.getSecondPassContext().getMaxInclusionCount()) {
              verificationContext.addWarning(new XMLParseWarning(node, PLDisplayKeys.Java_Web_PCFVerification_SecondPass_MaxInclusionLimitMet,
                  type.getName(), verificationContext.getSecondPassContext().getMaxInclusionCount()));
            }
          } catch (RuntimeException x) {
            // A RuntimeException is logged and the loop moves on to the next child, keeping the
            // issues already added to the context.
            PLLoggerCategory.STUDIO.warn("PCF validation failed unexpectedly", x);
          } finally {
            TypeSystem.unlock();
          }
        }
        // Old issues are removed before new ones are added, under one lock, so a reader never sees
        // a mix of two runs for this file.
        synchronized (errorsFromFiles) {
          remove(errorsFromFiles, errorsByFiles, f);
          add(errorsFromFiles, errorsByFiles, f, verificationContext.getErrors());
        }
        synchronized (warningsFromFiles) {
          remove(warningsFromFiles, warningsByFiles, f);
          add(warningsFromFiles, warningsByFiles, f, verificationContext.getWarnings());
        }
        if (finished != null) {
          finished.run();
        }
      }
    }
  }

  /**
   * Returns true unless some node registered under the id has no file or has f's absolute path, or
   * the entry point for the id lives in f. With no nodes and no entry point the file counts as
   * overridden, and verify skips it.
   */
  private boolean isOverridden(File f, String id) {
    boolean isOverridden = true;
    for (PLXMLNode node : PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(id)) {
      if (node.getLocation().getFile() == null || node.getLocation().getFile().getAbsolutePath().equals(f.getAbsolutePath())) {
        isOverridden = false;
        break;
      }
    }
    PLXMLNode entryPoint = PLDependencies.getPCFService().getPCFNodeMap().getEntryPointByID(id);
    if (entryPoint != null && entryPoint.getLocation().getFile() != null && entryPoint.getLocation().getFile().getAbsolutePath().equals(f.getAbsolutePath())) {
      isOverridden = false;
    }
    return isOverridden;
  }

  /**
   * removeAll clears the file's "from" entry and returns its issues. Each issue is then removed
   * from the "by" map under its own location file. Issues whose location is null were never put
   * there.
   */
  private void remove(HashMultimap<File, IXMLParseIssue> issuesFromFile, HashMultimap<File, IXMLParseIssue> issuesByFile, File file) {
    for (IXMLParseIssue issue : issuesFromFile.removeAll(file)) {
      if (issue.getFileNameAndLineNumber() != null) {
        issuesByFile.remove(issue.getFileNameAndLineNumber().getFile(), issue);
      }
    }
  }

  /**
   * Every issue goes into the "from" map. Only issues with a location and a file in it also go
   * into the "by" map.
   */
  private void add(HashMultimap<File, IXMLParseIssue> issuesFromFile, HashMultimap<File, IXMLParseIssue> issuesByFile, File file, Collection<IXMLParseIssue> issues) {
    issuesFromFile.putAll(file, issues);
    for (IXMLParseIssue issue : issues) {
      if (issue.getFileNameAndLineNumber() != null && issue.getFileNameAndLineNumber().getFile() != null) {
        issuesByFile.put(issue.getFileNameAndLineNumber().getFile(), issue);
      }
    }
  }

  /**
   * Guava's get returns a view backed by the multimap, so the set reflects later verify calls for
   * this file.
   */
  public Set<IXMLParseIssue> getErrorsFromFile(File file) {
    synchronized (errorsFromFiles) {
      Set<IXMLParseIssue> errors = errorsFromFiles.get(file);
      return errors == null ? Collections.<IXMLParseIssue>emptySet() : errors;
    }
  }

  /**
   * Returns the errors located in this file, whichever file's verification reported them. It locks
   * errorsFromFiles because that monitor also guards errorsByFiles.
   */
  public Set<IXMLParseIssue> getErrorsInFile(File file) {
    synchronized (errorsFromFiles) {
      Set<IXMLParseIssue> errors = errorsByFiles.get(file);
      return errors == null ? Collections.<IXMLParseIssue>emptySet() : errors;
    }
  }

  /**
   * Warnings reported while verifying this file, read under the monitor that verify uses to
   * replace them.
   */
  public Set<IXMLParseIssue> getWarningsFromFile(File file) {
    synchronized (warningsFromFiles) {
      Set<IXMLParseIssue> warnings = warningsFromFiles.get(file);
      return warnings == null ? Collections.<IXMLParseIssue>emptySet() : warnings;
    }
  }

  /**
   * Warnings located in this file, read under warningsFromFiles, the monitor that also guards
   * warningsByFiles.
   */
  public Set<IXMLParseIssue> getWarningsInFile(File file) {
    synchronized (warningsFromFiles) {
      Set<IXMLParseIssue> warnings = warningsByFiles.get(file);
      return warnings == null ? Collections.<IXMLParseIssue>emptySet() : warnings;
    }
  }
}
