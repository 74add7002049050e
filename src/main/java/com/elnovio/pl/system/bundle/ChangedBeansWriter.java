/*
 * BundleWriter passes each commit's ChangedBeans to this single write step.
 */
package com.elnovio.pl.system.bundle;

public interface ChangedBeansWriter {
  public void writeChangedBeans(final ChangedBeans changes);
}
