package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Represents other xml information from the database.
 */
public class OtherXML {
  /**
   * Plan "other xml" held as raw lines. The derived fields are computed once, on the first call to
   * a getter that triggers completeAnalysis.
   */
  private OtherXMLType _otherXMLType;
  private List<String> _lines = new ArrayList<String>();
  private boolean _complete = false;
  private String _fullText;
  private List<NameValuePair<String, String> > _optParamSettings = new ArrayList<NameValuePair<String, String> >();
  private List<String> _materializedViews = new ArrayList<String>();
  /**
   * These derived flags are only valid after completeAnalysis has run. usesOutline and the getters
   * below it trigger that themselves.
   */
  private boolean _usesOutline = false;
  private boolean _usesCardinalityFeedback = false;
  private boolean _hasSwapJoinInputsHint = false;
  private String _dynamicSamplingLevel;
  private boolean _adaptivePlan = false;

  // SQL Plan Directive fields
  private boolean _hasSQLPlanDirectiveElement = false;  // flags whether the <spd> element exists
  private int _numSQLPlanDirectivesValid = 0;  // number of SQL Plan Directives that are valid for the statement
  private int _numSQLPlanDirectivesUsed = 0;   // number of SQL Plan Directives that are used by the statement

  public OtherXML(OtherXMLType planType) {
    _otherXMLType = planType;
  }

  public OtherXMLType getOtherXMLType() {
    return _otherXMLType;
  }

  /**
   * Returns the complete other xml text of the plan.
   *
   * @return  The complete other xml text of the plan.
   */
  public String getText() {
    if (!_complete) {
      completeAnalysis();
    }
    return _fullText;

  }

  /**
   * Returns whether the plan uses an outline.
   *
   * @return  Whether the plan uses an outline
   */
  public boolean usesOutline() {
    if (!_complete) {
      completeAnalysis();
    }
    return _usesOutline;
  }

  /**
   * Returns whether the plan uses cardinality feedback.
   *
   * @return  Whether the plan uses cardinality feedback.
   */
  public boolean usesCardinalityFeedback() {
    if (!_complete) {
      completeAnalysis();
    }
    return _usesCardinalityFeedback;
  }

  /**
   * Returns a List of OPT_PARAM name/value settings.
   *
   * @return  A List of OPT_PARAM name/value settings.
   */
  public List<NameValuePair<String, String> > getOptParamSettings() {
    if (!_complete) {
      completeAnalysis();
    }
    return _optParamSettings;
  }

  /**
   * Gets the list of REWRITE materialized views. The list is empty if there are none.
   *
   * @return  A List of REWRITE materialized views.
   */
  public List<String> getMaterializedViews() {
    if (!_complete) {
      completeAnalysis();
    }
    return _materializedViews;
  }

  public boolean hasSwapJoinInputsHint() {
     if (!_complete) {
       completeAnalysis();
     }
     return _hasSwapJoinInputsHint;
  }

  public String getDynamicSamplingLevel() {
    if (!_complete) {
      completeAnalysis();
    }
    return _dynamicSamplingLevel;
  }

  /* Returns whether the plan is marked as an adaptive plan. */
  public boolean isAdaptivePlan() {
    if (!_complete) {
      completeAnalysis();
    }
    return _adaptivePlan;
  }

  /* Returns whether the <spd> element is present in the plan. */
  public boolean hasSQLPlanDirectiveElement() {
    if (!_complete) {
      completeAnalysis();
    }
    return _hasSQLPlanDirectiveElement;
  }

  /* Returns the SQL Plan Directive valid count. */
  public int getNumSQLPlanDirectivesValid () {
    if (!_complete) {
      completeAnalysis();
    }
    return _numSQLPlanDirectivesValid;
  }

  /* Returns the SQL Plan Directive used count. */
  public int getNumSQLPlanDirectivesUsed () {
    if (!_complete) {
      completeAnalysis();
    }
    return _numSQLPlanDirectivesUsed;
  }

  /*
   * Puts the lines of the plan into a single String.
   */
  private void buildText() {
    StringBuilder fullText  = new StringBuilder();
    for (String line : _lines) {
      fullText.append(line).append("\n");
    }
    _fullText = fullText.toString();
  }

  /**
   * Adds a line to the plan.
   *
   * @param line  The value to add
   */
  public void addLine(String line) {
    // Lines added after the analysis has run are not reflected in the text or in any derived
    // field.
    _lines.add(line);
  }

  /*
   * Completes analysis of the plan to fill in the derived fields.
   */
  private void completeAnalysis() {
    // The flag is set first, so the analysis runs at most once.
    _complete = true;
    // The text must be built before the identify steps, because they all scan _fullText.
    buildText();
    identifyOutlineUsage();
    identifyCardinalityFeedbackUsage();
    identifySQLPlanDirectiveUsage();
    if (_fullText != null) {
      Iterator<String> hintIterator = new HintIterator(_fullText);
      while (hintIterator.hasNext()) {
        String fullHintBody = hintIterator.next();
        String cDataBody = getCDataBody(fullHintBody);
        if (cDataBody != null) {
          // A hint containing OPT_PARAM is not also checked for REWRITE or SWAP_JOIN_INPUTS.
          boolean optParamHint = identifyOptimizerHints(cDataBody);
          if (!optParamHint) {
            identifyRewriteHints(cDataBody);
            identifySwapJoinInputHints(cDataBody);
          }
        }
      }
      Iterator<NameValuePair<String, String> > infoIterator = new InfoIterator(_fullText);
      while (infoIterator.hasNext()) {
        NameValuePair<String, String> info = infoIterator.next();
        String name = info.getName();
        if (name.equals("dynamic_sampling")) {
          _dynamicSamplingLevel = info.getValue();
        } else if (name.equals("adaptive_plan") && info.getValue().equalsIgnoreCase("yes")) {
          _adaptivePlan = true;
        }
      }
    }
  }

  /*
   * Identifies whether the plan uses an outline.
   */
  private void identifyOutlineUsage() {
    if (_fullText != null) {
      _usesOutline = _fullText.indexOf("<info type=\"outline\">") != -1;
    }
  }

  /*
   * Identifies whether the plan uses cardinality feedback.
   */
  private void identifyCardinalityFeedbackUsage() {
    if (_fullText != null) {
      _usesCardinalityFeedback = _fullText.indexOf("<info type=\"cardinality_feedback\">yes</info>") != -1;
    }
  }

  /*
   * Identifies the use of the <spd> element in the plan and collects
   * information about that element.
   */
  private void identifySQLPlanDirectiveUsage() {
    if (_fullText != null) {
      int spdIndex = _fullText.indexOf("<spd>");
      if (spdIndex != -1) {
        _hasSQLPlanDirectiveElement = true;
        int startCvIndex = _fullText.indexOf("<cv>", spdIndex);
        // Both tags are searched from <spd> onward, so only the first <cv> value after it is read.
        // An unparsable number leaves the count at 0.
        int endCvIndex = _fullText.indexOf("</cv>", spdIndex);
        if ((startCvIndex != -1) && (endCvIndex != -1)) {
          // The 4 skips the length of "<cv>". For example, "<cv>3</cv>" yields "3".
          String value = _fullText.substring(startCvIndex + 4, endCvIndex);
          try {
            _numSQLPlanDirectivesValid = Integer.parseInt(value);
          } catch (NumberFormatException numFormExc) {
          }
        }
        // The <cu> search starts from </cv>. If no </cv> was found this index is -1, which indexOf
        // treats as 0.
        int startCuIndex = _fullText.indexOf("<cu>", endCvIndex);
        int endCuIndex = _fullText.indexOf("</cu>", endCvIndex);
        if ((startCuIndex != -1) && (endCuIndex != -1)) {
          String value = _fullText.substring(startCuIndex + 4, endCuIndex);
          try {
            _numSQLPlanDirectivesUsed = Integer.parseInt(value);
          } catch (NumberFormatException numFormExc) {
          }
        }
      }
    }
  }


  private boolean identifyOptimizerHints(String cDataBody) {
       int optParamStartIndex = cDataBody.indexOf("OPT_PARAM(");
       if (optParamStartIndex != -1) {
         // The first ")" anywhere in the CDATA body is taken as the end, and the name and value
         // are then read from the first two quoted strings.
         int optParamEndIndex = cDataBody.indexOf(")");
         // The 10 skips "OPT_PARAM(". For example, OPT_PARAM('a' 'b') yields the pair a=b.
         String optParamBody = cDataBody.substring(optParamStartIndex + 10, optParamEndIndex);
         int nameStartIndex = optParamBody.indexOf("'");
         int nameEndIndex = optParamBody.indexOf("'", nameStartIndex + 1);
         String name = optParamBody.substring(nameStartIndex + 1, nameEndIndex);
         int valueStartIndex = optParamBody.indexOf("'", nameEndIndex + 1);
         String value;
         if (valueStartIndex != -1) {
           int valueEndIndex = optParamBody.indexOf("'", valueStartIndex + 1);
           value = optParamBody.substring(valueStartIndex + 1, valueEndIndex);
         } else {
           value = optParamBody.substring(nameEndIndex + 1).trim();
         }
         _optParamSettings.add(new NameValuePair<String, String>(name, value));
        return true;
    }
    return false;
  }

  private boolean identifyRewriteHints(String cDataBody) {
    int rewriteStartIndex = cDataBody.indexOf("REWRITE(");
    if (rewriteStartIndex != -1 && !cDataBody.startsWith("NO_", rewriteStartIndex - 3)) {
      int rewriteEndIndex = cDataBody.indexOf(")");
      // The 8 skips "REWRITE(". The view name is the last double-quoted string in the body, so a
      // qualified "S"."V" yields V.
      String rewriteBody = cDataBody.substring(rewriteStartIndex + 8, rewriteEndIndex);
      int nameEndIndex = rewriteBody.lastIndexOf("\"");
      int nameStartIndex = rewriteBody.lastIndexOf("\"", nameEndIndex - 1);
      String name = rewriteBody.substring(nameStartIndex + 1, nameEndIndex);
      _materializedViews.add(name);
      return true;
    }
    return false;
  }
   
  private boolean identifySwapJoinInputHints(String cDataBody) {
     int rewriteStartIndex = cDataBody.indexOf("SWAP_JOIN_INPUTS(");
     if (rewriteStartIndex != -1 && !cDataBody.startsWith("NO_", rewriteStartIndex - 3)) {
      _hasSwapJoinInputsHint = true;
     }
     return _hasSwapJoinInputsHint;
  }


  /*
   * Iterates over the set of hints. For each hint, if it's an OPT_PARAM hint, records the parameter name and value.
   */
  private void identifyOptimizerHints() {
    if (_fullText != null) {
      Iterator<String> hintIterator = new HintIterator(_fullText);
      while (hintIterator.hasNext()) {
        String fullHintBody = hintIterator.next();
        String cDataBody = getCDataBody(fullHintBody);
        if (cDataBody != null) {
          int optParamStartIndex = cDataBody.indexOf("OPT_PARAM(");
          if (optParamStartIndex != -1) {
            int optParamEndIndex = cDataBody.indexOf(")");
            String optParamBody = cDataBody.substring(optParamStartIndex + 10, optParamEndIndex);
            int nameStartIndex = optParamBody.indexOf("'");
            int nameEndIndex = optParamBody.indexOf("'", nameStartIndex + 1);
            String name = optParamBody.substring(nameStartIndex + 1, nameEndIndex);
            int valueStartIndex = optParamBody.indexOf("'", nameEndIndex + 1);
            int valueEndIndex = optParamBody.indexOf("'", valueStartIndex + 1);
            String value = optParamBody.substring(valueStartIndex + 1, valueEndIndex);
            _optParamSettings.add(new NameValuePair<String, String>(name, value));
          }
        }
      }
    }
  }


  /*
   * Iterates over the set of hints. For each hint, if it's a REWRITE hint, records the materialized view name.
   */
  private void identifyRewriteHints() {
    if (_fullText != null) {
      Iterator<String> hintIterator = new HintIterator(_fullText);
      while (hintIterator.hasNext()) {
        String fullHintBody = hintIterator.next();
        String cDataBody = getCDataBody(fullHintBody);
        if (cDataBody != null) {
          int rewriteStartIndex = cDataBody.indexOf("REWRITE(");
          if (rewriteStartIndex != -1) {
            int rewriteEndIndex = cDataBody.indexOf(")");
            String rewriteBody = cDataBody.substring(rewriteStartIndex + 8, rewriteEndIndex);
            int nameEndIndex = rewriteBody.lastIndexOf("\"");
            int nameStartIndex = rewriteBody.lastIndexOf("\"", nameEndIndex - 1);
            String name = rewriteBody.substring(nameStartIndex + 1, nameEndIndex);
            _materializedViews.add(name);
          }
        }
      }
    }
  }

  private String getCDataBody(String hintBody) {
    int cdataStartIndex = hintBody.indexOf("CDATA[");
    if (cdataStartIndex != -1) {
      // The first "]" in the hint ends the CDATA body, so a body that contains "]" is cut short
      // there.
      int cdataEndIndex = hintBody.indexOf("]");
      return hintBody.substring(cdataStartIndex + 6, cdataEndIndex);
    }
    return null;
  }

  private class HintIterator implements Iterator<String> {
    private String _fullText;
    private int _hintStart = 0;

    private HintIterator(String fullText) {
      _fullText = fullText;
    }

    @Override
    public boolean hasNext() {
      // hasNext moves the cursor to the next <hint>. Calling next without hasNext reuses the stale
      // position.
      _hintStart = _fullText.indexOf("<hint>", _hintStart);
      return _hintStart != -1;
    }

    @Override
    public String next() {
      int hintEnd = _fullText.indexOf("</hint>", _hintStart);
      // The 6 skips "<hint>".
      String fullHintBody = _fullText.substring(_hintStart + 6, hintEnd);
      // Moving one past the start of </hint> is enough, since the search then looks for the next
      // <hint>.
      _hintStart = hintEnd + 1;
      return fullHintBody;
    }

    @Override
    public void remove() {
    }
  }

  private class InfoIterator implements Iterator<NameValuePair<String, String> > {
    private String _fullText;
    private int _infoStart = 0;
    private int _nameStart = 0;
    private static final String NAME_PREFIX = "<info type=\"";

    private InfoIterator(String fullText) {
      _fullText = fullText;
    }

    @Override
    public boolean hasNext() {
      // Same protocol as HintIterator: hasNext positions the cursor and next must follow it.
      _infoStart = _fullText.indexOf("<info type=\"", _infoStart);
      if (_infoStart != -1) {
        _nameStart = _infoStart + NAME_PREFIX.length();
        return true;
      }
      return false;
    }

    @Override
    public NameValuePair<String, String> next() {
      int nameEnd = _fullText.indexOf("\"", _nameStart);
      String name = _fullText.substring(_nameStart, nameEnd);
      // The value starts after the ">" that closes the opening tag.
      int valueStart = _fullText.indexOf(">", nameEnd) + 1;
      int valueEnd = _fullText.indexOf("</info>", valueStart);
      String value = _fullText.substring(valueStart, valueEnd);
      // A value wrapped in double quotes has them stripped. For example, "\"x\"" becomes x.
      if (value.length() > 1 && value.charAt(0) == '\"') {
        value = value.substring(1, value.length() - 1);
      }
      _infoStart = valueEnd + 1;
      return new NameValuePair<String, String>(name, value);
    }

    @Override
    public void remove() {
    }
  }

}
