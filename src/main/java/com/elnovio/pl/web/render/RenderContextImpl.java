/*
 * Writes rendered output to a writer and, alongside, builds a JSON response tree through a stack
 * of open scopes. getOut sends all plain writes to a redirect writer when one is set, and
 * writeDelayed collects text in a separate buffer. startExtScope or startExtScopeAsArray pushes a
 * JSONObject or JSONArray. Each ended scope is attached to its parent, and the outermost one is
 * run through the response optimizers and written out as text. Every start pushes an entry onto
 * pinnedNamedScopes and every end pops one, so starts and ends must be paired. During rendering it
 * also collects keyboard shortcuts per scope, encrypted field values and input-mask JavaScript,
 * which are rendered or read back later.
 */
package com.elnovio.pl.web.render;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;
import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.action.KeyShortcutHandler;
import com.elnovio.pl.web.action.KeyShortcutRenderUtil;
import com.elnovio.pl.web.action.KeyShortcutScope;
import com.elnovio.pl.web.config.types.LabelAlignment;
import com.elnovio.pl.web.render.ext.optimizer.DVColumnOptimizer;
import com.elnovio.pl.web.render.ext.optimizer.GContainerOptimizer;
import com.elnovio.pl.web.render.ext.optimizer.JSONOptimizerUtil;
import com.elnovio.pl.web.render.ext.optimizer.JSONResponseOptimizer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.WebTemplateKeys;
import com.elnovio.pl.web.value.reflect.ReflectionContext;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ArgCheck;
import gw.util.Base64Util;
import gw.util.Stack;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class RenderContextImpl implements RenderContext
{
  /**
   * Candidate keys for an auto-numbered shortcut, tried left to right, one character at a time,
   * which gives fourteen possible keys.
   */
  static protected final String NUMBER_SHORTCUT_KEYS = "1234567890-=[]";
  /**
   * Key value that asks KeyToHandlerDualMap.put to pick the first free key from
   * NUMBER_SHORTCUT_KEYS.
   */
  static protected final String AUTO_NUMBER_SHORTCUT = "#";
  private static final String JSCOMMAND_SET_FIELD_VALIDATOR = "FieldValidation.setInputFieldValidator";

  private Writer _out
  ;
  /**
   * When non-null, every write through getOut goes here instead of _out; setting it back to null
   * restores _out.
   */
  private Writer _outRedirect
  ;

  /** Output written here will be appended at the end of the output. */
  private StringWriter _delayedOut;
  private RenderFrame _frameToRender
  ;

  /**
   * Filled lazily by registerKeyShortcut, with one dual map per scope returned by the handler.
   */
  private Map<KeyShortcutScope, KeyToHandlerDualMap> _shortcutsByScope = new HashMap<KeyShortcutScope, KeyToHandlerDualMap>();
  private final ReflectionContext _reflectionContext;
  private final String _viewRootIdFromClient; //ViewRoot Id from previous request ajax -- in case of re-desk attempt to match old stuff
  /**
   * Set at most once per context; a second setViewRootWidgetRendered call throws.
   */
  private String _viewRootWidgetRendered; //ViewRoot widget rendered
  private boolean _dataOnly = false;
  private Widget _targetToIgnore; //A target to ignore when replacing

  public RenderContextImpl(Writer out, RenderFrame frameToRender)
  {
    this(out, frameToRender, null);
  }

  public RenderContextImpl(Writer out, RenderFrame frameToRender, String viewRootIdFromClient)
  {
    this(out, new StringWriter(), frameToRender, viewRootIdFromClient);
  }

  public RenderContextImpl(Writer out, StringWriter delayedOut, RenderFrame frameToRender, String viewRootIdFromClient)
  {
    _out = out;
    _delayedOut = delayedOut;
    _frameToRender = frameToRender;
    _reflectionContext = new ReflectionContext();
    _viewRootIdFromClient = viewRootIdFromClient;
  }

  @Override
  public Writer getOut()
  {
    // write, writeEscaped, writeVerbatim and printKey all use this, so a redirect covers all of
    // them but not writeDelayed.
    return _outRedirect != null ? _outRedirect : _out;
  }

  @Override
  public void setOutRedirect(Writer outRedirect)
  {
    _outRedirect = outRedirect;
  }


  /**
   * Open JSON scopes, with the current scope on top; the stack is empty before the first start and
   * again after the outermost end.
   */
  private Stack _extScopes = new Stack();
  /**
   * The array form may only be the outermost scope, and the assert checks this only when
   * assertions are enabled. The matching pinned map is pushed so that pinnedNamedScopes stays in
   * step with _extScopes.
   */
  public void startExtScopeAsArray()
  {
    assert _extScopes.isEmpty(): "Only the first scope can be an array";
    _extScopes.push(new JSONArray());
    //noinspection unchecked
    pinnedNamedScopes.push(new TreeMap());
  }

  /**
   * Attaches the string to the current scope: it is appended if that scope is an array, otherwise
   * accumulated under the child key (items by default).
   */
  public void writeExtValue(String scopeContent)
  {
    attachNewScope(scopeContent, null);
  }

  public void writeExtValue(JSONArray arrayValue)
  {
    attachNewScope(arrayValue, null);
  }

  public boolean isDataOnly()
  {
    return _dataOnly;
  }

  public void setDataOnly()
  {
    _dataOnly = true;
  }

  public void startExtScope()
  {
    _extScopes.push(new JSONObject());
    //noinspection unchecked
    pinnedNamedScopes.push(new TreeMap());
  }

  /**
   * Reuses the object pinned under propName in the enclosing scope, if there is one, so repeated
   * start and end pairs with the same name fill one object. Recording the name makes
   * attachNewScope store the scope under propName rather than in the child array.
   */
  public void startNamedExtScope(String propName)
  {
    JSONObject scope = pinnedNamedScopes.peek().get(propName);
    if (scope == null) {
      scope = new JSONObject();
    }
    _extNamedScopes.put(scope, propName);
    _extScopes.push(scope);
    //noinspection unchecked
    pinnedNamedScopes.push(new TreeMap());
  }

  /**
   * The pin lives in the current scope's map until unpinNamedScope is called or the current scope
   * ends and its map is popped.
   */
  public void pinNamedScope(String propName)
  {
    Map<String, JSONObject> pinnedScopes = pinnedNamedScopes.peek();
    JSONObject scope = pinnedScopes.get(propName);
    if (scope == null) {
      scope = new JSONObject();
      pinnedScopes.put(propName, scope);
    }
  }

  public void unpinNamedScope(String propName)
  {
    pinnedNamedScopes.peek().remove(propName);
  }

  /**
   * The name is looked up by the newScope object, but the stored value is newScopeFixed when one
   * is given; the unboxing criteria uses this to store a property's value under the scope's name.
   * Unnamed children of an object collect in an array, for example first child gives items:[c1]
   * and a second gives items:[c1,c2].
   */
  private void attachNewScope(Object newScope, Object newScopeFixed)
  {
    Object top = _extScopes.peek();

    if (top instanceof JSONArray) {
      // In incoming top is array iff it IS array
      ((JSONArray) top).put(newScope);

    }else {
      JSONObject parent = (JSONObject)top;
      // Removed rather than read, so the name entry does not remain once the scope is attached.
      String propName = _extNamedScopes.remove(newScope);
      if (newScopeFixed != null) {
        newScope = newScopeFixed;
      }
      if (propName != null) {
        parent.put(propName, newScope);

      } else {
        //Create an array if necessary to accumulate ...
        propName = _extChildScopeName.get(parent);
        if (propName == null) {
          propName = "items";
        }

        // The first child creates a one-element array, so later accumulate calls append to that
        // array instead of replacing the value.
        if (parent.has(propName)) {
          parent.accumulate(propName, newScope);
        } else {
          parent.put(propName, new JSONArray().put(newScope));
        }
      }

    }
  }

  public void endExtScope()
  {
    endExtScope_impl(null);
  }

  public void endExtScopeAndDiscard()
  {
    endExtScope_impl(new DiscardScopeCriteria());
  }

  public boolean endExtScopeAndUnboxSingleProp(String propName)
  {
    return endExtScope_impl(new UnboxPropertyScopeCriteria(propName));
  }

  public boolean endExtScopeAndOptimizeToolbar()
  {
    return endExtScope_impl(new OptimizeToolbarCriteria());
  }

  public boolean endExtScopeAndOptimizeLVInput()
  {
    return endExtScope_impl(new OptimizeLVInputCriteria());
  }

  public boolean endExtScopeWithChecksum(String lastChecksum, String excludeAttrFromChecksum)
  {
    return endExtScope_impl(new ChecksumScopeCriteria(lastChecksum, excludeAttrFromChecksum));
  }

  /**
   * Pops both stacks and drops any child-key override of the ended scope. With null criteria the
   * scope is always kept. A kept outermost scope is optimized and written; a kept inner JSONObject
   * is attached to its parent. A false result means the scope was not attached or written by this
   * method, though the unbox criteria attaches its own replacement before returning false.
   */
  private boolean endExtScope_impl(ScopeCriteria scopeCriteria)
  {
    Object lastScope = _extScopes.pop();
    pinnedNamedScopes.pop();
    if (lastScope instanceof JSONObject) {
      _extChildScopeName.remove(lastScope);
    }

    boolean bKeep = scopeCriteria == null || scopeCriteria.keepScope(lastScope);
    if (bKeep) {
      if (_extScopes.isEmpty()) {
        lastScope = optimizeResponse(lastScope);
        write(lastScope.toString());
      } else if (lastScope instanceof JSONObject) {
        attachNewScope(lastScope, null);
      }
    }
    return bKeep;
  }

  /**
   * Applied in array order, each optimizer receiving the previous one's result.
   */
  private static final JSONResponseOptimizer[] OPTIMIZERS = new JSONResponseOptimizer[] {
    new DVColumnOptimizer(),
    new GContainerOptimizer()
  };

  /**
   * Objects go through optimizePage and arrays through optimizeCommands; any other value is
   * returned unchanged.
   */
  private Object optimizeResponse(Object lastScope)
  {
    if (lastScope instanceof JSONObject) {
      for (JSONResponseOptimizer optimizer : OPTIMIZERS) {
        lastScope = optimizer.optimizePage( ((JSONObject)lastScope) );
      }
    } else if(lastScope instanceof JSONArray) {
      for (JSONResponseOptimizer optimizer : OPTIMIZERS) {
        lastScope = optimizer.optimizeCommands( ((JSONArray)lastScope) );
      }
    }
    return lastScope;
  }

  /**
   * The cast requires the current scope to be an object, so calling this inside an array scope
   * throws ClassCastException.
   */
  public void writeExtProperty(String key, Object value)
  {
    ((JSONObject)_extScopes.peek()).put(key, value);
  }

  /**
   * Names for named scopes that are waiting to be attached; attachNewScope removes each entry when
   * it uses it.
   */
  private Map<JSONObject, String> _extNamedScopes = new HashMap<JSONObject, String>();
  /**
   * One map of pinned named scopes per open scope, pushed and popped together with _extScopes.
   */
  private Stack<Map<String, JSONObject>> pinnedNamedScopes = new Stack<Map<String, JSONObject>>();
  /**
   * Per-scope override of the key under which unnamed children accumulate in place of items.
   */
  private Map<JSONObject, String> _extChildScopeName = new HashMap<JSONObject, String>();

  /**
   * The override lasts until restoreExtKeyForChildArray is called or this scope ends.
   */
  public void overrideExtKeyForChildArray(String childrenAttr)
  {
    _extChildScopeName.put((JSONObject)_extScopes.peek(), childrenAttr);
  }

  public void restoreExtKeyForChildArray()
  {
    _extChildScopeName.remove(_extScopes.peek());
  }


  /**
   * IOException is wrapped in RuntimeException so that render code need not declare it.
   */
  public void write(String s)
  {
    try {
      getOut().write(s);

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public void write(char ch)
  {
    try {
      getOut().write(ch);

    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the buffered text without clearing the buffer.
   */
  public String getDelayedOutputAsString()
  {
    return _delayedOut.getBuffer().toString();
  }

  /**
   * Expose the delay buffer.
   */
  Writer getDelayedOut()
  {
    return _delayedOut;
  }

  /**
   * Writes straight to the delayed buffer and bypasses getOut, so an output redirect has no effect
   * here.
   */
  public void writeDelayed(String s)
  {
    _delayedOut.write(s);
  }

  /**
   * A null text fails the ArgCheck; the text is escaped by HTMLRenderUtil before it is written.
   */
  public void writeEscaped(String text)
  {
    ArgCheck.nonNull(text, "text");
    write(HTMLRenderUtil.escape(text));
  }

  public void writeVerbatim(String text)
  {
    ArgCheck.nonNull(text, "text");
    write(text);
  }

  public void printKey(DisplayKey key)
  {
    String keyText = key.localize();
    write(keyText);
  }

  public void renderTemplate(WebTemplateKeys.WebTemplateKey template,
                         RenderTemplateValueProvider valueProvider)
  {
    PLDependencies.getWebTemplateRenderer().render(this, template, valueProvider);
  }

  public RenderFrame getFrameToRender() {
    return _frameToRender;
  }


  /**
   * A null or empty key registers nothing. Within the handler's scope the dual map decides the
   * final key, including auto-numbering for #.
   */
  public void registerKeyShortcut(String key, KeyShortcutHandler shortcutHandler)
  {
    if (StringUtils.isEmpty(key)) {
      return;
    }
    KeyShortcutScope scope = shortcutHandler.getShortcutScope();
    KeyToHandlerDualMap handlersInScope = _shortcutsByScope.get(scope);
    if (handlersInScope == null) {
      handlersInScope = new KeyToHandlerDualMap();
      _shortcutsByScope.put(scope, handlersInScope);
    }
    handlersInScope.put(key, shortcutHandler);
  }

  /**
   * Returns null when the scope has no handlers, or when this handler is not the rendered winner
   * for its key.
   */
  public String getKeyShortcut(KeyShortcutHandler shortcutHandler)
  {
    ArgCheck.nonNull(shortcutHandler, "shortcutHandler");
    KeyToHandlerDualMap handlersInScope = _shortcutsByScope.get(shortcutHandler.getShortcutScope());
    return handlersInScope == null ? null : handlersInScope.get(shortcutHandler);
  }

  /**
   * Scopes are visited in HashMap order, which is unspecified.
   */
  public void renderRegisteredKeyShortcuts()
  {
    for (Map.Entry<KeyShortcutScope, KeyToHandlerDualMap> entry : _shortcutsByScope.entrySet()) {
      KeyShortcutScope scope = entry.getKey();
      KeyToHandlerDualMap dualMap = entry.getValue();
      dualMap.renderRegisteredKeyShortcuts(scope);
    }
  }

  /**
   * Null until the first registration; registering the same renderId again replaces the earlier
   * value.
   */
  private Map<String, String> _encryptedFieldIds;

  public void registerEncryptedValueWidget(String renderId, String value) {
    if (_encryptedFieldIds == null) {
      _encryptedFieldIds = new HashMap<String, String>() ;
    }
    _encryptedFieldIds.put(renderId,value);
  }

  public Map<String, String> getEncryptedFieldValues() {
    return _encryptedFieldIds;
  }

  private StringBuffer _inputMaskJS;
  /**
   * Adds one call per non-empty mask; for example renderId f1 with mask 99 gives
   * FieldValidation.setInputFieldValidator('f1', '99', <placeholder literal>);. The id and the
   * mask are quoted as given, and only the placeholder goes through stringLiteral.
   */
  public void registerInputMask(String inputMask, String placeholderChar, String renderId)
  {
    if (!StringUtils.isEmpty(inputMask)) {
      if (_inputMaskJS == null) {
        _inputMaskJS = new StringBuffer();
      }
      _inputMaskJS.append(JSCOMMAND_SET_FIELD_VALIDATOR).
        append("(").append("'").append(renderId).append("'").
        append(", ").append("'").append(inputMask== null ? "" : inputMask).append("'").
        append(", ").append(JavaScriptRenderUtil.stringLiteral(placeholderChar)).
        append(");\n");
    }
  }

  /**
   * Null when no mask was registered.
   */
  public String getInputMasksJS() {
    return _inputMaskJS == null ? null : _inputMaskJS.toString();
  }

  public boolean isReflectedToolbar()
  {
    return false;
  }

  /**
   * Forwards to the current request held by the web controller.
   */
  public void addElementDescription(WebElementDescription desc)
  {
    PLDependencies.getWebController().getRequest().addElementDescription(desc);
  }

  public ReflectionContext getReflectionContext()
  {
    return _reflectionContext;
  }

  /**
   * Client's viewRoot id - in case of re-desk of an ajax request
   */
  public String getViewRootId()
  {
    return _viewRootIdFromClient;
  }

  /**
   * ViewRoot id rendered, if any
   */
  public String getViewRootWidgetRendered()
  {
    return _viewRootWidgetRendered;
  }

  public void setViewRootWidgetRendered(String renderID)
  {
    if (_viewRootWidgetRendered != null) {
      throw new IllegalStateException("A viewRoot was already rendered for this context");
    }
    _viewRootWidgetRendered = renderID;
  }

  public void setTargetToIgnore(Widget replaceTarget) {
    _targetToIgnore = replaceTarget;
  }

  public Widget getTargetToIgnore() {
    return _targetToIgnore;
  }

/////////////////////////// INNER CLASSES /////////////////////////////////////////

  private class KeyToHandlerDualMap
  {
    /**
     * Several handlers may share one key, kept in registration order; getHandlerByKey picks among
     * them.
     */
    private final Map<String, List<KeyShortcutHandler>> _keyToHandlerListMap = new HashMap<String, List<KeyShortcutHandler>>();
    /**
     * Each handler keeps only the first key it was registered with.
     */
    private final Map<KeyShortcutHandler, String> _handlerToKeyMap = new HashMap<KeyShortcutHandler, String>();

    /**
     * A repeat registration of a handler is ignored. For #, the first key in NUMBER_SHORTCUT_KEYS
     * with no handlers yet is taken; for example, if 1 and 2 are already used, the handler gets 3.
     * If all fourteen keys are taken, the handler is not registered.
     */
    public void put(String key, KeyShortcutHandler handler)
    {
      String existingKey = _handlerToKeyMap.get(handler);
      if (existingKey != null) {
        assert AUTO_NUMBER_SHORTCUT.equals(key) || existingKey.equalsIgnoreCase(key);
        return; //Ignore all but the first shortcut
      }

      //Auto shortcut if necessary
      if (AUTO_NUMBER_SHORTCUT.equals(key)) {
        boolean succeeded = false;
        for (int i = 0; i < NUMBER_SHORTCUT_KEYS.length(); i++) {
          key = NUMBER_SHORTCUT_KEYS.substring(i, i+1);
          if (!_keyToHandlerListMap.containsKey(key)) { //May be it was used elsewhere
            succeeded = true;
            break;
          }
        }
        if (!succeeded) {
          return;
        }
      }

      List<KeyShortcutHandler> handlers = _keyToHandlerListMap.get(key);
      if (handlers == null) {
        handlers = new ArrayList<KeyShortcutHandler>();
        _keyToHandlerListMap.put(key, handlers);
      }
      handlers.add(handler);
      _handlerToKeyMap.put(handler, key);
    }

    /**
     * A handler gets its key back only if it is the current winner for that key.
     */
    private String get(KeyShortcutHandler shortcutHandler)
    {
      String key = _handlerToKeyMap.get(shortcutHandler);
      return getHandlerByKey(key) == shortcutHandler ? key : null;
    }

    /**
     * Scans from the most recently registered handler backwards and returns the first one whose
     * action is rendered, or null if none is rendered or the key is null.
     */
    private KeyShortcutHandler getHandlerByKey(String key)
    {
      KeyShortcutHandler winner = null;
      if (key != null) {
        List<KeyShortcutHandler> handlers = _keyToHandlerListMap.get(key);
        for (int i = handlers.size()-1; i>=0; i--) {
          KeyShortcutHandler h = handlers.get(i);
          if (h.isActionRendered(RenderContextImpl.this)) {
            winner = h;
            break;
          }
        }
      }
      return winner;
    }

    /**
     * Keys with no rendered handler are skipped.
     */
    private void renderRegisteredKeyShortcuts(KeyShortcutScope scope)
    {
      for (String key : _keyToHandlerListMap.keySet()) {
        KeyShortcutHandler handler = getHandlerByKey(key);
        if (handler != null) {
          KeyShortcutRenderUtil.renderRegisteredKeyShortcut(key, handler, scope, RenderContextImpl.this);
        }
      }
    }
  }

  ////////////////////////////////////////////////
  private interface ScopeCriteria
  {
    /**
     * Returning false stops endExtScope_impl from attaching or writing the ended scope.
     */
    public boolean keepScope(Object lastScope);
  }

  private static class DiscardScopeCriteria implements ScopeCriteria
  {
    public boolean keepScope(Object lastScope)
    {
      return false;
    }
  }

  /**
   * When the object has exactly the one given property, its value is attached in place of the
   * object, still under the scope's registered name, and false is returned so the object is not
   * attached a second time. For example, with text as the property, {"text":"Hi"} becomes "Hi" in
   * the parent.
   */
  private class UnboxPropertyScopeCriteria implements ScopeCriteria
  {
    private final String singlePropToUnbox;

    public UnboxPropertyScopeCriteria(String singlePropToUnbox) {
      this.singlePropToUnbox = singlePropToUnbox;
    }

    public boolean keepScope(Object lastScope)
    {
      JSONObject jsonObj = (JSONObject)lastScope;
      if (jsonObj.length() == 1 && jsonObj.has(singlePropToUnbox)) {
        attachNewScope(jsonObj, jsonObj.get(singlePropToUnbox));
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * For a toolbar, runs of "-" separators collapse to one, and separators before the first item or
   * after the last one are dropped, because a separator is written only just before the next real
   * item. For example, ["-",a,"-","-",b,"-"] becomes [a,"-",b]. A toolbar left with no items and
   * no id is dropped, and so is one with no items key.
   */
  private static class OptimizeToolbarCriteria implements ScopeCriteria
  {
    public boolean keepScope(Object lastScope)
    {
      boolean result = true;
      JSONObject jsonObj = (JSONObject)lastScope;
      if (JSONResponseOptimizer.GTOOLBAR.equals(jsonObj.opt("xtype"))) {
        Object itemsObj = jsonObj.opt("items");
        if (itemsObj instanceof JSONArray) {
          JSONArray items = (JSONArray) itemsObj;
          JSONArray optItems = new JSONArray();
          final int ln = items.length();
          boolean needsSeparator = false;
          boolean hasSeparator = true;  //Begin with hidden sepatators until we found a button
          for (int i = 0; i < ln; i++) {
            Object toolbarItem = items.get(i);
            if (toolbarItem == null) {
            } else if ("-".equals(toolbarItem)) {
              if (!hasSeparator) {
                needsSeparator = true;
              }

            } else {
              if(needsSeparator){
                optItems.put("-");
                needsSeparator = false;
              }
              optItems.put(toolbarItem);
              hasSeparator = false;
            }
          }

          jsonObj.put("items", optItems);
          if (optItems.length() == 0 && jsonObj.opt("id") == null) {
            result = false;
          }
        } else if (itemsObj == null) {
          result = false;
        }
      }
      return result;
    }
  }

  private static class OptimizeLVInputCriteria implements ScopeCriteria
  {
    public boolean keepScope(Object lastScope)
    {
      JSONObject jsonObj = (JSONObject)lastScope;
      // Identity comparisons are used against LabelAlignment.TOP and Boolean.TRUE. An input
      // without an id whose label is on top and that has a single grid child gets items made of a
      // label built from the input plus the grid, and is converted to a container. With a hidden
      // label, the grid is collapsed into the input instead. The scope is always kept.
      if (JSONResponseOptimizer.GLVINPUT.equals(jsonObj.opt("xtype"))) {
        boolean labelOnTop = jsonObj.opt("labelAlign") == LabelAlignment.TOP;
        boolean hideLabel = jsonObj.opt("hideLabel") == Boolean.TRUE;
        boolean hideEmptyLabel = jsonObj.opt("hideEmptyLabel") == Boolean.TRUE;
        if (labelOnTop) {
          if (jsonObj.opt("id") == null) {

            JSONObject grid = JSONOptimizerUtil.getSoloGridChild(jsonObj);
            if (grid != null) {
              JSONArray newItemsObj = new JSONArray();
              newItemsObj.put(JSONOptimizerUtil.createLabelFromLVInput(jsonObj));
              newItemsObj.put(grid);
              jsonObj.put("items", newItemsObj);
              JSONOptimizerUtil.convertLVToGContainer(jsonObj);
            }
          }
        } else if (hideLabel || hideEmptyLabel) {
          if (jsonObj.opt("id") == null) {
            JSONObject grid = JSONOptimizerUtil.getSoloGridChild(jsonObj);
            if (grid != null) {
              JSONOptimizerUtil.collapseChildIntoParent(jsonObj, grid);
            }
          }
        }
      }
      return true;
    }
  }

  /**
   * Hashes the serialized scope and drops it when the result equals lastChecksum; otherwise the
   * new checksum is stored in the scope under the key checksum. The excluded attribute and one
   * neighbouring comma are removed before hashing, and the value pattern stops at the first comma
   * or closing brace. For example, {"a":1,"t":5} excluding t is hashed as {"a":1}.
   */
  public static class ChecksumScopeCriteria implements ScopeCriteria
  {
    private final String lastChecksum;
    private final String excludeAttrFromChecksum;

    public ChecksumScopeCriteria(String lastChecksum, String excludeAttrFromChecksum) {
      this.lastChecksum = lastChecksum;
      this.excludeAttrFromChecksum = excludeAttrFromChecksum;
    }

    public boolean keepScope(Object lastScope)
    {
      boolean keep = true;

      String text = lastScope.toString();
      String expr = "\"" + excludeAttrFromChecksum + "\":[^,}]+";
      if (!StringUtils.isEmpty(excludeAttrFromChecksum)) {
        //See if we can just remove the attribute...
        text = text.replaceAll(','+expr,"").replaceAll(expr+',', "");
      }

      String checksum = Base64Util.encode(CryptUtil.getSharedInstance().hash(StreamUtil.toBytes(text)));
      if (checksum.equals(lastChecksum)) {
        keep = false;
      } else {
        ((JSONObject)lastScope).put("checksum", checksum);
      }
      return keep;
    }
  }
}
