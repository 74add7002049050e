package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.List;

/**
 * Chains several generators so their sources come out as one sequence, in the given order.
 */
public class CompoundMetadataGenerator implements MetadataGenerator {
  private final List<MetadataGenerator> _generators;

  /**
   * Returns a MetadataGenerator that combines the contents of generator1 and generator2.
   *
   * If either generator1 or generator2 is null, returns the other generator as-is.
   * If both generator1 and generator2 are non-null, returns a CompoundMetadataGenerator
   * that combines the sources of both generator1 and generator2 in the order
   * supplied.
   */
  public static MetadataGenerator make(MetadataGenerator generator1, MetadataGenerator generator2) {
    MetadataGenerator result;
    if (generator1 == null) {
      result = generator2;
    } else if (generator2 == null) {
      result = generator1;
    } else {
      result = new CompoundMetadataGenerator(generator1, generator2);
    }

    return result;
  }

  private CompoundMetadataGenerator(MetadataGenerator... generators) {
    _generators = Arrays.asList(generators);
  }


  @Override
  public Iterable<? extends XMLSource> generate(final EntityLoader entityLoader) throws MetadataGeneratorException {
    try {
      // Sources are produced lazily, so a generator's exception can surface when the result is
      // iterated, outside this try block, still wrapped in a RuntimeException.
      return Iterables.concat(Iterables.transform(_generators, new Function<MetadataGenerator, Iterable<? extends XMLSource>>() {
        @Override
        public Iterable<? extends XMLSource> apply(MetadataGenerator generator) {
          try {
            return generator.generate(entityLoader);
          } catch (MetadataGeneratorException e) {
            throw new RuntimeException(e);
          }
        }
      }));
    } catch (RuntimeException e) {
      // Unwraps the checked exception that the transform function had to wrap.
      Throwable t = e.getCause();
      if (t instanceof MetadataGeneratorException) {
        throw (MetadataGeneratorException) t;
      } else {
        throw e;
      }
    }
  }
}
