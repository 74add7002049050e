/*
 * Models one SQL statement identified by its SQLID, with its row source plans, resource usage, ASH
 * sampling data and loader flags. On construction and whenever the text is replaced, tokenizeText
 * builds two token multisets and registers the query with the owning instance's full-token and
 * filtered-token groups. The raw multiset holds whitespace tokens as they are; the filtered one
 * drops bind variables, parentheses and commas. The first non-zero force matching signature
 * likewise puts the query into the instance's signature group. Equality and hashing use only the
 * SQLID.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class OracleQueryImpl extends OracleQueryImplCore {

  /**
   * _rowSourcePlans keeps every plan in the order added, while the map below keeps only the last
   * plan added for each type.
   */
  private List<RowSourcePlan> _rowSourcePlans = new ArrayList<RowSourcePlan>();
  private Map<RowSourcePlanType, RowSourcePlan> _rowSourcePlansByType = new HashMap<RowSourcePlanType, RowSourcePlan>();
  private List<OracleResourceUsage> _resourceUsages = new ArrayList<OracleResourceUsage>();

  // Full token set contains all tokens (whitespace separated strings) for the query
  private Multiset<String> _fullTokenSet = HashMultiset.create();
  // Filtered IN list token set removes the contents of IN lists from the tokens, while retaining all other tokens
  private Multiset<String> _filteredINListTokenSet = HashMultiset.create();

  private BigDecimal _forceMatchingSignature;

  /**
   * The raw maximum time and the execution count are copied from the histogram in setAshHistogram
   * and stay zero until it is called.
   */
  private ASHQueryExecutionHistogram _ashHistogram;
  private BigDecimal _rawMaxSampledTime = BigDecimal.ZERO;
  private int _numSampledExecutions = 0;
  private List<ASHQueryExecutionSampleSummary> _ashQueryExecutionSampleSummaries = new ArrayList<ASHQueryExecutionSampleSummary>();

  /**
   * These flags are only stored here; callers set them through the setters at the end of the
   * class.
   */
  private boolean _beanQuery;
  private boolean _arrayLoadQuery;
  private boolean _arrayMPLoadQuery;
  private boolean _viewBeanQuery;

  public OracleQueryImpl(OracleInstance oracleInstance, String sqlid, String text, OracleModule parsingModule, OracleAction parsingAction) {
    super(oracleInstance, text, parsingAction, sqlid, parsingModule);

    // Tokenizing runs after the superclass constructor because tokenizeText reads _oracleInstance
    // and _text.
    tokenizeText();

    if (parsingAction != null) {
      parsingAction.addParsedQuery(this);
    }
  }

  /**
   * Does nothing when there is no instance or the text is null or blank. Both multisets are filled
   * and registered with the instance in that order, the full one first.
   */
  private void tokenizeText() {
    if (_oracleInstance != null && _text != null && _text.trim().length() > 0) {
      StringTokenizer tokenizer = new StringTokenizer(_text);
      while(tokenizer.hasMoreTokens()) {
        _fullTokenSet.add(tokenizer.nextToken());
      }

      _oracleInstance.addQueryToFullTokenizedQueryGroup(this);

      tokenizer = new StringTokenizer(_text);
      while(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();

        //preprocess the token to remove parentheses and commas, as well as remove bind values
        //to get only the normalized token key for the query
        token = token.replace('(', ' ');
        token = token.replace(')', ' ');
        token = token.replace(',', ' ');

        int colonIndex;
        // Each pass keeps the text before a colon and drops the bind up to the next space. For
        // example, "IN(:1,:2)" becomes "IN :1 :2 ", so "IN" is added, then ":1" and ":2" are
        // dropped, and nothing else is kept.
        while ((colonIndex = token.indexOf(':')) > -1) {

          String prefix = token.substring(0, colonIndex).trim();
          if (prefix.length() > 0) {
            _filteredINListTokenSet.add(prefix);
          }

          token = token.substring(colonIndex);
          // everything after the colon until the first space is a part of the bind, e.g. ":1xs2hx45xq				)"
          int endTokenIndex = token.indexOf(' ');
          if (endTokenIndex > -1) {
            token = token.substring(endTokenIndex);
            token = token.trim();
            if (token.length() == 0) {
              break;
            }
          } else {
            // A bind that runs to the end of the token leaves nothing further to keep.
            token = "";
            break;
          }
        }

        if (token.length() > 0) {
          _filteredINListTokenSet.add(token);
        }
      }
      _oracleInstance.addQueryToFilteredINListTokenizedQueryGroup(this);
    }
  }

  @Override
  public Multiset<String> getFullTokenSet() {
    return _fullTokenSet;
  }

  private static Set<String> PARENS = new HashSet<String>();

  static {
    PARENS.add("(");
    PARENS.add(")");
  }


  @Override
  public Multiset<String> getFilteredINListTokenSet() {
    return _filteredINListTokenSet;
  }

  /**
   * Returns the first full row source plan, or null if there is none.
   */
  @Override
  public VDollarTablesFullRowSourcePlan getFirstFullRowSourcePlan() {
    // Which plan counts as first depends on the iteration order of the superclass's map.
    if (_fullRowSourcePlans.size() == 0) {
      return null;
    }

    return _fullRowSourcePlans.values().iterator().next();
  }

  @Override
  public void setForceMatchingSignature(BigDecimal forceMatchingSignature) {
    // Only the first non-null, non-zero signature is accepted and later calls are ignored, so the
    // query joins the signature group at most once.
    if (_forceMatchingSignature == null && forceMatchingSignature != null && !forceMatchingSignature.equals(BigDecimal.ZERO)) {
      _forceMatchingSignature = forceMatchingSignature;
      if (_forceMatchingSignature != null && !_forceMatchingSignature.equals(BigDecimal.ZERO)) {
        _oracleInstance.addQueryToForceMatchingSignatureGroup(this);
      }
    }
  }

  @Override
  public BigDecimal getForceMatchingSignature() {
    return _forceMatchingSignature;
  }

  @Override
  public void addRowSourcePlan(RowSourcePlan rowSourcePlan) {
    _rowSourcePlans.add(rowSourcePlan);
    _rowSourcePlansByType.put(rowSourcePlan.getPlanType(), rowSourcePlan);
  }

  @Override
  public List<RowSourcePlan> getRowSourcePlans() {
    return _rowSourcePlans;
  }

  @Override
  public RowSourcePlan getRowSourcePlan(RowSourcePlanType rspt) {
    return _rowSourcePlansByType.get(rspt);
  }

  @Override
  public List<OracleResourceUsage> getResourceUsage() {
    return _resourceUsages;
  }

  @Override
  public void setQueryText(String queryText) {
    // Reruns tokenization on the new text, which registers the query with the instance's token
    // groups again.
    _text = queryText;
    tokenizeText();
  }

  @Override public BigDecimal getRawMaxSampledTime() { return _rawMaxSampledTime; }
  @Override public int getNumSampledExecutions() { return _numSampledExecutions; }

  @Override
  public boolean isAggregatedQuery() {
    return false;
  }

  @Override
  public boolean hasFullRowSourcePlanFromV$Tables() {
    // A full plan counts only if the query was also found in the V$ tables.
    if (!_foundInV$Tables) {
      return false;
    }

    return _fullRowSourcePlans.size() > 0;
  }

  @Override
  public Set<OraclePersistedIndex> getAccessedIndexes(OraclePersistedTable table) {
    // Returns a new set on each call, filtered from both the regular and the materialized-view
    // index sets down to those whose owning table or view equals the given table.
    Set<OraclePersistedIndex> accessedIndexes = new HashSet<OraclePersistedIndex>();
    for (OraclePersistedIndex oracleIndex: _accessedIndexes) {
      if (oracleIndex.getPersistedTable().equals(table)) {
        accessedIndexes.add(oracleIndex);
      }
    }

    for (OracleMViewIndexImpl mViewIndex: _accessedMViewIndexes) {
      if (mViewIndex.getOracleMView().equals(table)) {
        accessedIndexes.add(mViewIndex);
      }
    }

    return accessedIndexes;
  }

  @Override
  public int getTotalNumberOfPlansFoundInAWR() {
    // The plan stored under PEEKED_BINDS_AWR is cast to AWRPeekedBindRowSourcePlan. If no such
    // plan exists, zero is returned.
    AWRPeekedBindRowSourcePlan rsp = (AWRPeekedBindRowSourcePlan)_rowSourcePlansByType.get(RowSourcePlanType.PEEKED_BINDS_AWR);
    if (rsp == null) {
      return 0;
    }

    return rsp.getNumberOfFoundPlans();
  }

  @Override
  public String getSelectComment() {
    if (_text == null) {
      return null;
    }
    int selectIndex = _text.indexOf("SELECT ");
    if (selectIndex == -1) {
      return null;
    }

    if (!_text.startsWith("/* ", selectIndex + 7)) {
      return null;
    }

    int endCommentIndex = _text.indexOf("*/");
    if (endCommentIndex == -1 || endCommentIndex < selectIndex) {
      return null;
    }

    return _text.substring(selectIndex + 10, endCommentIndex);
  }

  @Override
  public ASHQueryExecutionHistogram getAshHistogram() {
    return _ashHistogram;
  }

  @Override
  public void setAshHistogram(ASHQueryExecutionHistogram ashHistogram) {
    _ashHistogram = ashHistogram;
    // A null histogram throws NullPointerException here. A null count leaves the previous
    // execution count unchanged.
    _rawMaxSampledTime = _ashHistogram.getRawMax();
    if (ashHistogram.getCount() != null) {
      _numSampledExecutions = ashHistogram.getCount();
    }
  }

  @Override
  public void addAshQueryExecutionSampleSummary(ASHQueryExecutionSampleSummary summary) {
    _ashQueryExecutionSampleSummaries.add(summary);
  }

  @Override
  public List<ASHQueryExecutionSampleSummary> getAshQueryExecutionSampleSummaries() {
    return _ashQueryExecutionSampleSummaries;
  }

  @Override
  public int hashCode() {
    // Identity is the SQLID alone, so two instances with the same SQLID collapse into one entry in
    // hash sets such as a query group.
    return _sqlid.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    assert obj instanceof OracleQuery;

    String sqlid = ((OracleQuery)obj).getSQLID();
    return _sqlid.equals(sqlid);
  }

  @Override
  public boolean isBeanQuery() {
    return _beanQuery;
  }

  @Override
  public void setBeanQuery(boolean beanQuery) {
    _beanQuery = beanQuery;
  }

  @Override
  public boolean isArrayLoadQuery() {
    return _arrayLoadQuery;
  }

  @Override
  public void setArrayLoadQuery(boolean arrayLoadQuery) {
    _arrayLoadQuery = arrayLoadQuery;
  }

  @Override
  public boolean isArrayMPLoadQuery() {
    return _arrayMPLoadQuery;
  }

  @Override
  public void setArrayMPLoadQuery(boolean arrayMPLoadQuery) {
    _arrayMPLoadQuery = arrayMPLoadQuery;
  }

  @Override
  public boolean isViewBeanQuery() {
    return _viewBeanQuery;
  }

  @Override
  public void setViewBeanQuery(boolean viewBeanQuery) {
    _viewBeanQuery = viewBeanQuery;
  }
}
