/*
 * Fills placeholders of the form ${name} in a SQL script template with run values and returns the
 * expanded text. The summed column is substituted first, so only its first occurrence carries the
 * divisor. The snapshot IDs, row limit, patterns, application module name and schema name are then
 * put in by successive regex replacements.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.server.Version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleInstrumentationQueryHelper {
  public static String getQuery(
    OracleInstrumentationContextBase context,
    String script,
    String columnToSum,
    int divisor,
    String units,
    String sumColumnName,
    int maxRows,
    String likePattern,
    String planPattern,
    String schemaName,
    String planOptionsPattern) {
    String columnToSumRegexp = "\\$\\{columnToSum\\}";
    String scriptContents = script;
    String moduleName = Version.getAppName();
    Pattern p = Pattern.compile(columnToSumRegexp);
    Matcher m = p.matcher(scriptContents);
    // With a divisor of 1, no division is written into the query and the units are not appended to
    // the sum column label.
    boolean withDivisor = divisor != 1;

    // Example: columnToSum ELAPSED_TIME, divisor 1000 and units ms turn the first ${columnToSum}
    // into ELAPSED_TIME/1000 and every later one into plain ELAPSED_TIME. The label then gains
    // "(ms)".
    scriptContents = m.replaceFirst(columnToSum + (withDivisor ? "/" + Integer.toString(divisor) : ""))
      .replaceAll(columnToSumRegexp, columnToSum);
    if (withDivisor) {
      sumColumnName = sumColumnName + "(" + units + ")";
    }
    // Values are quoted before use as regex replacement strings, so a "$" or "\" in them is
    // copied literally.
    scriptContents = scriptContents
      .replaceAll("\\$\\{beginSnap\\}", Integer.toString(context.getBeginSnapID()))
      .replaceAll("\\$\\{endSnap\\}", Integer.toString(context.getEndSnapID()))
      .replaceAll("\\$\\{sumColumnName\\}", Matcher.quoteReplacement(sumColumnName))
      .replaceAll("\\$\\{maxRows\\}", Integer.toString(maxRows))
      .replaceAll("\\$\\{likePattern\\}", Matcher.quoteReplacement(likePattern))
      .replaceAll("\\$\\{planPattern\\}", Matcher.quoteReplacement(planPattern))
      .replaceAll("\\$\\{planOptionsPattern\\}", Matcher.quoteReplacement(planOptionsPattern))
      .replaceAll("\\$\\{moduleName\\}", Matcher.quoteReplacement(moduleName))
      .replaceAll("\\$\\{schemaName\\}", Matcher.quoteReplacement(schemaName));
    return scriptContents;
  }
}
