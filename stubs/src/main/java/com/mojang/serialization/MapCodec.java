// Stand-in for DataFixerUpper's MapCodec (stubs/): holds the factory a block codec rebuilds with.
package com.mojang.serialization;

import java.util.function.Function;

public record MapCodec<A>(Function<?, A> factory) {
    public static <A> MapCodec<A> of(Function<?, A> factory) { return new MapCodec<>(factory); }
}
