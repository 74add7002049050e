package com.elnovio.pl.system.database.upgrade.info;

/**
 * Interface for upgrading info objects.
 */
public interface IUpgradeInstanceInfo extends IStartAndEndTimeProvider {

  /** Return the major PL version that we upgraded from. */
  public Integer getSourcePlMajorVersion();
  /** Return the minor PL version that we upgraded from. */
  public Integer getSourcePlMinorVersion();
  /** Return the major app version that we upgraded from. */
  public Integer getSourceAppMajorVersion();
  /** Return the minor app version that we upgraded from. */
  public Integer getSourceAppMinorVersion();
  /** Return the source's extensions version. */
  public Integer getSourceExtensionsVersion();
  /** Return the major PL version that we upgraded to. */
  public Integer getTargetPlMajorVersion();
  /** Return the minor PL version that we upgraded to. */
  public Integer getTargetPlMinorVersion();
  /** Return the major app version that we upgraded to. */
  public Integer getTargetAppMajorVersion();
  /** Return the minor app version that we upgraded to. */
  public Integer getTargetAppMinorVersion();
  /** Return the target's extensions version. */
  public Integer getTargetExtensionsVersion();
}
