// Stand-in for DataFixerUpper's Codec (stubs/): only the INT codec is named.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
