package com.elnovio.pl.system.random;

import java.util.Random;

/**
 * Random strings drawn from the random source it is given, so that one seed reproduces them.
 */
public class RandomStringGenerator {
  private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  private static final String DIGITS = "0123456789";

  private final Random _random;

  /**
   * Package-private: made inside this package around the Random to use.
   */
  RandomStringGenerator(Random random) {
    _random = random;
  }

  /**
   * @return a string of the given length of characters picked from the given ones
   */
  public String nextString(int length, String characters) {
    // Length 0 gives an empty string, but characters must still be given.
    if (length < 0) {
      throw new IllegalArgumentException("length must not be negative: " + length);
    }
    if (characters == null || characters.length() == 0) {
      throw new IllegalArgumentException("no characters to pick from");
    }
    StringBuilder sb = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      // nextInt(n) is uniform over 0 to n-1; a character listed twice is picked twice as often,
      // e.g. "aab" gives 'a' two times in three.
      sb.append(characters.charAt(_random.nextInt(characters.length())));
    }
    return sb.toString();
  }

  /**
   * @return a string of letters
   */
  public String nextAlphabetic(int length) {
    return nextString(length, LETTERS);
  }

  /**
   * @return a string of digits
   */
  public String nextNumeric(int length) {
    return nextString(length, DIGITS);
  }

  /**
   * @return a string of letters and digits
   */
  public String nextAlphanumeric(int length) {
    // 62 characters: 52 letters and 10 digits.
    return nextString(length, LETTERS + DIGITS);
  }
}
