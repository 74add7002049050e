/*
 * Collects the schema errors and warnings found while checking parsed nodes, and logs them. Both
 * kinds live in hash sets, so an issue equal to one already added is kept once and their order is
 * unspecified. The getters hand back fresh lists, which logResults sorts before writing an error
 * section and then a warning section. Each section has a banner heading and is skipped when empty.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.PLLoggerCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class SchemaValidationResults {
  private Set<XMLParseError> _errors;
  private Set<XMLParseError> _warnings;

  public SchemaValidationResults() {
    _errors = new HashSet<XMLParseError>();
    _warnings = new HashSet<XMLParseError>();
  }

  public void addError(XMLParseError error) {
    _errors.add(error);
  }

  public void addWarning(XMLParseError warning) {
    _warnings.add(warning);
  }

  /**
   * A new list on each call, so sorting or editing it leaves the stored set untouched.
   */
  public List<XMLParseError> getErrors() {
    return new ArrayList<XMLParseError>(_errors);
  }

  public List<XMLParseError> getWarnings() {
    return new ArrayList<XMLParseError>(_warnings);
  }

  public void logResults(Logger logger, String desc) {
    logResults(logger, desc, true);
  }

  public void logResults(Logger logger, String desc, boolean enableLocalization) {
    List<XMLParseError> errors = getErrors();
    // Sorting by XMLParseError's natural order gives a repeatable log order despite the unordered
    // set.
    Collections.sort(errors);
    if (errors.size() > 0) {
      logger.error("***************************");
      logger.error("SCHEMA ERRORS IN " + desc);
      for (XMLParseError error : errors) {
        if (enableLocalization) {
          logger.error(error.toString());
        } else {
          printNonLocalizedMessage(logger, error, true);
        }
      }
    }
    List<XMLParseError> warnings = getWarnings();
    Collections.sort(warnings);
    if (warnings.size() > 0) {
      logger.warn("***************************");
      logger.warn("SCHEMA WARNINGS IN " + desc);
      for (XMLParseError warning : warnings) {
        if (enableLocalization) {
          logger.warn(warning.toString());
        } else {
          printNonLocalizedMessage(logger, warning, false);
        }
      }
    }
  }

  /**
   * Logs the attribute name, when present, through PLLoggerCategory.XML rather than the given
   * logger. It then logs the raw message key and its arguments joined by commas, e.g. key K with
   * args a and 3 gives "K, a, 3".
   */
  private void printNonLocalizedMessage(Logger logger, XMLParseIssue issue, boolean isError) {
    if ((issue.getAttribute() != null) && !StringUtils.isEmpty(issue.getAttribute())) {
      if (isError) {
        PLLoggerCategory.XML.error(PLDisplayKeys.Java_Web_PCFVerification_Base_ErrorOnAttribute.toString(), issue.getAttribute());
      } else {
        PLLoggerCategory.XML.warn(PLDisplayKeys.Java_Web_PCFVerification_Base_WarningOnAttribute.toString(), issue.getAttribute());
      }
    }
    StringBuilder buf = new StringBuilder(256);
    buf.append(issue.getMessageKey().getKey());
    if (issue.getMessageArgs() != null) {
      for (Object arg : issue.getMessageArgs()) {
        buf.append(", ");
        buf.append(arg.toString());
      }
    }
    if (isError) {
      logger.error(buf.toString());
    } else {
      logger.warn(buf.toString());
    }
  }

  public boolean hasErrors() {
    return !_errors.isEmpty();
  }
}
