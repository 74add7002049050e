/*
 * Holds the configuration of a PCF section widget, which may be a top-level shared section, a
 * mode-specific variant of one, or a nested section. Children added through addChild are sorted
 * into requires, exposes, referenced widgets, variables and a code block. Verification then builds
 * the name lookup maps and checks ids, modes and flags, while verifyRequiresAcrossModes compares
 * each mode's signature with a default variant. During code generation the two statement method
 * classes register onEnter and refreshVariables handlers in the symbol scope. At run time those
 * handlers copy arguments into the widget's requires and evaluate its variables.
 */
package com.elnovio.pl.web.config;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.AbstractMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseStatement;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.config.service.SharedSectionKey;
import com.elnovio.pl.web.navigation.page.CodeConfig;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.symbol.ExposeElementConfig;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;
import com.elnovio.pl.web.symbol.RequireElementConfig;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.symbol.VariableTypeConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.util.PCFTypeReference;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.web.tools.ModeMap;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.StringUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.PLXMLNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;

/**
 * A config is a modal subclass when it has a mode, and the modal base when setBaseModeConfig(true)
 * was called; the base resolves mode values to variant types through _modeMap.
 */
public class SectionWidgetConfig extends WidgetConfig implements SharedSectionConfig, GeneratesClassCode, TopLevelPCFClassInfoProviderConfig {
  public static final String SECTION_WIDGET_CLASS_NAME = "pcf.api.Section";

  private String _mode;
  private CodeConfig _codeSegment;
  private ArrayList<RequireElementConfig> _requires = new ArrayList<RequireElementConfig>();
  private ArrayList<ExposeElementConfig> _exposes = new ArrayList<ExposeElementConfig>();
  private ArrayList<ReferencedWidgetElementConfig> _referencedWidgets = new ArrayList<ReferencedWidgetElementConfig>();
  /**
   * Stays null until onVerifyAfterDefnCompile runs for a parentless config with at least one
   * expose, so getExpose depends on that verification step.
   */
  private HashMap<String, ExposeElementConfig> _exposesMap = null;
  /**
   * Filled only by onVerifyAfterDefnCompile for parentless configs; until then getReferencedWidget
   * returns null for every name.
   */
  private HashMap<String, ReferencedWidgetElementConfig> _referencedWidgetsMap = new HashMap<String, ReferencedWidgetElementConfig>();
  private ArrayList<VariableElementConfig> _variables = new ArrayList<VariableElementConfig>();
  private boolean _isTopLevel = false;
  private boolean _isBaseMode = false;
  private LazyType _gosuClass;
  private boolean _abstract;

  /**
   * Holds the generated onEnter call; the constructor installs an OnEnterStatementMethod into it.
   */
  private BaseStatement _onEnter = new BaseStatement(this, "onEnter") {
    public BaseMethod getNullInstance() {
      return null;
    }

    public CharSequence[] getArgNames() {
      return new CharSequence[0];
    }

    public CharSequence[] getArgTypes() {
      return new CharSequence[0];
    }
  };

  /**
   * Holds the generated refreshVariables call; the constructor installs a
   * RefreshVariablesStatementMethod into it.
   */
  private BaseStatement _refreshVariables = new BaseStatement(this, "refreshVariables") {
    public BaseMethod getNullInstance() {
      return null;
    }

    public CharSequence[] getArgNames() {
      return new CharSequence[0];
    }

    public CharSequence[] getArgTypes() {
      return new CharSequence[0];
    }
  };

  private SectionWidgetConfigCodeGen _sectionWidgetConfigCodeGen = new SectionWidgetConfigCodeGen( this );
  /**
   * Cached class name with the first mode appended; rebuilt whenever the mode or the base class
   * name changes.
   */
  private CharSequence _classNameWithMode;

  protected boolean _compress;
  private boolean _border;
  private boolean _inline;

  private NoArgExpression _title = new NoArgExpressionAsString( this, "title" );
  private String _titleIcon;
  private PCFSymbolScope _scope;
  /**
   * Built once, on the first get, from every mode variant sharing this id; only getModeType reads
   * it, and only on the modal base config.
   */
  private LockingLazyVar<ModeMap> _modeMap = new LockingLazyVar<ModeMap>() {
    protected ModeMap init() {
      SectionWidgetConfig defaultSharedSectionConfig = null;

      // Null when the PCF node map has no nodes for this id, which leaves the pair list empty.
      Collection<PCFElementConfig> sharedSections = getConfigsForAllModes();
      List<Object> strValueTypePairs = new ArrayList<Object>();
      if (sharedSections != null) {
        for (PCFElementConfig conf : sharedSections) {
          SectionWidgetConfig sharedSection = (SectionWidgetConfig) conf;
          // Configs without a mode are skipped, so only mode variants contribute entries.
          if (sharedSection.isModalSubClass()) {
            if (sharedSection.getMode().equals("default")) {
              defaultSharedSectionConfig = sharedSection;
            }
            // The pair list alternates key and value: each key's mode string is followed by the
            // variant's type, so two keys from one variant add four entries.
            SharedSectionKey[] sharedSectionKeys = SharedSectionKey.buildSectionKeys((SharedSectionConfig) sharedSection);
            for (SharedSectionKey sharedSectionKey : sharedSectionKeys) {
              strValueTypePairs.add(sharedSectionKey.getMode());
              strValueTypePairs.add(sharedSection.getTypeReference().get());
            }
          }
        }
      }

      // The variant whose mode is exactly "default" supplies the fallback type; with no such
      // variant the fallback is null.
      if (defaultSharedSectionConfig != null) {
        return new ModeMap(strValueTypePairs.toArray(), TypeSystem.getByFullName(((SharedSectionConfig)defaultSharedSectionConfig).getGosuClassName()));
      }
      return new ModeMap( strValueTypePairs.toArray(), null );
    }
  };

  /**
   * Wires the two statement method implementations in before any code generation asks for them.
   */
  public SectionWidgetConfig() {
    _onEnter.set(new OnEnterStatementMethod());
    _refreshVariables.set(new RefreshVariablesStatementMethod());
  }

  /**
   * Trims the child lists once parsing has finished, then adds a title bar if a title or an icon
   * was set.
   */
  protected void onPrecompile() {
    super.onPrecompile();
    _requires.trimToSize();
    _exposes.trimToSize();
    _referencedWidgets.trimToSize();
    _variables.trimToSize();
    if (_title.get() != null || _titleIcon != null) {
      TitleBarWidgetConfig tabBarConfig = createTitleBarConfig(_title.get(), _titleIcon);
      tabBarConfig.setToggleSection(true);
      // Uses the index overload so the title bar becomes the first child, ahead of children added
      // while parsing.
      addChild( 0, tabBarConfig );
    }
  }

  public BaseMethodCall getOnEnter() {
    return _onEnter.get();
  }

  public BaseMethodCall getRefreshVariables() {
    return _refreshVariables.get();
  }

  public void setBaseModeConfig(boolean isBaseModeConfig) {
    _isBaseMode = isBaseModeConfig;
  }

  /**
   * Sorts each child into its typed list by runtime class and still passes every child to the
   * superclass, so typed children also appear in getChildren. A second code block replaces the
   * first.
   */
  public void addChild(Object child) {
    if (child instanceof CodeConfig) {
      _codeSegment = (CodeConfig) child;
    } else if (child instanceof RequireElementConfig) {
      _requires.add((RequireElementConfig) child);     
    } else if (child instanceof ExposeElementConfig) {
      _exposes.add((ExposeElementConfig) child);
    } else if (child instanceof ReferencedWidgetElementConfig) {
      _referencedWidgets.add((ReferencedWidgetElementConfig) child);
    } else if (child instanceof VariableElementConfig) {
      _variables.add((VariableElementConfig) child);
    }

    super.addChild(child);
  }

  public CodeConfig getCodeSegment() {
    return _codeSegment;
  }

  public void setMode(String mode) {
    _mode = mode;
    // The cached class name embeds the mode, so it must be rebuilt here.
    resetClassName();
  }

  public String getMode() {
    return _mode;
  }

  public String getModeString() {
    return _mode;
  }

  public void setTopLevel(boolean topLevel) {
    _isTopLevel = topLevel;
  }

  public boolean isTopLevel() {
    return _isTopLevel;
  }

  /**
   * Built lazily because the base class name may not be set when the mode is.
   */
  public CharSequence getClassName() {
    if (_classNameWithMode == null) {
      resetClassName();
    }

    return _classNameWithMode;
  }

  public void setClassName(String className) {
    super.setClassName(className);
    resetClassName();
  }

  /**
   * Example: base class name "Foo" with mode "edit" gives "Foo_edit"; mode "edit|view" gives
   * "Foo_edit"; a null or empty mode gives "Foo".
   */
  private void resetClassName() {
    if (!StringUtils.isEmpty(_mode)) {
      // Only the first of several '|'-separated modes goes into the class name
      int i = _mode.indexOf('|');
      if (i == -1) {
        _classNameWithMode = super.getClassName() + "_" + _mode;
      } else {
        _classNameWithMode = super.getClassName() + "_" + _mode.substring(0, i);
      }
    } else {
      _classNameWithMode = super.getClassName();
    }
  }

  /**
   * Yields the same name getModalBaseConfig looks up, so it names the base config rather than this
   * mode variant.
   */
  public String getTypeNameIgnoringMode() {
    return PCF2TypeLoader.PCF_FQN_PREFIX + "." + getId();
  }
  
  public String getTypeName() {
    return getGosuClassName();
  }

  /**
   * Returns a Guava filtered view of the children, so it reflects children added later rather than
   * a snapshot.
   */
  public Collection getVariableDeclConfigss() {
    return Collections2.filter(getChildren(), new Predicate<PCFElementConfig>() {
      public boolean apply(@Nullable PCFElementConfig pcfElementConfig) {
        return pcfElementConfig instanceof VariableTypeConfig;
      }
    });
  }

  public List<VariableElementConfig> getVariables() {
    return _variables;
  }

  public List<RequireElementConfig> getRequires() {
    return _requires;  
  }

  public ArrayList<ExposeElementConfig> getExposes() {
    return _exposes;
  }

  /**
   * Fails while _exposesMap is still null, which is the case before verification or when there are
   * no exposes.
   */
  public ExposeElementConfig getExpose(String name) {
    return _exposesMap.get(name);
  }
  
  public ReferencedWidgetElementConfig getReferencedWidget(String name) {
    return _referencedWidgetsMap.get(name);
  }

   /**
    * Returns -1 when the name is unknown or the map has not been built, because indexOf(null)
    * finds no entry; addChild never stores nulls.
    */
   public int getReferencedWidgetIndex(String name) {
     return _referencedWidgets.indexOf(getReferencedWidget(name));
   }

  public List getConstructors() {
    return Collections.EMPTY_LIST;
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return _sectionWidgetConfigCodeGen;
  }

  public void setScope(PCFSymbolScope scope) {
    _scope = scope;
  }

  public PCFSymbolScope getScope() {
    return _scope;
  }

  /**
   * Created on first use from the Gosu class name current at that moment; later renames do not
   * refresh it.
   */
  public LazyType getTypeReference() {
    if( _gosuClass == null )
    {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  /**
   * Looks up every PCF node that shares this id, one per mode variant, and resolves each to its
   * config by type name. Returns null, not an empty list, when the id has no nodes.
   */
  public List<PCFElementConfig> getConfigsForAllModes() {
    List<PCFElementConfig> retValue = null;
    List<PLXMLNode> sectionNodes = PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(getId());
    if (sectionNodes != null) {
      retValue = new ArrayList<PCFElementConfig>();
      for (PLXMLNode node : sectionNodes) {
        PCFElementConfig type = PLDependencies.getPCFService().getConfig(((AbstractPCFXMLNode)node).getTypeName());
        retValue.add(type);
      }
    }
    return retValue;
  }

  public boolean isModalBaseClass() {
    return _isBaseMode;
  }

  public boolean isModalSubClass() {
    return _mode != null;
  }

  public SectionWidgetConfig getModalBaseConfig() {
    // A config without a mode is its own base; otherwise the base is the config registered under
    // the PCF prefix plus the id.
    return _mode == null ? this : (SectionWidgetConfig) PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + getId());
  }
  
  /**
   * Pushes a profiler frame tagged with the owning type's name and pops it in finally, so the
   * frame is removed even if building throws.
   */
  public SectionWidget buildTopLevelSectionWidget() {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.BUILD_SECTION_TAG);
    profilerFrame.setPropertyValue("Id", getOwningTypeReference().getName());
    try {
      SectionWidget section = (SectionWidget) generatePCFElements();
      section.setTopLevel(true);
      return section;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Answers true when the two ids match, or when any mode variant of this section has a descendant
   * file reference whose shared section constructor points, directly or through further sections,
   * at the given section. The check recurses into each referenced section.
   */
  public boolean doesReferenceSection(SectionWidgetConfig sectionWidgetConfig) {
    if (getId().equals(sectionWidgetConfig.getId())) {
      return true;
    }
    List<PCFElementConfig> pcfElementConfigs = getConfigsForAllModes();
    if (pcfElementConfigs != null) {
      for (PCFElementConfig widgetConfig : pcfElementConfigs) {
        Iterator iterator = PCFElementConfig.iterateDescendents(widgetConfig, OtherFileRefConfig.class);
        while (iterator.hasNext()) {
          OtherFileRefConfig refConfig = (OtherFileRefConfig) iterator.next();
          for (PCFTypeReference typeReference : refConfig.getRefExpressions()) {
            if (typeReference instanceof PCFSharedSectionConstructorExpression) {
              SectionWidgetConfig sectionConfig = ((PCFSharedSectionConstructorExpression) typeReference).getSectionConfig();
              if (sectionConfig != null) {
                if (sectionConfig.doesReferenceSection(sectionWidgetConfig)) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Example: id "Summary" with mode "edit" prints "Summary_edit".
   */
  public String toString() {
    return getId() + (_mode == null ? "" : ("_" + _mode));    
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Only a section with no parent is the root of a PCF file, so the file name, mode and lookup
    // map checks apply only there.
    if (getParent() == null) {
      // verify legal id 
      String fileName = getFileName();
      if (fileName != null) {
        boolean match = false;
        // Drops the trailing ".pcf" (four characters) and the directory. Example:
        // ".../Summary.edit.pcf" becomes "Summary.edit", which matches id "Summary" with mode
        // "view|edit" through the per-mode loop.
        fileName = fileName.substring(0, fileName.length() - (1 + "pcf".length()));  // remove extension      
        fileName = fileName.substring(fileName.lastIndexOf(File.separatorChar) + 1);
        if (fileName.equalsIgnoreCase(getId())) {
          match = true;
        } else if (getMode() != null){
          String[] modes = StringUtils.split(getMode(), '|');
          for (String mode : modes) {
            if (fileName.equalsIgnoreCase(getId() + '.' + mode))
            {
              match = true;
            }
          }
        }
        if (!match) {
          // Reports the id together with its mode, if any, and the stripped file name.
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_IllegalId, getId() + (getMode() == null ? "" : "(mode '" + getMode() + "')"), fileName);
        }
      }

      verifyModes(context);

      // Created only when there are exposes, which the loop below relies on because it runs only
      // when the list is non-empty.
      if (_exposes.size() > 0) {
        _exposesMap = new HashMap<String, ExposeElementConfig>();
      }
      for (ReferencedWidgetElementConfig w : _referencedWidgets) {
        // A later referenced widget with the same name replaces an earlier one in the map without
        // an error.
        _referencedWidgetsMap.put(w.getName(), w);
      }
      for (ExposeElementConfig cfg : _exposes) {
        // Exposes with an empty name stay out of the map but are still checked below.
        if (!StringUtils.isEmpty(cfg.getName())) {
          if (_exposesMap.containsKey(cfg.getName())) {
            context.addError(cfg, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_DuplicateExposedId, cfg.getName());
          } else {
            _exposesMap.put(cfg.getName(), cfg);
          }
        }
        // Flag checks run only for applicable exposes that declare a value type and whose iterator
        // type passes verifyIteratorType.
        if (cfg.isApplicable()) {
          if (cfg.getValueType() != null) {
            String iterator = cfg.getWidget();
            if (PCFIteratorConfigUtil.verifyIteratorType(this, cfg, iterator, cfg.getValueType())) {
              HashSet<String> definedFlags = PCFIteratorConfigUtil.getIteratorFlags(this, cfg, iterator);
              HashSet<String> requiredFlags = cfg.getFlags();

              // Verify that flags only ask for defined terms
              ToolbarButtonWidgetConfig.verifyFlags(requiredFlags, definedFlags);
              // Flags still left in the required set after verifyFlags are reported together,
              // joined with commas, with the iterator name.
              if (requiredFlags != null) {
                if (!requiredFlags.isEmpty()) {
                  context.addError(cfg, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_NoFlags, StringUtils.join(requiredFlags.iterator(), ","), iterator);
                }
              }
            }
          }
        }
      }
    } else {
      // Nested sections are not allowed a mode.
      if (getMode() != null ) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_IllegalMode);
      }
    }
    // A code block is allowed only on a section marked top-level.
    if (getCodeSegment() != null && !isTopLevel()) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_IllegalCodeBlock);
    }
  }

  /**
   * Checks that a mode variant declares the same requires, in the same order and with equal types,
   * and the same exposes by name and value type as the reference variant. A config with no mode or
   * with mode "default" is itself the reference, so it returns at once.
   */
  public void verifyRequiresAcrossModes(PCFVerificationContext context) {
    // Verify that the requires match for each alternate mode
    if (getMode() == null || "default".equals(getMode())) {
      return;
    }

    List<PCFElementConfig> configs = getConfigsForAllModes();
    SectionWidgetConfig defaultConfig = null;
    // Picks the first variant whose mode is "default" or null; without one, keeps the variant
    // whose mode string sorts lowest. Example: modes "view" and "edit" select "edit".
    for (PCFElementConfig config : configs) {
      SectionWidgetConfig sectionConfig = (SectionWidgetConfig) config;
      if ("default".equals(sectionConfig.getMode()) || sectionConfig.getMode() == null) {
        defaultConfig = sectionConfig;
        break;
      }
      if (defaultConfig != null && sectionConfig.getMode().compareTo(defaultConfig.getMode()) >= 0) {
        continue;
      }

      defaultConfig = sectionConfig;
    }

    // Nothing is compared when no reference variant exists or when this config is the one chosen.
    if (defaultConfig == null || defaultConfig == this) {
      return;
    }

    // A count mismatch is reported once, and the per-position type comparison is skipped.
    if (_requires.size() != defaultConfig._requires.size()) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_WrongNumberRequires, defaultConfig._requires.size(), _requires.size());
    } else {
      IType type = defaultConfig.getTypeReference().get();
      type.isValid();

      // Make sure the require types match
      for (int i = 0; i < defaultConfig._requires.size(); i++) {
        RequireElementConfig require = defaultConfig._requires.get(i);
        if (!Objects.equal(_requires.get(i).getType(), require.getType())) {
          context.addError(_requires.get(i), "type", PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_IllegalRequireModeType, require.getType().getName(), (_requires.get(i).getType()).getName());
        }
      }
    }

    if (_exposes.size() != defaultConfig._exposes.size()) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_WrongNumberExposes, defaultConfig._exposes.size(), _exposes.size());
    } else {
      // Exposes are compared position by position, so a reordering counts as a mismatch even when
      // the names are the same.
      for (int i = 0; i < _exposes.size(); i++) {
        if (!StringUtils.equals(_exposes.get(i).getName(), defaultConfig._exposes.get(i).getName())) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_ModeWidgetIdMismatch, getMode());
        }
        if (!Objects.equal(_exposes.get(i).getValueType(), defaultConfig._exposes.get(i).getValueType())) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_ModeValueTypeMismatch, getMode(), _exposes.get(i).getValueType(), defaultConfig._exposes.get(i).getValueType());
        }
      }
    }
  }

  /**
   * Lists the require types in declaration order; this order matches the argument order of the
   * generated onEnter and refreshVariables methods.
   */
  public List<IType> getSignature() {
    List<RequireElementConfig> requires = getRequires();
    List<IType> types = new ArrayList<IType>();

    for (RequireElementConfig require : requires) {
      types.add(require.getType());
    }
    return types;
  }

  public boolean isCompress() {
    return _compress;
  }

  public void setCompress(boolean compress) {
    _compress = compress;
  }

  public void setBorder(boolean border) {
    _border = border;
  }

  public boolean isBorder() {
    return _border;
  }

  public boolean isInline() {
    return _inline;
  }

  public void setInline(boolean inline) {
    _inline = inline;
  }

  public void setAbstract( boolean isAbstract ) {
    this._abstract = isAbstract;
  }

  public boolean isAbstract() {
    return this._abstract;
  }

  public class OnEnterStatementMethod extends JavaMethodCall {

    public OnEnterStatementMethod() {
      super(null);
    }

    /**
     * Returns a fresh call, so a clone gets its own handler, built by its own generateMethodCall.
     */
    public AbstractMethodCall cloneCall() {
      return new OnEnterStatementMethod();
    }

    /**
     * Builds the handler that runs when onEnter is invoked and registers it under the name
     * "onEnter", with a void return and one argument per require.
     */
    public void generateMethodCall( final PCFElementConfig parentConfig, final PCFSymbolScope scope ) {
      _methodPtr = new IMethodCallHandler() {
        public Object handleCall(Object ctx, Object... args) {
          SectionWidgetConfig sectionConfig = SectionWidgetConfig.this;
          // An abstract config is replaced by the compiled element of the widget passed as the
          // context, so the concrete section's requires and variables are used.
          if (sectionConfig.isAbstract()) {
            sectionConfig = (SectionWidgetConfig) ((SectionWidget) ctx).getCompiledElement();
          }
          final SectionWidget section = (SectionWidget) PCFTypeUtil.getWidget(sectionConfig, ctx);
          if (!sectionConfig.isAbstract()) {
            // The arguments are matched to requires by position, so args must hold at least as
            // many values as there are requires. For an abstract config this copy is skipped.
            for( int i = 0; i < sectionConfig.getRequires().size(); i++ ) {
              RequireElementConfig config = sectionConfig.getRequires().get(i);
              section.setRequiresValue(config, args[i]);
            }
          }
          // Every variable is initialized in declaration order, so an initializer can read
          // variables declared before it.
          for (VariableElementConfig config : sectionConfig.getVariables()) {
            config.evaluateInitialValueAndSetInVariable(section);          
          }
          return null;
        }
      };
      List<RequireElementConfig> requires = SectionWidgetConfig.this.getRequires();
      String[] argTypes = new String[requires.size()];
      for (int i = 0; i < requires.size(); i++) {
         RequireElementConfig config = requires.get(i);
         String type = config.getTypeName();
         // A require without a type name is declared as Object.
         argTypes[i] = type == null ? "Object" : type;
      }

      // A top-level section exposes onEnter as a public method, which requires the scope to be a
      // PCFTypeScope; a nested section only makes it callable.
      if (SectionWidgetConfig.this.isTopLevel()) {
        ((PCFTypeScope) scope).addPublicMethod(SectionWidgetConfig.this, "onEnter", JavaTypes.pVOID().getName(), argTypes, _methodPtr);
      } else {
        scope.addCallableMethod(SectionWidgetConfig.this, "onEnter", JavaTypes.pVOID().getName(), argTypes, _methodPtr);
      }
    }

  }

  public class RefreshVariablesStatementMethod extends JavaMethodCall {

    public RefreshVariablesStatementMethod() {
      super(null);
    }

    public AbstractMethodCall cloneCall() {
      return new RefreshVariablesStatementMethod();
    }

    /**
     * Registers refreshVariables with the same argument types as onEnter, always as a callable
     * method rather than a public one.
     */
    public void generateMethodCall( final PCFElementConfig parentConfig, final PCFSymbolScope scope ) {
      List<RequireElementConfig> requires = SectionWidgetConfig.this.getRequires();
      String[] argTypes = new String[requires.size()];
      for (int i = 0; i < requires.size(); i++) {
         RequireElementConfig config = requires.get(i);
         String type = config.getTypeName();
         argTypes[i] = type == null ? "Object" : type;
      }

      _methodPtr = new IMethodCallHandler(){
        public Object handleCall(Object ctx, Object... args) {
          SectionWidgetConfig sectionConfig = SectionWidgetConfig.this;
          if (sectionConfig.isAbstract()) {
            sectionConfig = (SectionWidgetConfig) ((SectionWidget) ctx).getCompiledElement();
          }
          final SectionWidget section = (SectionWidget) PCFTypeUtil.getWidget(sectionConfig, ctx);
          // Requires are reassigned from the arguments on every refresh, using the same positional
          // matching as onEnter.
          if (!sectionConfig.isAbstract()) {
            List<RequireElementConfig> requires = sectionConfig.getRequires();
            for (int i = 0; i < requires.size(); i++) {
              RequireElementConfig config = requires.get(i);
              section.setRequiresValue(config, args[i]);
            }
          }
          List<VariableElementConfig> variables = sectionConfig.getVariables();
          for (int i = 0; i < variables.size(); i++) {
            VariableElementConfig config = variables.get(i);
            // Unlike onEnter, only variables marked to recalculate on refresh are evaluated again.
            if (config.isRecalculateOnRefresh()) {
              config.evaluateInitialValueAndSetInVariable(section);
            }
          }
          return null;
        }
      };
      scope.addCallableMethod(SectionWidgetConfig.this, "refreshVariables", JavaTypes.pVOID().getName(), argTypes, _methodPtr);
    }
  }


  public void setTitle( BaseMethodCall title ) {
    this._title.set(title);
  }

  public void setTitle(String title) {
    this._title.set(title);
  }

  public void setTitleIcon(String titleIcon) {
    _titleIcon = titleIcon;
  }

  /**
   * The title bar gets the fixed id "ttlBar", marked as implicit, and uses TitleBarWidget as its
   * element class.
   */
  protected static TitleBarWidgetConfig createTitleBarConfig(BaseMethodCall title, String titleIcon) {
    TitleBarWidgetConfig tb = new TitleBarWidgetConfig();
    tb.setId("ttlBar");
    tb.markImplicitId();
    tb.setTitle(title);
    tb.setIcon(titleIcon);
    tb.setElementClass(TitleBarWidget.class);
    return tb;
  }

  @Override
  public boolean isNamingContainer(PCFElement pcfElement) {
    // Checks the given element's id, or this config's id when the element is null; with assertions
    // enabled, a top-level section without an id fails here.
    boolean hasId = !StringUtils.isEmpty(pcfElement != null ? pcfElement.getId() : getId());
    assert hasId || !isTopLevel() : "A top level section must have an id"; 
    return hasId;
  }

  /**
   * Compares this variant's modes with every node that shares its id; it does nothing when this
   * config has no mode or when only one node exists.
   */
  private void verifyModes(PCFVerificationContextImpl context) {
    String mode = getMode();
    if (mode == null || mode.isEmpty()) {
      return;
    }

    List<PLXMLNode> sectionNodes = PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(getId());
    if (sectionNodes.size() <= 1) {
      return;
    }

    List<String> allModes = StringUtil.tokenizeToList(mode, '|');

    // Make sure this mode doesn't conflict with any other mode
    for (PLXMLNode section : sectionNodes) {
      String sectionMode = section.getAttributeValue("mode");
      // Example: this mode "view|edit" and another node's mode "edit" share ["edit"], which is
      // reported. Nodes with an identical mode string, this node included, are skipped by this
      // check.
      if (sectionMode != null && !mode.equals(sectionMode)) {
        List<String> sectionModes = StringUtil.tokenizeToList(sectionMode, '|');
        Collection intersectionList = CollectionUtils.intersection(allModes, sectionModes);
        if (!intersectionList.isEmpty()) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_MultipleModes, intersectionList);
        }
      }

      // Another node of the same id with no mode attribute, or an empty one, is reported as a
      // duplicate of this mode.
      if (sectionMode == null || sectionMode.isEmpty()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_DuplicateMode, getMode());
      }
    }
  }

  /**
   * On the modal base, the mode is resolved through the mode map, which falls back to the default
   * variant's type; any other config returns its own Gosu type whatever mode is passed.
   */
  public IType getModeType(Object mode) {
    if (isModalBaseClass()) {
      return _modeMap.get().get(mode);
    }
    return TypeSystem.getByFullName(getGosuClassName());
  }

}
