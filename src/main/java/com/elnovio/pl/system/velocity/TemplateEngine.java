package com.elnovio.pl.system.velocity;

import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.lang.reflect.IType;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Bean;
import gw.pl.util.Assert;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Properties;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.CharSetUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.tools.generic.DateTool;
import org.apache.velocity.tools.generic.MathTool;
import org.slf4j.Logger;

/**
 * Wraps one VelocityEngine and builds contexts preloaded with helper tools under fixed names that
 * templates depend on.
 */
public class TemplateEngine {

  public static final Logger LOGGER = LoggerFactory.getLogger("VELOCITY");

  public Logger getLogger() {
      return LOGGER;
  }


  public static final String STRING_ARRAY_DELIMITER = ",";

  private static final String DATE_TOOL_CONTEXT_NAME = "date";
  private static final String MATH_TOOL_CONTEXT_NAME = "math";
  private static final String STRING_TOOL_CONTEXT_NAME = "string";
  private static final String NUMBER_TOOL_CONTEXT_NAME = "number";
  private static final String ARRAY_TOOL_CONTEXT_NAME = "array";
  private static final String BOOLEAN_TOOL_CONTEXT_NAME = "boolean";
  private static final String CHARSET_TOOL_CONTEXT_NAME = "charset";
  private static final String STRINGESCAPE_TOOL_CONTEXT_NAME = "escape";
  private static final String WORD_TOOL_CONTEXT_NAME = "word";
  private static final String TYPECODE_TOOL_CONTEXT_NAME = "typecode";
  private static final String LOGGER_TOOL_CONTEXT_NAME = "logger";
  private static final String GOSU_EXPR_CONTEXT_NAME = "expr";
  private static final String THIS_BEAN_CONTEXT_NAME = "this";
  private static final String PLUGIN_TOOL_CONTEXT_NAME = "plugin";

  private VelocityEngine _engine;
  private DateTool _dateTool = new DateTool();
  private MathTool _mathTool = new MathTool();
  /**
   * Commons Lang utilities are mostly static; instances are put into the context so templates can
   * call them through a variable.
   */
  private StringUtils _stringTool = new StringUtils();
  private NumberUtils _numberTool = new NumberUtils();
  private ArrayUtils _arrayTool = new ArrayUtils();
  private BooleanUtils _booleanTool = new BooleanUtils();
  private CharSetUtils _charsetTool = new CharSetUtils();
  private StringEscapeUtils _escapeTool = new StringEscapeUtils();
  private WordUtils _wordTool = new WordUtils();
  private TypecodeTool _typecodeTool;

  public TemplateEngine() {
    this._typecodeTool = new TypecodeToolImpl();
  }


  /**
   * Lets a caller supply the typecode tool instead of the mapper-backed default.
   */
  TemplateEngine(TypecodeTool _typecodeTool) {
    this._typecodeTool = _typecodeTool;
  }

  /**
   * Constructs a TemplateEngine, using the init method to set Velocity properties and initialize
   * an underlying VelocityEngine on behalf of this TemplateEngine.
   */
  public TemplateEngine(Properties props,
                        String templateRootDir,
                        String macroRootDir) throws Exception {
    this();

    // Template and macro directories form one comma-separated loader path, searched in that order.
    props.setProperty("file.resource.loader.path", templateRootDir + "," + macroRootDir);

    init(props);
  }

  public TemplateEngine(Properties props,
                        String templateRootDir,
                        String macroRootDir,
                        int infrequentPoolSize) throws Exception {
    this();

    props.setProperty("file.resource.loader.path", templateRootDir + "," + macroRootDir);
    // Overrides the parser pool size, used for engines that render templates rarely.
    props.setProperty("parser.pool.size", "" + infrequentPoolSize);

    init(props);
  }

  /**
   * Initializes the contained VelocityEngine using the velocity properties passed in.
   * The properties used by this Engine should be initialized to default values before
   * calling into this method because defaults are assumed in other methods.
   */
  void init(Properties props) throws Exception {
    // A new engine replaces any earlier one, so calling init again discards the previous engine.
    _engine = new VelocityEngine();

    // Forced logging settings are written into the caller's Properties object, changing the shared
    // instance too.
    setRequiredProperties(props);

    _engine.init(props);
  }

  public VelocityEngine getEngine() {
    return _engine;
  }

  /**
   * Evaluates the template string passed in using the passed-in Velocity context.  The template syntax is the same as for macros in Velocity --
   * i.e.  Velocity variables and directives can be used.
   */
  public String evaluate(String template, VelocityContext context)
      throws TemplateEngineException {
    StringWriter writer = new StringWriter();

    try {
      // The name "evaluate" is only the log tag Velocity uses for this inline template.
      _engine.evaluate(context, writer, "evaluate", template);
    } catch (Exception e) {
      LOGGER.error("Exception evaluating Velocity template", e);
      // Any Velocity failure is rethrown without a template name, since inline strings have none.
      throw new TemplateEngineException(e, null);
    }

    return writer.toString();
  }

  /**
   * Merges the Velocity template (vm file) with the passed-in template name and
   * context to form the resulting string output.
   */
  public String merge( String templateName,
                       VelocityContext context)
      throws TemplateEngineException {
    StringWriter writer = new StringWriter();
    try {
      // IO failures on the in-memory writer are converted to TemplateEngineException; other
      // failures already arrive as that type.
      merge(templateName, context, writer);
    } catch (IOException e) {
      LOGGER.error("Exception merging Velocity template", e);
      throw new TemplateEngineException("Exception merging Velocity template \"" + templateName + "\"", e, templateName);
    }
    return writer.toString();
  }

  /**
   * Merges the Velocity template (vm file) with the passed-in template name and
   * context and sends output to the Writer passed in.
   */
  public void merge( String templateName,
                     VelocityContext context, Writer writer) throws TemplateEngineException, IOException {
    Template template = getTemplate(templateName);

    try {
      template.merge(context, writer);
    } catch (IOException e) {
      // IO errors pass through unchanged so callers that own the writer can tell them apart.
      throw e;
    } catch (MethodInvocationException e) {
      // The wrapped throwable is logged and chained instead of the wrapper, so the error raised
      // inside the template's method call is reported.
      LOGGER.error("Exception merging Velocity template", e.getWrappedThrowable());
      throw new TemplateEngineException("Exception merging Velocity template \"" + templateName + "\"",
          e.getWrappedThrowable(), templateName);
    } catch (Exception e) {
      LOGGER.error("Exception merging Velocity template", e);
      throw new TemplateEngineException("Exception merging Velocity template \"" + templateName + "\"", e, templateName);
    }
  }

  /**
   * Asks the velocity engine whether the template exists.
   *
   * @param templateName template name to check for
   * @return boolean whether the template exists
   */
  public boolean templateExists(String templateName) {
    // Adds the ".vm" suffix, so "foo" and "foo.vm" both name the same file.
    String templateResourceName = getTemplateResourceName(templateName);
    return _engine.templateExists(templateResourceName);
  }

  /**
   * Creates a new Velocity context and populates it with a predefined set of standard tools.
   * These tools include...
   * <p/>
   * { date, math, string, number, array, boolean, charset, escape, word }
   */
  public VelocityContext newStandardContextInstance() {

    // A new context is built on each call; tool instances are shared, but the Gosu wrapper and
    // PluginTool are per context.
    VelocityContext ctx = new VelocityContext();

    // NB:  add all the standard tools that this class uses
    ctx.put(DATE_TOOL_CONTEXT_NAME, _dateTool);
    ctx.put(MATH_TOOL_CONTEXT_NAME, _mathTool);
    ctx.put(STRING_TOOL_CONTEXT_NAME, _stringTool);
    ctx.put(LOGGER_TOOL_CONTEXT_NAME, LOGGER);
    ctx.put(NUMBER_TOOL_CONTEXT_NAME, _numberTool);
    ctx.put(ARRAY_TOOL_CONTEXT_NAME, _arrayTool);
    ctx.put(BOOLEAN_TOOL_CONTEXT_NAME, _booleanTool);
    ctx.put(CHARSET_TOOL_CONTEXT_NAME, _charsetTool);
    ctx.put(STRINGESCAPE_TOOL_CONTEXT_NAME, _escapeTool);
    ctx.put(WORD_TOOL_CONTEXT_NAME, _wordTool);
    ctx.put(TYPECODE_TOOL_CONTEXT_NAME, _typecodeTool);

    // Wire up any VelocityPluginContext
    LazyGosuWrapper gosuWrapper = new LazyGosuWrapper();
    ctx.put(GOSU_EXPR_CONTEXT_NAME, gosuWrapper);
    // The plugin context holds this same context and wrapper, so plugins see beans added to the
    // context later.
    VelocityPluginContext pluginContext = new VelocityPluginContext(ctx, gosuWrapper, LOGGER, _typecodeTool);
    ctx.put(PLUGIN_TOOL_CONTEXT_NAME, new PluginTool(pluginContext));

    return ctx;
  }

  /**
   * Creates a new Velocity context with the given bean as the root.  This allows Velocity
   * templates to access the bean using the names 'this' or the root bean's entity name.
   *
   * @param bean the root bean.
   * @return an initialized VelocityContext.
   */
  public VelocityContext newStandardBeanContextInstance(Bean bean) {
    VelocityContext ctx = newStandardContextInstance();
    // With a null bean the result is just the standard context, with no "this" entry.
    if (bean != null) {
      ctx.put(THIS_BEAN_CONTEXT_NAME, bean);
      addBeanToContext(ctx, bean);
    }
    return ctx;
  }

  /**
   * Registers the bean under its type name, the lower-cased name, and the same two names for every
   * supertype. For example, a bean of type Claim is stored as "Claim" and "claim".
   */
  public static void addBeanToContext(VelocityContext context, Bean bean) {
    IType beanType = bean.getIntrinsicType();
    String entityName = beanType.getRelativeName();
    context.put(entityName, bean);
    context.put(entityName.toLowerCase(), bean);

    // Walks up to the root type, whose supertype is null; a later supertype name replaces any
    // earlier entry with the same key.
    for (IType superType = bean.getIntrinsicType().getSupertype(); superType != null; superType = superType.getSupertype()) {
      String superTypeEntityName = superType.getRelativeName();
      context.put(superTypeEntityName, bean);
      context.put(superTypeEntityName.toLowerCase(), bean);
    }


    GosuEvalTool expr = (GosuEvalTool) context.get(GOSU_EXPR_CONTEXT_NAME);
    // Contexts not built by newStandardContextInstance get a wrapper here; that wrapper's
    // constructor already adds the bean.
    if (expr == null) {
      expr = new LazyGosuWrapper(bean);
      context.put(GOSU_EXPR_CONTEXT_NAME, expr);
    }

    // On a newly created wrapper the bean is added a second time under the same symbol name.
    expr.addBean(bean);
  }

  /**
   * Returns the PluginTool defined by the passed in context.
   */
  public static PluginTool getPluginToolFromContext(VelocityContext context) {
    return (PluginTool) context.get(PLUGIN_TOOL_CONTEXT_NAME);
  }

  //
  // private interface
  //

  //  NOTE:  not guaranteed to be called only once
  private void setRequiredProperties(Properties props) {
    // This runs on every init, so these two settings always replace any caller-supplied value.
    props.setProperty("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.Log4JLogChute");
    props.setProperty("runtime.log.logsystem.log4j.logger", "TemplateEngine");
  }

  private Template getTemplate(String templateName) throws TemplateEngineException {
    // The check receives null when the name is present and a message otherwise.
    Assert.check(templateName != null ? null : "TemplateEngine should never get a null template name");

    String templateResourceName = getTemplateResourceName(templateName);
    Template template;

    ClassLoader currentContextClassLoader = Thread.currentThread().getContextClassLoader();
    String templateFilePath;
    // Velocity is switched to this class's loader while loading the template; the finally block
    // restores the caller's loader even when loading throws.
    Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
    try {
      // NB:  Velocity's getTemplate() will use its own ResourceLoader search list to resolve
      // the template filename passed in. We pass in just the file name and not the full path.
      template = _engine.getTemplate(templateResourceName);
    } catch (ResourceNotFoundException rnfe) {
      // The reported path joins the whole comma-separated loader path with the name, so it names
      // the search roots rather than a single file.
      templateFilePath = buildTemplateFilePath(templateResourceName);
      LOGGER.error("Cannot find template \"" + templateFilePath + "\"", rnfe);
      throw new TemplateNotFoundException(rnfe, templateFilePath);
    } catch (ParseErrorException pe) {
      templateFilePath = buildTemplateFilePath(templateResourceName);
      LOGGER.error("Syntax error in template \"" + templateFilePath + "\"", pe);
      throw new TemplateEngineException("Syntax error in template \"" + templateFilePath + "\"", pe, templateFilePath);
    } catch (Exception e) {
      templateFilePath = buildTemplateFilePath(templateResourceName);
      LOGGER.error("Exception initializing Velocity template \"" + templateFilePath + "\"", e);
      throw new TemplateEngineException("Exception initializing Velocity template \"" + templateFilePath + "\"", e, templateFilePath);
    } finally {
      Thread.currentThread().setContextClassLoader(currentContextClassLoader);
    }

    // A null result is reported as not found, the same as a missing resource.
    if (template == null) {
      templateFilePath = buildTemplateFilePath(templateResourceName);
      LOGGER.error("Cannot find template \"" + templateFilePath + "\"");
      throw new TemplateNotFoundException(templateFilePath);
    }

    return template;
  }

  /**
   * This method is only intended to be used for transferring a set of files (i.e. templates) into Velocity Template Engines
   */
  public String getTemplateDir() {
    return PLConfigResourceKeys.TEMPLATE_DIR + File.separator + "plugins";
  }

  private String buildTemplateFilePath( String templateResourceName ) {
    Object resourceDirs = _engine.getProperty("file.resource.loader.path");
    return resourceDirs + File.separator + templateResourceName;
  }

  public String getTemplateResourceName(String templateName) {
    // For example, "mail" becomes "mail.vm" and "mail.vm" stays unchanged.
    return templateName.endsWith(".vm") ? templateName : templateName + ".vm";
  }

}
