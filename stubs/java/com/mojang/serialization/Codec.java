// Stand-in for DataFixerUpper's Codec: only a type (loot modifier serializers are registered as codecs).
package com.mojang.serialization;

public interface Codec<A> {
}
