/*
 * Declares a fixed set of ProfilerTag constants, each built from a name string, for code that
 * labels profiler frames; the class itself cannot be instantiated.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerTag;

public final class ToolsProfilerTag {
  private ToolsProfilerTag() {}

  /**
   * The serializer stores a frame's tag as getTag().getName(), and convertFromJSONObjectToFrame
   * resolves it with getProfilerTagFromTagName. Stored data therefore carries the string given
   * here, not the field name; CLOSE, for example, is stored as CloseBCP.
   */
  public static final ProfilerTag CLOSE = new ProfilerTag("CloseBCP");
  public static final ProfilerTag COMMIT_PERF_BUNDLE = new ProfilerTag("CommitPerfBundle");
  public static final ProfilerTag COMMIT_TO_BCP = new ProfilerTag("CommitBCP");
  public static final ProfilerTag COMMIT_TO_STAGING_TABLES = new ProfilerTag("CommitStagingTables");
  public static final ProfilerTag GEN_CATASTROPHES = new ProfilerTag("GenCatastrophes");
  public static final ProfilerTag GEN_CLAIM_FINANCIALS = new ProfilerTag("GenClaimFinancials");
  public static final ProfilerTag GEN_CLAIM = new ProfilerTag("GenClaim");
  public static final ProfilerTag GENERATE = new ProfilerTag("GenerateBCP");
  public static final ProfilerTag GENERATEMT = new ProfilerTag("GenerateMT");
  public static final ProfilerTag GENERATESTPRE = new ProfilerTag("GenerateSTPre");
  public static final ProfilerTag GENERATESTPOST = new ProfilerTag("GenerateSTPost");
  public static final ProfilerTag GEN_CLAIMS = new ProfilerTag("GenClaims");
  public static final ProfilerTag GEN_USERS = new ProfilerTag("GenUsers");
  public static final ProfilerTag NO_OP_COMMIT = new ProfilerTag("NoOpCommit");
  public static final ProfilerTag POPULATE_FIELD = new ProfilerTag("PopulateField");
  public static final ProfilerTag SET_DATES_ON_PERF_BUNDLE = new ProfilerTag("SetDatesOnPerfBundle");

  /**
   * Built the same way as the constants above, under the name PerfDatagen.
   */
  public static final ProfilerTag PERF_DATAGEN_SERVLET = new ProfilerTag("PerfDatagen");
}
