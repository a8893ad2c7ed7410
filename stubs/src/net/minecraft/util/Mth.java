// Stand-in for Minecraft's Mth: the interpolation and random helpers the mod calls.
package net.minecraft.util;

public class Mth {
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double m_216263_(RandomSource random, double min, double max) {
        return min + random.nextDouble() * (max - min);
    }
}
