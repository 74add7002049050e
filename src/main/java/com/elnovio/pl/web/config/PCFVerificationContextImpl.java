/*
 * Collects PCF verification errors and warnings for one thread. getCurrent lazily binds a context
 * to the thread, initializeContext replaces it with a fresh one, and destroyContext unbinds it.
 * Issues are kept in hash sets, so an issue equal to one already held is stored once. Most element
 * and config overloads also attach the issue to the config. compile and verify check one config at
 * a time, and verify clears the per-element cache afterwards. The nested SecondPassContext gathers
 * toolbar flags and filter iterators during verification; whatever is still registered is turned
 * into errors by its addErrors.
 */
package com.elnovio.pl.web.config;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.EntryPointConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;

import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLParseError;
import gw.xml.parser2.XMLParseWarning;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class PCFVerificationContextImpl implements PCFVerificationContext {

  private Map<PCFElement, Map<SectionWidgetConfig, PCFElement>> _verifyElementCache = new HashMap<PCFElement, Map<SectionWidgetConfig, PCFElement>>();
  /**
   * Each thread sees its own context, so parallel verifications do not share error sets.
   */
  private static ThreadLocal<PCFVerificationContextImpl> _errorContext = new ThreadLocal<PCFVerificationContextImpl>();
  private Map<String, Set<String>> _usageMap = new HashMap<String, Set<String>>();
  private boolean _maintainUsageMap = false;
  private SecondPassContext _secondPassCtx = new SecondPassContext();


  /**
   * Never returns null: a missing context is created first.
   */
  public static PCFVerificationContextImpl getCurrent() {
    if (_errorContext.get() == null) {
      initializeContext();
    }
    return _errorContext.get();
  }

  public static void initializeContext() {
    if (_errorContext.get() != null) {
      destroyContext();
    }
    _errorContext.set(new PCFVerificationContextImpl());
  }

  public static void destroyContext() {
    _errorContext.set(null);
  }

  private Set<IXMLParseIssue> _errors = new HashSet<IXMLParseIssue>();
  private Set<IXMLParseIssue> _warnings = new HashSet<IXMLParseIssue>();

  public void addError(PLXMLNode pcfElementNode, ResourceKey messageKey, Object... messageArguments) {
    _errors.add(new XMLParseError(pcfElementNode, messageKey, messageArguments));
  }

  @Override
  public void addError(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments) {
    XMLParseError e = new XMLParseError(pcfElement.getCompiledElement().getXMLNode(), pcfElement.getFileAndLineNumber(), messageKey, messageArguments);
    pcfElement.getCompiledElement().addPrecompileError(e);
    _errors.add(e);
  }

  @Override
  public void addError(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments) {
    // This is the only overload that tolerates a null config. The issue then has no node or
    // position and is recorded only in this context.
    XMLParseError e = new XMLParseError(pcfElement == null ? null : pcfElement.getXMLNode(), pcfElement == null ? null : pcfElement.getFileAndLineNumber(), messageKey, messageArguments);
    if (pcfElement != null) {
      pcfElement.addPrecompileError(e);
    }
    _errors.add(e);
  }

  @Override
  public void addError(PCFElement pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments) {
    // Same as the element overload above, but the throwable is kept on the issue as its cause.
    XMLParseError e = new XMLParseError(pcfElement.getCompiledElement().getXMLNode(), pcfElement.getFileAndLineNumber(), t, messageKey, messageArguments);
    pcfElement.getCompiledElement().addPrecompileError(e);
    _errors.add(e);
  }

  public void addError(PCFElementConfig pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments) {
    XMLParseError e = new XMLParseError(pcfElement.getXMLNode(), pcfElement.getFileAndLineNumber(), t, messageKey, messageArguments);
    pcfElement.addPrecompileError(e);
    _errors.add(e);
  }

  public void addError(PCFElementConfig pcfElement, String attribute, ResourceKey messageKey, Object... messageArguments) {
    XMLParseError e = new XMLParseError(pcfElement.getXMLNode(), pcfElement.getFileAndLineNumber(), attribute, messageKey, messageArguments);
    pcfElement.addPrecompileError(e);
    _errors.add(e);
  }

  @Override
  public void addError(PCFElement pcfElement, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments) {
    XMLParseError e = new XMLParseError(pcfElement.getCompiledElement().getXMLNode(), pcfElement.getFileAndLineNumber(), attribute, t, messageKey, messageArguments);
    pcfElement.getCompiledElement().addPrecompileError(e);
    _errors.add(e);
  }

  public void addError(PCFElementConfig pcfElement, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments) {
    XMLParseError e = new XMLParseError(pcfElement.getXMLNode(), pcfElement.getFileAndLineNumber(), attribute, t, messageKey, messageArguments);
    pcfElement.addPrecompileError(e);
    _errors.add(e);
  }

  public void addWarning(PLXMLNode pcfElementNode, ResourceKey messageKey, Object... messageArguments) {
    _warnings.add(new XMLParseWarning(pcfElementNode, messageKey, messageArguments));
  }

  @Override
  public void addWarning(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments) {
    // Unlike the config overloads, this warning is not attached to the compiled config; it is only
    // added to this context.
    XMLParseWarning w = new XMLParseWarning(pcfElement.getCompiledElement().getXMLNode(), pcfElement.getFileAndLineNumber(), messageKey, messageArguments);
    _warnings.add(w);
  }

  @Override
  public void addWarning(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments) {
    XMLParseWarning w = new XMLParseWarning(pcfElement.getXMLNode(), pcfElement.getFileAndLineNumber(), messageKey, messageArguments);
    pcfElement.addPrecompileWarning(w);
    _warnings.add(w);
  }

  @Override
  public void addWarning(PCFElementConfig pcfElement, String attribute, ResourceKey messageKey, Object... messageArguments) {
    XMLParseWarning w = new XMLParseWarning(pcfElement.getXMLNode(), pcfElement.getFileAndLineNumber(), attribute, messageKey, messageArguments);
    pcfElement.addPrecompileWarning(w);
    _warnings.add(w);
  }

  public void addError(PCFParseException ve) {
    _errors.add(ve);
  }

  public void addError(IXMLParseIssue ve) {
    _errors.add(ve);
  }

  public void addWarning(PCFParseWarning ve) {
    _warnings.add(ve);
  }

  public void addWarning(IXMLParseIssue vw) {
    _warnings.add(vw);
  }

  public int getNumErrors() {
    return _errors.size();
  }

  public Collection<IXMLParseIssue> getErrors() {
    return _errors;
  }

  public Collection<IXMLParseIssue> getWarnings() {
    return _warnings;
  }

  /**
   * Copies the issues into lists and sorts them, which requires them to be mutually comparable. A
   * header and count are logged only when that list is non-empty, e.g. three errors log "3 ERRORS
   * IN PCF CONFIGURATION" followed by each error.
   */
  public void logResults() {
    List<IXMLParseIssue> errors = new ArrayList<IXMLParseIssue>(getErrors());
    Collections.sort(errors);
    if (errors.size() > 0) {
      PLLoggerCategory.UI.error("***************************");
      PLLoggerCategory.UI.error(errors.size() + " ERRORS IN PCF CONFIGURATION");
      for (IXMLParseIssue error : errors) {
        PLLoggerCategory.UI.error(error.toString());
      }
    }

    List<IXMLParseIssue> warnings = new ArrayList<IXMLParseIssue>(getWarnings());
    Collections.sort(warnings);
    if (warnings.size() > 0) {
      PLLoggerCategory.UI.warn("***************************");
      PLLoggerCategory.UI.warn(warnings.size() + " WARNINGS IN PCF CONFIGURATION");
      for (IXMLParseIssue warning : warnings) {
        PLLoggerCategory.UI.warn(warning.toString());
      }
    }
  }

  public void compile(PCFElementConfig config) {
    // Looks up the generated type by the config's class name; anything that is not an IPCFType
    // fails the cast.
    IPCFType type = (IPCFType) TypeSystem.getByFullName(config.getGosuClassName());
    // The return value is ignored; the outcome is read from the parse-results exception below.
    type.isValid();
    if (type.getParseResultsException() != null && type.getParseResultsException().hasParseIssues()) {
      PCFTypeParseResultsException t = type.getParseResultsException();
      // When the exception has no message, the class is used as the detail, giving "<COMPILATION>:
      // class <name>" in place of the message text.
      if (t.getMessage() == null) {
        addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.COMPILATION + ": " + t.getClass());
      } else {
        addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.COMPILATION + ": " + t.getMessage());
      }
    }
  }

  /**
   * Only location and entry point configs are built and verified; any other config kind passes
   * with no checks. Any Throwable, including errors, is recorded against the config instead of
   * propagating. The finally block empties the element cache so entries never carry over to the
   * next config.
   */
  public void verify(PCFElementConfig config) {
    try {
      if (config instanceof LocationConfig) {
        Location location = ((LocationConfig) config).buildLocation();
        location.secondPassVerifyElementAndChildren(this);
      } else if (config instanceof EntryPointConfig) {
        EntryPoint entryPoint = ((EntryPointConfig) config).buildEntryPoint();
        entryPoint.secondPassVerifyElementAndChildren(this);
      }
    } catch (Throwable t) {
      if (t.getMessage() == null) {
        addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.VERIFICATION + ": " + t.getClass());
      } else {
        addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.VERIFICATION + ": " + t.getMessage());
      }
    } finally {
      clearVerifyCacheMapForConfig();
    }
  }

  public void addErrors(List<? extends IXMLParseIssue> parseErrors) {
    _errors.addAll(parseErrors);
  }

  /**
   * The key is the section id, extended with "." and the mode when a mode is set. For example, id
   * "Summary" with mode "edit" gives "Summary.edit". A section without a location still creates
   * its key with an empty set.
   */
  public void addToUsageMap(SectionWidget section) {
    if (!_maintainUsageMap) {
      return;
    }
    String key = section.getId();
    if (!StringUtils.isEmpty(section.getMode())) {
      key = key + "." + section.getMode();
    }
    Set<String> usages = _usageMap.get(key);
    if (usages == null) {
      usages = new HashSet<String>();
    }
    if (section.getLocation() != null) {
      usages.add(section.getLocation().getId());
    }
    _usageMap.put(key, usages);
  }

  public void setMaintainUsageMap(boolean maintainUsageMap) {
    _maintainUsageMap = maintainUsageMap;
  }

  public Map getUsageMap() {
    return _usageMap;
  }

  public boolean isEmpty() {
    return _errors.isEmpty();
  }

  public void addWarnings(List<? extends IXMLParseIssue> loadWarnings) {
    _warnings.addAll(loadWarnings);
  }

  /**
   * Because getCurrent creates a context when none exists, this returns true in every case and
   * leaves a context bound to the thread.
   */
  public static boolean hasCurrent() {
    return getCurrent() != null;
  }

  public void clearErrors() {
    _errors.clear();
  }

  /**
   * Removes issues from the given file, and also any issue with no file position, since the check
   * skips only issues that have a position in another file.
   */
  public void clearErrorsForFile(File f) {
    Set<IXMLParseIssue> toRemove = new HashSet<IXMLParseIssue>();
    for (IXMLParseIssue error : _errors) {
      if (error.getFileNameAndLineNumber() != null && !f.equals(error.getFileNameAndLineNumber().getFile())) continue;
      toRemove.add(error);
    }
    _errors.removeAll(toRemove);

    // The same set is reused for the warning pass.
    toRemove.clear();

    for (IXMLParseIssue error : _warnings) {
      if (error.getFileNameAndLineNumber() != null && !f.equals(error.getFileNameAndLineNumber().getFile())) continue;
      toRemove.add(error);
    }
    _warnings.removeAll(toRemove);

    // Resets the deferred toolbar checks, but not the inclusion counters.
    _secondPassCtx.clear();
  }

  @Override
  public PCFSecondPassVerificationContext getSecondPassContext() {
    return _secondPassCtx;
  }

  @Override
  public boolean isShellContext() {
    return false;
  }

  /**
   * Map of PCFElements to a map of SectionWidgetConfigs and PCFElements. This cache is cleared at
   * the end of every configuration elements verification process.
   */
  @Override
  public Map<SectionWidgetConfig, PCFElement> getVerifyCacheMapForConfig(PCFElement compiledElement) {
    // Creates the per-element map on first request and returns that same map until the caches are
    // cleared.
    Map<SectionWidgetConfig, PCFElement> cacheForConfig = _verifyElementCache.get(compiledElement);
    if (cacheForConfig == null) {
      cacheForConfig = new HashMap<SectionWidgetConfig, PCFElement>();
      _verifyElementCache.put(compiledElement, cacheForConfig);
    }
    return cacheForConfig;
  }

  @Override
  public void clearVerifyCacheMapForConfig() {
    _verifyElementCache.clear();
  }

  /**
   * Context that is used to collect deferred verification checks.
   */
  public static class SecondPassContext implements PCFSecondPassVerificationContext {

    /**
     * Keyed by flag name; one flag may be registered by several buttons.
     */
    private ArrayListMultimap<String, ToolbarButtonWidget> _buttonFlags = ArrayListMultimap.create();
    /**
     * Keyed by iterator id; entries that are never removed are reported as invalid iterators.
     */
    ArrayListMultimap<String, ToolbarFilterWidget> _toolbarFilterIterators = ArrayListMultimap.create();
    private int _inclusionCount = 0;
    /**
     * Starts at the largest int until setMaxInclusionCount sets another limit.
     */
    private int _maxInclusionCount = Integer.MAX_VALUE;

    @Override
    public void registerToolbarFlag(ToolbarButtonWidget toolbarButton, String flag) {
      _buttonFlags.put(flag, toolbarButton);
    }

    /**
     * Inverts the flag-to-button map into button-to-flags, so each button gets a single error
     * listing all of its unresolved flags.
     */
    private ArrayListMultimap<ToolbarButtonWidget, String> getToolbarButtonFlags() {
      ArrayListMultimap<ToolbarButtonWidget, String> missingFlags = ArrayListMultimap.create();

      for (Map.Entry<String, ToolbarButtonWidget> entry : _buttonFlags.entries()) {
        missingFlags.put(entry.getValue(), entry.getKey());
      }

      return missingFlags;
    }

    /**
     * Removes every button waiting on this flag; whatever remains registered at reporting time
     * counts as missing.
     */
    @Override
    public void removeFlag(String flag) {
      _buttonFlags.removeAll(flag);
    }

    @Override
    public boolean hasFlags() {
      return !_buttonFlags.isEmpty();
    }

    @Override
    public void registerFilterIterator(ToolbarFilterWidget filterWidget) {
      _toolbarFilterIterators.put(filterWidget.getIteratorId(), filterWidget);
    }

    @Override
    public List<ToolbarFilterWidget> removeFilterIterator(String iteratorId) {
      // Returns the widgets registered under the id, or an empty list if there are none; removing
      // them means they will not be reported.
      return _toolbarFilterIterators.removeAll(iteratorId);
    }

    /**
     * Leaves the inclusion count and its maximum untouched.
     */
    void clear() {
      _buttonFlags.clear();
      _toolbarFilterIterators.clear();
    }

    /**
     * Adds all stored checks to the context and clears the current state.
     */
    public void addErrors(PCFVerificationContext context) {
      ArrayListMultimap<ToolbarButtonWidget, String> missingFlags = getToolbarButtonFlags();

      for (ToolbarButtonWidget widget : missingFlags.keySet()) {
        // Joins a button's unresolved flags with commas; for example, flags "a" and "b" produce
        // "a,b".
        context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonWidget_FlagsNotFound, StringUtils.join(missingFlags.get(widget).iterator(), ","));
      }

      for (Map.Entry<String, ToolbarFilterWidget> entry : _toolbarFilterIterators.entries()) {
        context.addError(entry.getValue(), PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonWidget_InvalidIterator);
      }

      // Clearing after reporting keeps a second call from reporting the same errors again.
      clear();
    }

    @Override
    public int getInclusionCount() {
      return _inclusionCount;
    }

    @Override
    public void clearInclusionCount() {
      _inclusionCount = 0;
    }

    @Override
    public void incInclusionCount() {
      _inclusionCount++;
    }

    @Override
    public void setMaxInclusionCount(int maxInclusionCount) {
      _maxInclusionCount = maxInclusionCount;
    }

    @Override
    public int getMaxInclusionCount() {
      return _maxInclusionCount;
    }


  }

}
