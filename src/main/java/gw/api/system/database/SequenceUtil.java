package gw.api.system.database;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.PublishInGosu;

// To generate a sequence number.
@PublishInGosu
public class SequenceUtil {

  /**
   *  Requests the next value in the database sequence generator
   */
  public static long next(long initialValue, String sequenceKey) {
    // The initial value and the sequence key are passed through unchanged to the platform sequence
    // generator.
    return PLDependencies.getSequenceGenerator().next(initialValue, sequenceKey);
  }
}
