// Stand-in for Minecraft's EntityDataSerializers: f_135028_ is the integer one.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
}
