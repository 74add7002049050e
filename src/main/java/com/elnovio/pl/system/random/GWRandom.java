package com.elnovio.pl.system.random;

import java.util.Random;

import org.apache.commons.math.random.RandomGenerator;

/**
 * Replacement for {@link java.util.Random}.  Provides enhancements by composing
 * features from Commons-Math and convenience methods to common number formats.
 *
 */
public class GWRandom extends Random implements RandomGenerator {

  //Provides random numbers in different forms.  Format is same as Commons-Math.
  //e.g. double: nextUniform, gaussian, etc:
  public final RandomDateGenerator DATE = new RandomDateGenerator(this);
  /**
   * The helpers all draw from this instance, so one seed reproduces every sequence.
   */
  public final RandomStringGenerator STRING = new RandomStringGenerator(this);
  public final RandomNumberGenerator NUM = new RandomNumberGenerator(this);
  public final RandomCollectionHelper COLL = new RandomCollectionHelper(this);

  /**
   * Package-private, so instances come from GlobalRandomSource.
   */
  GWRandom(long seed) {
    super(seed);
  }

  public void setSeed(int seed) {
    setSeed((long) seed);
  }

  public void setSeed(int[] seed) {
    long combined = 0;
    for (int part : seed) {
      combined = combined * 31 + part;
    }
    setSeed(combined);
  }
}
