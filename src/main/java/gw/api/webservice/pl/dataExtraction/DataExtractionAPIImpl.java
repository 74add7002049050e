package gw.api.webservice.pl.dataExtraction;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.plugin.script.internal.ScriptHost;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.webservice.exception.SOAPServerException;
import gw.entity.IEntityType;
import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the data extraction service. Both entry points resolve the entity, build the
 * template symbols and render into a string.
 */
public abstract class DataExtractionAPIImpl implements DataExtractionAPIBase, DataExtractionRenderer {

  protected DataExtractionAPIImpl() {

  }

  /**
   * Given a name-value parameters, an entity and id, load the data for that entity and render it to a string
   * using the specified template.
   *
   * @param entityType               the name of the entity type
   * @param entityId                 is a string representation of the publicID (for example, "cc:2991")
   * @param parametersAsNameValuePairs allows you to parameterize the template with a mapping of parameter names to values.
   *                                 These parameters are provided in a map in scope on the variable "parameters".
   * @param template                 the template document
   *
   * @return a string, rendered from the specified template
   */
  public String findEntityAndRenderWithTemplate(String entityType, String entityId, NVParam[] parametersAsNameValuePairs, String template) {
    // Symbols are built first, so an unknown type or id fails with IllegalArgumentException before
    // any template runs.
    List symbols = createSymbols(entityType, entityId, parametersAsNameValuePairs);
    StringWriter out = new StringWriter();
    executeTemplate(out, template, symbols);
    return out.toString();
  }

  /**
   * Given name-value parameters, an entity and id, load the data for that entity and dynamically load and render using
   * the named template.
   *
   * @param entityType         the name of the entity type
   * @param entityId           is a string representation of the publicID (for example, "cc:2991")
   * @param parametersAsNameValuePairs allows you to parameterize the template with a mapping of parameter names to values.
   * @param templateFileName   the name of the template file, resolved within the data extraction directory
   *
   * @return a string, rendered from the specified template
   */
  public String findEntityAndRenderWithTemplateByName(String entityType, String entityId, NVParam[] parametersAsNameValuePairs, String templateFileName) throws SOAPServerException {
    try {
      // Only an IOException from reading the file becomes a SOAPServerException. Lookup and
      // rendering failures propagate unchanged.
      String template = readTemplateFile(templateFileName);
      return findEntityAndRenderWithTemplate(entityType, entityId, parametersAsNameValuePairs, template);
    } catch (IOException e) {
      throw new SOAPServerException(e.getMessage());
    }
  }

  protected static String readTemplateFile(String templateFileName) throws IOException {
    // Rejects absolute names and any ".." segment, so the name resolves only beneath the data
    // extraction directory. For example, "reports/claim.gs" passes, while "../x.gs", "a/../b" and
    // "/x" do not.
    if (templateFileName != null && !isRelativeWithoutParentSegments(templateFileName)) {
      throw new FileNotFoundException("Template file " + templateFileName + " is not within the data extraction directory");
    }
    VirtualDirectory dir = PLConfigResourceKeys.DATAEXTRACTION_DIR.getDir();
    File templateFile = dir.getFile(templateFileName);
    if (!templateFile.exists()) {
      throw new FileNotFoundException("Template file " + templateFile.getAbsolutePath() + " not found");
    }
    return FileUtil.getContent(templateFile);
  }

  /**
   * Both "/" and "\" are treated as separators on every platform, so "a\..\b" is rejected even
   * where the backslash is an ordinary character.
   */
  private static boolean isRelativeWithoutParentSegments(String name) {
    if (new File(name).isAbsolute() || name.startsWith("/") || name.startsWith("\\")) {
      return false;
    }
    for (String part : name.split("[/\\\\]")) {
      if (part.equals("..")) {
        return false;
      }
    }
    return true;
  }

  protected static List createSymbols(String entityType, String entityId, NVParam[] params) {
    String error = null;

    List symbols = new ArrayList();

    IEntityType type = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(entityType);

    if (type == null) {
      throw new IllegalArgumentException("Unknown type: " + entityType);
    }

    KeyableBean bean = PLDependencies.getCoreFinder().baseFindByPublicId(type, entityId);
    if (bean == null) {
      throw new IllegalArgumentException("Unknown bean of type " + entityType + " with id " + entityId);
    }
    // MAIN_BEAN is bound to the string "entityRoot", which is the name of the symbol that holds
    // the bean.
    symbols.add(getSymbol("MAIN_BEAN", "entityRoot"));
    // The bean is declared with the resolved entity type rather than its runtime class.
    symbols.add(GosuShop.createSymbol("entityRoot", type, bean));

    Map parameters = makeParameters(params);
    // The error value is always null here, so getSymbol declares this symbol as a String.
    symbols.add(getSymbol(DataExtractionConstants.PLTemplateAttributes.ERROR_ATTRIBUTE, error));
    symbols.add(getSymbol(PARAMETER_MAP_ATTRIBUTE, parameters));

    return symbols;
  }

  /**
   * A null array yields an empty map. For duplicate names the last value wins, and null names or
   * values are stored as given, since HashMap permits both.
   */
  protected static Map makeParameters(NVParam[] params) {
    Map parameters = new HashMap();
    if (params != null) {
      for (int i = 0; i < params.length; i++) {
        NVParam param = params[i];
        parameters.put(param.getParamName(), param.getParamValue());
      }
    }
    return parameters;
  }

  /**
   * A null value has no runtime type, so it is declared as a String. Otherwise the symbol type is
   * taken from the value.
   */
  protected static ISymbol getSymbol(String symbolName, Object symbolValue) {
    ISymbol symbol;
    if (symbolValue == null) {
      symbol = GosuShop.createSymbol(symbolName, JavaTypes.STRING(), symbolValue);
    } else {
      symbol = GosuShop.createSymbol(symbolName, TypeSystem.getFromObject(symbolValue), symbolValue);
    }
    return symbol;
  }

  /**
   * Symbols are pushed into a fresh scope, and the finally block pops it even when rendering
   * throws.
   */
  protected static void executeTemplate(Writer out, String template, List symbols) {
    ScriptHost scriptHost = new ScriptHost();
    try {
      if (symbols != null) {
        scriptHost.pushScope();
        for (Iterator iterator = symbols.iterator(); iterator.hasNext();) {
          ISymbol symbol = (ISymbol) iterator.next();
          scriptHost.putSymbol(symbol);
        }
      }
      StringReader templateReader = new StringReader(template);
      scriptHost.executeTemplate(templateReader, out);

    } finally {
      scriptHost.popScope();
    }
  }


}
