package com.elnovio.pl.system.sanitycheck;

/**
 * Types of SanityCheck that are run after the Elnovio 
 * application starts up.
 * <p>
 * Each instance registers itself with the SanityChecker instance
 * when it is constructed.
 */
public abstract class PostStartupSanityCheck extends SanityCheck {

  protected PostStartupSanityCheck() {
    // Registration happens in the constructor, so creating an instance is enough to have it run.
    SanityChecker sc = SanityChecker.getInstance();
    sc.addSanityCheck(this);
  }
}
