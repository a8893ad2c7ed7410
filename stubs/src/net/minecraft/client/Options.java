// Stand-in for Minecraft's Options: only the field of view effect scale.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Double> fovEffectScale = new OptionInstance<>(1.0);

    public OptionInstance<Double> m_231925_() {
        return fovEffectScale;
    }
}
